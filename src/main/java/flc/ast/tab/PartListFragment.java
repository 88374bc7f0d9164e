/*
 * Shows one avatar part type as a four-column grid and reports the tapped part to the host
 * HeadMakeActivity. The list built by loadData is, in order: built-in parts, an optional leading
 * "none" tile, parts the user imported earlier, and for backgrounds a trailing camera tile.
 * Tapping the camera tile opens the system document picker, and the images chosen there come back
 * through onActivityResult into handleImportAvatarPart. Imported parts are kept in sync in both
 * the adapter and AvatarPartImportManager, and long-pressing one offers to delete it from both.
 */
package flc.ast.tab;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import flc.ast.activity.HeadMakeActivity;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.databinding.FragmentPartListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class PartListFragment extends BaseNoModelFragment<FragmentPartListBinding> implements OnItemLongClickListener {
    /**
     * Request code that lets onActivityResult tell the picker's result apart from other results.
     */
    private static final int REQ_IMPORT_AVATAR_PART = 1;

    /**
     * image part type
     */
    private AvatarPartType mPartType;

    /**
     * image part adapter
     */
    private CarPartAdapter partAdapter;

    /**
     * Lets the user pick one or more images through the storage access framework; the result
     * arrives in onActivityResult.
     */
    private void handleClickImport() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_AVATAR_PART);
    }

    /**
     * Saves the new parts, then inserts them just before the last item, which keeps the camera
     * tile last. Example: a background list of none, 5 built-ins, 2 imports and the camera tile
     * has 9 items, so a new import goes in at index 8.
     */
    private void handleImportAvatarPart(List<Uri> uriList) {
        List<AvatarPartBean> list = new ArrayList<>();
        for (Uri uri : uriList) {
            list.add(AvatarPartImportManager.createImportAvatarPartBean(mPartType, uri));
        }
        AvatarPartImportManager.getsInstance().addAvatarPartBeans(mPartType, list);
        partAdapter.addData(partAdapter.getData().size() - 1, list);
        partAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the part from the visible list and from the import manager's stored list, so it does
     * not come back on the next loadData.
     */
    private void deleteAvatarPart(AvatarPartBean avatarPartBean, View view) {
        partAdapter.remove(avatarPartBean);
        AvatarPartImportManager.getsInstance().delAvatarPartBean(mPartType, avatarPartBean);
    }

    private List<AvatarPartBean> loadData() {
        List<AvatarPartBean> beanList = new ArrayList<>(AvatarDataProvider.getAvatarPart(mPartType));

        // These types get a "none" tile at index 0, so the user can pick nothing for that slot.
        switch (mPartType) {
            // add none AvatarPartBean
            case background:
            case ear:
            case feature:
            case eyeFrame:
            case eyebrow:
            case glasses:
            case hair:
                beanList.add(0, new AvatarPartBean(R.drawable.wu));
                break;
            default:
                break;
        }

        List<AvatarPartBean> importAvatarPartBeans = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(mPartType);
        if (importAvatarPartBeans != null) {
            beanList.addAll(importAvatarPartBeans);
        }


        // Added after the imports, so the camera tile is always the last item for backgrounds.
        if (mPartType == AvatarPartType.background) {
            beanList.add(new AvatarPartBean(R.drawable.ic_cam_add_72));
        }
        return beanList;
    }

    /**
     * @param partType part type
     * @return Fragment obj
     */
    public static PartListFragment newInstance(@NonNull AvatarPartType partType) {
        PartListFragment fragment = new PartListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("partType", partType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onSelAvatarPartBean(AvatarPartBean avatarPartBean) {
        if (getActivity() instanceof HeadMakeActivity) {
            ((HeadMakeActivity) getActivity()).setAvatarPart(mPartType, avatarPartBean);
        }
    }

    private void showDelDialog(AvatarPartBean bean) {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(view -> deleteAvatarPart(bean, view))
                .build();
        dialog.show();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Needs the arguments set by newInstance.
        mPartType = (AvatarPartType) getArguments().getSerializable("partType");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        partAdapter = new CarPartAdapter();
        // -1 means no item is highlighted until the user taps one.
        partAdapter.selectedIndex = -1;
        partAdapter.partType = mPartType;
        partAdapter.addItemProvider(new StkSingleSpanProvider<>(80));
        partAdapter.addItemProvider(new ColorItemProvider(partAdapter, 4));
        mDataBinding.recyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(this);
        partAdapter.setOnItemLongClickListener(this);
        partAdapter.setNewInstance(loadData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A single pick comes back in getData, and a multiple pick comes back in ClipData. If
        // neither is present, nothing is imported.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_IMPORT_AVATAR_PART && data != null) {
            Uri uri = data.getData();
            List<Uri> uriList = new ArrayList<>();
            if (uri != null) {
                uriList.add(uri);
                handleImportAvatarPart(uriList);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uriList.add(item.getUri());
                    }
                    handleImportAvatarPart(uriList);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // The camera tile is recognised by its image id. It opens the picker and does not change
        // the selection.
        if (mPartType == AvatarPartType.background && avatarPartBean.getImgId() == R.drawable.ic_cam_add_72) {
            handleClickImport();
            return;
        }
        // Redraws only when the selection changes, but a tap on the part that is already selected
        // still reaches the activity below.
        if (partAdapter.selectedIndex != position) {
            partAdapter.selectedIndex = position;
            partAdapter.notifyDataSetChanged();
        }
        onSelAvatarPartBean(partAdapter.getItem(position));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_part_list;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AvatarPartBean avatarPartBean = partAdapter.getItem(position);
        // Only imported parts can be deleted. Returning true consumes the long press, and false
        // leaves other parts to default handling.
        if (avatarPartBean.isImport()) {
            showDelDialog(avatarPartBean);
            return true;
        }

        return false;
    }
}
