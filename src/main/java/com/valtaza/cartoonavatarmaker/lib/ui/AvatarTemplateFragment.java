/*
 * Shows one page of avatar templates in a two-column grid, or a no-data view when the list is
 * empty. Tapping a template opens AvatarMakeActivity with that template's part.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import app.ui.TemplateItemProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamAvatarTemplateBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class AvatarTemplateFragment extends BaseNoModelFragment<FragmentCamAvatarTemplateBinding> {

    private List<AvatarTemplate> templates;

    public static AvatarTemplateFragment newInstance(List<AvatarTemplate> templates) {
        AvatarTemplateFragment fragment = new AvatarTemplateFragment();
        // Stored on a field, so it is not restored if the fragment is recreated.
        fragment.templates = templates;
        return fragment;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        AvatarTemplateAdapter adapter = new AvatarTemplateAdapter(2);
        adapter.addItemProvider(new TemplateItemProvider(0));
        // A null or empty list gives a count of 0 below, which shows the no-data view.
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(adapter);

        // The empty state is decided once, here; later changes to the adapter do not update it.
        if (adapter.getItemCount() == 0) {
            mDataBinding.noDataLayout.noDataView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.noDataLayout.noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because this listener is only set on the AvatarTemplateAdapter built in
        // initView.
        AvatarTemplateAdapter templateAdapter = (AvatarTemplateAdapter) adapter;
        AvatarTemplate avatarTemplate = templateAdapter.getItem(position);
        // Only the template's part is passed on; the activity starts from that part.
        AvatarMakeActivity.start(getContext(), avatarTemplate.part);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_avatar_template;
    }
}
