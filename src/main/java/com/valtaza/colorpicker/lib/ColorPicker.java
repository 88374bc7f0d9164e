/*
 * Colour picker dialog that adds a horizontal row of preset swatches to the base picker. Tapping a
 * swatch parses its colour string and sets it on the colour panel.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.valtaza.colorpicker.lib.adapter.ColorAdapter;
import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBinding;

/**
 * 颜色选择器
 */
@Keep
public class ColorPicker extends BaseColorPicker<DialogCpPickerBinding> {

    public ColorPicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View root) {
        // Called first so the base views and listeners are ready before the swatch row is added.
        super.initView(root);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ColorAdapter adapter = new ColorAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Color.parseColor throws on a string it cannot read, so every preset must be a valid
            // colour string.
            mDataBinding.colorPanel.setColor(Color.parseColor(adapter.getItem(position)));
        });
        // The preset colours are the shared CpConst list.
        adapter.setNewInstance(CpConst.sColorStrs);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cp_picker;
    }
}
