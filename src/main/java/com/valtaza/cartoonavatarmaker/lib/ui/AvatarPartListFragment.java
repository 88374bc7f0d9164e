/*
 * Shows a three-column grid of avatar parts of one type and reports the tapped part to the hosting
 * AvatarMakeActivity. initView must run first: it reads the part type from the arguments and
 * builds the adapter, and both are used by every later handler. loadData joins the built-in parts,
 * an optional "none" tile, the user's imported parts and, for backgrounds only, an add tile.
 * Tapping the add tile opens the system document picker, and onActivityResult turns the picked
 * URIs into imported parts. A long press on an imported part asks before deleting it from the grid
 * and from the import manager.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import app.ui.ColorItemProvider;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class AvatarPartListFragment extends BaseNoModelFragment<FragmentCamPartListBinding> implements OnItemLongClickListener {

    private AvatarPartType mPartType;

    /**
     * Request code that onActivityResult checks, so results meant for other requests are ignored.
     */
    private static final int REQ_IMPORT_AVATAR_PART = 1;

    private AvatarPartAdapter mAdapter;

    private void handleClickImport() {
        // ACTION_OPEN_DOCUMENT with an image type and EXTRA_ALLOW_MULTIPLE lets the user pick one
        // or more images; the result comes back through onActivityResult.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    /**
     * Each URI becomes an imported bean, and the batch is saved in the import manager before the
     * grid is updated.
     */
    private void handleImportAvatarPart(List<Uri> uris) {
        List<AvatarPartBean> avatarPartBeans = new ArrayList<>();
        for (Uri uri : uris) {
            avatarPartBeans.add(AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri));
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, avatarPartBeans);

        // Import is only started from the background add tile, so the list ends with that tile;
        // inserting at size - 1 keeps it last, for example with 5 items the new parts go in at
        // index 4 and the add tile moves to the end.
        mAdapter.addData(mAdapter.getData().size() - 1, avatarPartBeans);
        mAdapter.notifyDataSetChanged();
    }

    private List<AvatarPartBean> loadData() {
        // Copied into a new list, so the inserts below do not change the list the provider
        // returned.
        List<AvatarPartBean> avatarPartList = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));
        switch (mPartType) {
            case eyeFrame:
            case ear:
            case hair:
            case eyebrow:
            case feature:
            case glasses:
            case background:
                // These types can be left empty, so a "none" tile is put at index 0 ahead of the
                // real parts.
                avatarPartList.add(0, new AvatarPartBean(R.drawable.ic_cam_none));
                break;
        }

        List<AvatarPartBean> importAvatarPartBeans = AvatarPartImportManager.getsInstance()
                .getImportAvatarPartBeans(mPartType);
        if (importAvatarPartBeans != null) {
            avatarPartList.addAll(importAvatarPartBeans);
        }

        if (mPartType == AvatarPartType.background) {
            // The add tile always goes last, after any imported parts; onItemClickCallback
            // recognises it by its drawable id.
            avatarPartList.add(new AvatarPartBean(R.drawable.ic_cam_add_72));
        }
        return avatarPartList;
    }

    /**
     * The part type is kept in the arguments, so a fragment recreated by the system keeps it.
     */
    public static AvatarPartListFragment newInstance(@NonNull AvatarPartType partType) {
        AvatarPartListFragment fragment = new AvatarPartListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("partType", partType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onSelAvatarPartBean(AvatarPartBean avatarPartBean) {
        if (getActivity() instanceof AvatarMakeActivity) {
            ((AvatarMakeActivity) getActivity()).setAvatarPart(mPartType, avatarPartBean);
        }
    }

    private void showDelDialog(AvatarPartBean avatarPartBean) {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(v -> onDelConfirmClick(avatarPartBean, v))
                .build();
        dialog.show();
    }

    /**
     * The bean is removed from the grid first and then from the import manager, so it is also gone
     * the next time loadData runs.
     */
    private void onDelConfirmClick(AvatarPartBean avatarPartBean, View v) {
        mAdapter.remove(avatarPartBean);
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, avatarPartBean);
    }

    @Override
    public void initView() {
        // Throws if the fragment was not made by newInstance, because the arguments would be
        // missing.
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new AvatarPartAdapter(3);
        // Starts with nothing selected, so no tile is highlighted until the user taps one.
        mAdapter.selectedPosition = RecyclerView.NO_POSITION;
        mAdapter.partType = mPartType;
        mAdapter.addItemProvider(new ColorItemProvider(mAdapter, 1));

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setNewInstance(loadData());
        mDataBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = mAdapter.getItem(position);
        // The add tile is only an action: it opens the picker without changing the selection or
        // the avatar.
        if (mPartType == AvatarPartType.background && avatarPartBean.getImgId() == R.drawable.ic_cam_add_72) {
            handleClickImport();
            return;
        }
        // The whole grid is redrawn only when the selection moves, which clears the old highlight;
        // tapping the selected tile again still reports the part below.
        if (mAdapter.selectedPosition != position) {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(mAdapter.getItem(position));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = mAdapter.getItem(position);
        // Only imported parts can be deleted; returning false for built-in parts leaves the long
        // press unhandled.
        if (avatarPartBean.isImport()) {
            showDelDialog(avatarPartBean);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != REQ_IMPORT_AVATAR_PART || data == null) {
            return;
        }

        // A single pick arrives in getData; a multiple pick leaves it null and puts the URIs in
        // ClipData. If both are null, nothing is imported.
        Uri uri = data.getData();
        List<Uri> uris = new ArrayList<>();
        if (uri != null) {
            uris.add(uri);
            handleImportAvatarPart(uris);
        } else {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris.add(item.getUri());
                }
                handleImportAvatarPart(uris);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_part_list;
    }
}
