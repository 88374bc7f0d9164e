/*
 * Shows the colour choices for one AvatarColorType as a four-column grid: a leading "wu" image
 * item, the type's preset colours and a trailing picker item. A tap marks the item as selected and
 * then either opens a ColorPicker or forwards the item's colour. Colours from the grid and from
 * the picker both end in onSelColor, which passes the colour and this fragment's type to the host
 * HeadMakeActivity.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.activity.HeadMakeActivity;
import flc.ast.adapter.CarColorAdapter;
import flc.ast.databinding.FragmentColorListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ColorListFragment extends BaseNoModelFragment<FragmentColorListBinding> {

    /**
     * Read from the arguments in initView, so newInstance must have set it.
     */
    private AvatarColorType mColorType;
    private CarColorAdapter colorAdapter;
    /**
     * Created on the first picker tap and reused afterwards.
     */
    private ColorPicker mColorPicker;

    /**
     * The list always holds the preset colours plus two items, e.g. six presets give eight items
     * with the picker at index 7. The first item sets only imgId, so its color field keeps its
     * default.
     */
    private List<AvatarColorBean> getColorBeans(AvatarColorType colorType) {
        List<AvatarColorBean> list = new ArrayList<>();
        AvatarColorBean colorBean = new AvatarColorBean();
        colorBean.imgId = R.drawable.wu;
        list.add(colorBean);
        List<Integer> colors = AvatarConst.getColorsByType(colorType);
        for (Integer color : colors) {
            AvatarColorBean bean = new AvatarColorBean();
            bean.color = color;
            list.add(bean);
        }
        AvatarColorBean bean = new AvatarColorBean();
        bean.imgId = R.drawable.ic_cam_color_pick;
        list.add(bean);
        return list;
    }

    @Override
    public void initView() {
        mColorType = (AvatarColorType) getArguments().getSerializable("colorType");
        mDataBinding.colorList.setLayoutManager(new GridLayoutManager(mContext, 4));
        colorAdapter = new CarColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setNewInstance(getColorBeans(mColorType));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Redraws only when the selection actually moves; tapping the same item again skips the
        // refresh.
        if (colorAdapter.selectedIndex != position) {
            colorAdapter.selectedIndex = position;
            colorAdapter.notifyDataSetChanged();
        }
        // The picker item is recognised by its drawable id rather than by its position.
        if (colorAdapter.getItem(position).imgId == R.drawable.ic_cam_color_pick) {
            showColorPicker();
            return;
        }
        // For the leading "wu" item this sends the color field that getColorBeans never assigns.
        onSelColor(colorAdapter.getItem(position).color);
    }

    private void onPickerColor(int color) {
        onSelColor(color);
    }

    private void onSelColor(int color) {
        // Outside HeadMakeActivity the chosen colour is simply dropped.
        if (getActivity() instanceof HeadMakeActivity) {
            ((HeadMakeActivity) getActivity()).setColor(mColorType, color);
        }
    }

    private void showColorPicker() {
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            // The listener is attached once, when the picker is created, so repeated shows reuse
            // it.
            mColorPicker.setListener(color -> onPickerColor(color));
        }
        mColorPicker.show();
    }

    public static ColorListFragment newInstance(@NonNull AvatarColorType colorType) {
        ColorListFragment fragment = new ColorListFragment();
        // Kept in the arguments, so a fragment recreated by the system keeps its colour type.
        Bundle bundle = new Bundle();
        bundle.putSerializable("colorType", colorType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_list;
    }

    // One-line accessor for the app.ui.ColorPickCallback dispatcher.
    public static void invokeSelColor(ColorListFragment fragment, int color) { fragment.onPickerColor(color); }
}
