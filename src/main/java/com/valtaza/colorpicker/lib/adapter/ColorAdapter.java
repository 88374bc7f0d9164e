package com.valtaza.colorpicker.lib.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fclfdm.qiushuo.R;

/**
 * Row of preset colours; each item is a "#RRGGBB" string shown as a swatch.
 */
public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_cp_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // parseColor throws IllegalArgumentException on an invalid string, so every item must be
        // "#RRGGBB" or "#AARRGGBB".
        holder.getView(R.id.viewCpColor).setBackgroundColor(Color.parseColor(item));
    }
}
