/*
 * Shows a three-column grid of colours for one colour type and sends the chosen colour to the
 * hosting AvatarMakeActivity. newInstance stores the type in the arguments; initView reads it back
 * and fills the adapter with a "none" item, the preset colours for that type and a final picker
 * item. A click on the picker item opens a ColorPicker whose result takes the same route as a
 * preset colour, through onSelColor to AvatarMakeActivity.setColor.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import app.ui.ColorItemProvider;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBinding;
import com.valtaza.colorpicker.lib.ColorPicker;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class AvatarColorListFragment extends BaseNoModelFragment<FragmentCamPartListBinding> {

    private ColorPicker mColorPicker;
    private AvatarColorAdapter mAdapter;

    private AvatarColorType mColorType;

    /**
     * Order is fixed: index 0 is the "none" item, then one item per preset colour, then the picker
     * item last; with 4 preset colours the list has 6 items and the picker sits at index 5.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> avatarColorBeanList = new ArrayList<>();
        AvatarColorBean noneBean = new AvatarColorBean();
        // Only imgId is set here, so a click on this item applies whatever its color field holds.
        noneBean.imgId = R.drawable.ic_cam_none;
        avatarColorBeanList.add(noneBean);
        List<Integer> colors = AvatarConst.getColorsByType(colorType);
        for (Integer color : colors) {
            AvatarColorBean avatarColorBean = new AvatarColorBean();
            avatarColorBean.color = color;
            avatarColorBeanList.add(avatarColorBean);
        }
        AvatarColorBean pickerBean = new AvatarColorBean();
        pickerBean.imgId = R.drawable.ic_cam_color_pick;
        avatarColorBeanList.add(pickerBean);
        return avatarColorBeanList;
    }

    @Override
    public void initView() {
        // Relies on the argument stored by newInstance under the same key.
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);

        // The span count of 3 matches the grid's three columns set above.
        AvatarColorAdapter adapter = new AvatarColorAdapter(3);
        // No item is highlighted until the first click.
        adapter.selectedPosition = RecyclerView.NO_POSITION;
        adapter.addItemProvider(new ColorItemProvider(adapter, 0));
        mAdapter = adapter;

        // The fragment itself handles clicks, which arrive at onItemClickCallback.
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(getColorBeans(mColorType));

        mDataBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_part_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Redraws only when the highlight moves; notifyDataSetChanged rebinds every cell, so the
        // old and new highlighted cells both update.
        if (mAdapter.selectedPosition != position) {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
        AvatarColorBean avatarColorBean = mAdapter.getItem(position);
        // The picker item is recognised by its drawable; every other item, the "none" item
        // included, applies its own color.
        if (avatarColorBean.imgId == R.drawable.ic_cam_color_pick) {
            showColorPicker();
        } else {
            onSelColor(avatarColorBean.color);
        }
    }

    private void showColorPicker() {
        // Created on first use and reused; its listener routes each picked colour to
        // handleColorPicked.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(getContext());
            mColorPicker.setListener(color -> handleColorPicked(color));
        }
        mColorPicker.show();
    }

    private void handleColorPicked(int color) {
        onSelColor(color);
    }

    private void onSelColor(int color) {
        // The colour is applied only when the host is AvatarMakeActivity; under any other activity
        // the choice is dropped.
        if (getActivity() instanceof AvatarMakeActivity) {
            ((AvatarMakeActivity) getActivity()).setColor(mColorType, color);
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public AvatarColorListFragment() {
    }

    /**
     * The colour type is kept in the arguments, so a fragment recreated by the system keeps it.
     */
    public static AvatarColorListFragment newInstance(@NonNull AvatarColorType type) {
        AvatarColorListFragment fragment = new AvatarColorListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("colorType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // One-line accessor for the app.ui.ColorPickCallback dispatcher.
    public static void onColorPicked(AvatarColorListFragment fragment, int color) { fragment.handleColorPicked(color); }
}
