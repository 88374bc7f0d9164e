/*
 * Runs the avatar editor: a tabbed pager of part and colour lists on one side, an AvatarMakeView
 * on the other, and an undo/redo history of template snapshots between them. Each part or colour
 * change made through setAvatarPart or setColor updates the view and then records its current
 * template in the controller; undo and redo apply a recorded snapshot back to the view and refresh
 * the visibility of the two buttons. start leaves the template in a static field, which initData
 * applies once the view runs its posted task and records as the first history entry. Save asks for
 * storage permission first, and share draws the view to a bitmap and hands it to a background
 * task.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import app.ui.AvatarFragmentPagerAdapter;
import app.ui.SavePermissionCallback;
import app.ui.ShareBitmapTask;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarMakeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AvatarMakeActivity extends BaseNoModelActivity<ActivityCamAvatarMakeBinding> implements RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * History of AvatarTemplatePart snapshots; this activity is its listener from initView until
     * onDestroy.
     */
    private AvatarRedoUndoController mRedoUndoController;

    /**
     * Kept in step with mTitles, so index i of each describes the same page.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public List<String> mTitles = new ArrayList<>();

    /**
     * Carries the template from start to the new activity, since the intent holds no extras; it
     * stays set until the next call to start.
     */
    private static AvatarTemplatePart sTemplatePart;

    public static void start(@NonNull Context context, @Nullable AvatarTemplatePart templatePart) {
        Intent intent = IntentUtil.getIntent(context, AvatarMakeActivity.class);
        // Set before startActivity so the new instance finds it when its posted task runs.
        sTemplatePart = templatePart;
        context.startActivity(intent);
    }


    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_cam_avatar_make;
    }

    @Override
    public void initView() {
        // The controller must exist before the buttons are wired and before checkToShowUndoRedo
        // reads it.
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        initFragments();
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivUndo.setOnClickListener(v -> mRedoUndoController.undo());
        mDataBinding.ivRedo.setOnClickListener(v -> mRedoUndoController.redo());
        // Sets the undo and redo buttons from the history before any entry has been recorded.
        checkToShowUndoRedo();
        // Save and share go through this activity's onClickCallback.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);

        // The pager is given this activity and so can read mFragments and mTitles, which
        // initFragments has filled by now.
        mDataBinding.viewPager.setAdapter(new AvatarFragmentPagerAdapter(this, getSupportFragmentManager()));
        // Tabs take their labels from the pager's page titles.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.setCurrentItem(0);
    }

    private void initFragments() {
        // Clearing first keeps a repeated call from adding the pages twice.
        mFragments.clear();
        mTitles.clear();
        // One part-list page per part type in enum order, with a colour page inserted right after
        // body, eyeball and hair; if the order were body, eyeball, the tabs would read body, skin
        // colour, eyeball, eyeball colour.
        for (AvatarPartType type : AvatarPartType.values()) {
            AvatarPartListFragment fragment = AvatarPartListFragment.newInstance(type);
            mFragments.add(fragment);
            mTitles.add(AvatarConst.getAvatarPartTitle(type));
            if (type == AvatarPartType.body) {
                AvatarColorListFragment colorListFragment = AvatarColorListFragment.newInstance(AvatarColorType.SKIN);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_skin_color));
            } else if (type == AvatarPartType.eyeball) {
                AvatarColorListFragment colorListFragment = AvatarColorListFragment.newInstance(AvatarColorType.EYE_BALL);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_eyeball_color));
            } else if (type == AvatarPartType.hair) {
                AvatarColorListFragment colorListFragment = AvatarColorListFragment.newInstance(AvatarColorType.HAIR);
                mFragments.add(colorListFragment);
                mTitles.add(getString(R.string.cam_hair_color));
            }
        }
    }

    @Override
    public void initData() {
        // Posting on the view runs the task on the UI thread once the view is attached, after the
        // current pass.
        mDataBinding.avatarMakeView.post(() -> applyPendingTemplate());
    }

    private void applyPendingTemplate() {
        if (sTemplatePart != null) {
            mDataBinding.avatarMakeView.setTemplatePart(sTemplatePart);
        }
        // The starting template is recorded even when no template was passed, so the first history
        // entry is always the avatar as first shown.
        mRedoUndoController.addDo(mDataBinding.avatarMakeView.getTemplatePart());
    }

    @Override
    public void onClickCallback(View view) {
        // Save and share are the only views routed here; other clicks are ignored.
        if (view == mDataBinding.ivSave) {
            handleClickSave();
        } else if (view == mDataBinding.ivShare) {
            handleClickShare();
        }
    }

    private void handleClickSave() {
        // Saving waits for storage permission; SavePermissionCallback takes over once the request
        // resolves.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .reqPermissionDesc(getString(R.string.req_storage_permission_desc))
                .callback(new SavePermissionCallback(this))
                .request();
    }


    private void handleClickShare() {
        // Repeated quick taps are ignored so only one share runs at a time.
        if (FastClickUtil.isFastClick()) return;
        // The progress dialog is shown before the bitmap is drawn and the task starts.
        showDialog(getString(R.string.handling));
        // Captures what the avatar view currently shows, as the shared image.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.avatarMakeView);
        RxUtil.create(new ShareBitmapTask(this, bitmap));
    }

    /**
     * Path of a temporary share file; onResume deletes the file and resets the path to null.
     */
    public String mTmpShareFilePath;

    @Override
    public void onResume() {
        super.onResume();
        // On return to the activity, the temporary share file is deleted once and the path reset,
        // so the next resume skips it.
        if (!TextUtils.isEmpty(mTmpShareFilePath)) {
            FileUtils.delete(mTmpShareFilePath);
            mTmpShareFilePath = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the history is cleared, so clearing sends no callbacks to
        // this destroyed activity.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }

    public void setAvatarPart(AvatarPartType type, AvatarPartBean partBean) {
        mDataBinding.avatarMakeView.setPart(type, partBean);
        // Every change records a fresh snapshot, which becomes the state that undo steps back
        // from.
        mRedoUndoController.addDo(mDataBinding.avatarMakeView.getTemplatePart());
    }

    public void setColor(AvatarColorType type, @ColorInt int color) {
        mDataBinding.avatarMakeView.setPartColor(type, color);
        // Colour changes are recorded the same way as part changes, so one undo reverts one colour
        // pick.
        mRedoUndoController.addDo(mDataBinding.avatarMakeView.getTemplatePart());
    }

    private void checkToShowUndoRedo() {
        // A button is hidden, not just disabled, when its direction has no entry.
        mDataBinding.ivUndo.setVisibility(mRedoUndoController.canUndo() ? View.VISIBLE : View.GONE);
        mDataBinding.ivRedo.setVisibility(mRedoUndoController.canRedo() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDoChanged() {
        // Called whenever the history changes, for example after addDo.
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart avatarTemplatePart) {
        // The snapshot is applied without addDo, so undoing does not add to the history.
        mDataBinding.avatarMakeView.setTemplatePart(avatarTemplatePart);
        checkToShowUndoRedo();
    }

    @Override
    public void onRedo(AvatarTemplatePart avatarTemplatePart) {
        // As with undo, only the view and the buttons change.
        mDataBinding.avatarMakeView.setTemplatePart(avatarTemplatePart);
        checkToShowUndoRedo();
    }

    // One-line accessors for the app.ui dispatchers (ActivityClickListener, TemplateInitRunnable).
    public static void onBackClick(AvatarMakeActivity activity, View v) { activity.onBackPressed(); }

    /**
     * Same actions as the lambdas in initView, for callers outside this class.
     */
    public static void onUndoClick(AvatarMakeActivity activity, View v) { activity.mRedoUndoController.undo(); }

    public static void onRedoClick(AvatarMakeActivity activity, View v) { activity.mRedoUndoController.redo(); }

    public static void applyPendingTemplate(AvatarMakeActivity activity) { activity.applyPendingTemplate(); }
}
