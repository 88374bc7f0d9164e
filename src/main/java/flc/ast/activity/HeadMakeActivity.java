/*
 * Builds a cartoon avatar from parts and colours chosen on tabs, with undo and redo and a saving
 * step. initData makes one part-list tab for each part type, and adds a colour tab after the body,
 * eyeball and hair parts. Each part or colour change goes through setAvatarPart or setColor. These
 * update the avatar view and push a snapshot of the whole template into the undo and redo
 * controller. The controller calls back through onUndo and onRedo to put a snapshot back, and
 * through onDoChanged to refresh the two arrow icons. Leaving without saving shows a dialog that
 * offers to exit or to save and exit.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHeadMakeBinding;
import flc.ast.tab.ColorListFragment;
import flc.ast.tab.PartListFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.RxUtil;

public class HeadMakeActivity extends BaseAc<ActivityHeadMakeBinding> implements RedoUndoController.IListener<AvatarTemplatePart> {
    /**
     * Template to start from, set by the caller before launch. When it is null, the avatar view
     * keeps its own initial template.
     */
    public static AvatarTemplatePart sTemplatePart;
    private Dialog myTipDialog;
    private AvatarRedoUndoController mRedoUndoController;
    private ColorPicker mColorPicker;
    /**
     * mFragments and mTitles are parallel lists. The same index gives a tab's page and its label,
     * and getTabView reads labels by tab position.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * True only while a colour tab is selected. It controls whether tapping the colour icon opens
     * the picker.
     */
    private boolean isColor = false;
    private AvatarColorType colorType = null;
    private boolean isSave = false;

    private void TipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_tip, null);
        myTipDialog.setContentView(view);
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        TextView tvTipCont = view.findViewById(R.id.tvTipCont);
        tvTipCont.setText(R.string.AvatarNotSaved);
        TextView ivSignOut = view.findViewById(R.id.ivSignOut);
        TextView ivSaveExit = view.findViewById(R.id.ivSaveExit);
        ivSignOut.setOnClickListener(this);
        ivSaveExit.setOnClickListener(this);
    }

    // Accessors used by the pager adapter and the tab listener.
    public static List<Fragment> accessFragments(HeadMakeActivity activity) {
        return activity.mFragments;
    }

    /**
     * Static accessor for the tab title list, matching accessFragments.
     */
    public static List<String> accessTitles(HeadMakeActivity activity) {
        return activity.mTitles;
    }

    /**
     * Lets the tab listener report a selected tab's label so the colour state can follow the
     * current tab.
     */
    public static void accessSelColor(HeadMakeActivity activity, CharSequence text) {
        activity.getSelColor(text);
    }

    private void getSelColor(CharSequence text) {
        // Matches the tab text against three literal labels. Each match turns on colour picking
        // and sets which colour the picker will change. Any other tab turns it off and shows the
        // alternate icon.
        if (text.equals("肤色")) {
            isColor = true;
            mDataBinding.ivColorSel.setImageResource(R.drawable.yanse);
            colorType = AvatarColorType.SKIN;
        } else if (text.equals("眼球色")) {
            isColor = true;
            mDataBinding.ivColorSel.setImageResource(R.drawable.yanse);
            colorType = AvatarColorType.EYE_BALL;
        } else if (text.equals("发色")) {
            isColor = true;
            mDataBinding.ivColorSel.setImageResource(R.drawable.yanse);
            colorType = AvatarColorType.HAIR;
        } else {
            isColor = false;
            mDataBinding.ivColorSel.setImageResource(R.drawable.yanse1);
            colorType = null;
        }
    }

    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab1, null);
        TextView tvTabText = view.findViewById(R.id.tvTabText);
        tvTabText.setText(mTitles.get(position));
        return view;
    }

    private void saveImg(int mode) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new HeadMakeSaveCallback(this, mode));
    }

    private void showColorPicker() {
        // The picker is created once and reused. Its listener goes through applyPickedColor, so it
        // reads the colour type that is current when a colour is picked.
        if (mColorPicker == null) {
            mColorPicker = new ColorPicker(mContext);
            mColorPicker.setListener(color -> applyPickedColor(color));
        }
        mColorPicker.show();
    }

    private void applyPickedColor(int color) {
        AvatarColorType type = this.colorType;
        // Ignores a picked colour when no colour tab is selected.
        if (type == null) {
            return;
        }
        setColor(type, color);
    }

    public void setAvatarPart(AvatarPartType partType, AvatarPartBean bean) {
        mDataBinding.llHeadView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setPart(partType, bean);
        // Records the state after the change as a new snapshot, so undo goes back to the state
        // saved before it.
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    public void setColor(AvatarColorType colorType, @ColorInt int color) {
        mDataBinding.llHeadView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setPartColor(colorType, color);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    private void checkToShowUndoRedo() {
        // Each arrow shows one of two icons depending on whether an undo or redo is possible.
        mDataBinding.ivHeadLast.setImageResource(mRedoUndoController.canUndo() ? R.drawable.icon_syb1 : R.drawable.icon_syb);
        mDataBinding.ivHeadNext.setImageResource(mRedoUndoController.canRedo() ? R.drawable.icon_xyb : R.drawable.icon_xyb2);
    }

    private void restoreTemplatePart() {
        AvatarTemplatePart templatePart = sTemplatePart;
        if (templatePart != null) {
            mDataBinding.avatarView.setTemplatePart(templatePart);
        }
        // A snapshot is pushed even when no template was passed in. This gives undo a starting
        // state to go back to.
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_head_make;
    }

    @Override
    public void initView() {
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        // Sets the arrow icons to match the empty history before any snapshot is recorded.
        checkToShowUndoRedo();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivColorSel.setOnClickListener(this);
        mDataBinding.ivHeadSave.setOnClickListener(this);
        mDataBinding.ivHeadLast.setOnClickListener(this);
        mDataBinding.ivHeadNext.setOnClickListener(this);
        TipDialog();
    }

    @Override
    public void initData() {
        // Posted to the avatar view, so the template is restored and the first snapshot taken only
        // after the view has been laid out.
        mDataBinding.avatarView.post(() -> restoreTemplatePart());
        for (AvatarPartType partType : AvatarPartType.values()) {
            mFragments.add(PartListFragment.newInstance(partType));
            mTitles.add(AvatarConst.getAvatarPartTitle(partType));
            // For example, with the part order body, eyeball, hair, the tabs run: body, skin
            // colour, eyeball, eyeball colour, hair, hair colour, followed by the other parts.
            if (partType == AvatarPartType.body) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.SKIN));
                mTitles.add(getString(R.string.cam_skin_color));
            } else if (partType == AvatarPartType.eyeball) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.EYE_BALL));
                mTitles.add(getString(R.string.cam_eyeball_color));
            } else if (partType == AvatarPartType.hair) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.HAIR));
                mTitles.add(getString(R.string.cam_hair_color));
            }
        }

        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 1));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Custom tab views are set after setupWithViewPager, which creates one tab for each
        // adapter page.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The first tab's look is set by hand here, before the selection listener is attached.
        View firstTabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvTabText = firstTabView.findViewById(R.id.tvTabText);
        ImageView ivTabImg = firstTabView.findViewById(R.id.ivTabImg);
        tvTabText.setTextColor(Color.parseColor("#1B1B1C"));
        ivTabImg.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new HeadMakeTabListener(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Without a saved result, leaving always goes through the tip dialog instead of
                // closing at once.
                if (isSave) {
                    finish();
                } else {
                    myTipDialog.show();
                }
                break;
            case R.id.ivHeadSave:
                // The save button passes mode 1, and save-and-exit in the dialog passes mode 0.
                saveImg(1);
                break;
            case R.id.ivColorSel:
                if (isColor) {
                    showColorPicker();
                }
                break;
            case R.id.ivSaveExit:
                myTipDialog.dismiss();
                saveImg(0);
                break;
            case R.id.ivSignOut:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivHeadLast:
                mRedoUndoController.undo();
                break;
            case R.id.ivHeadNext:
                mRedoUndoController.redo();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isSave) {
            finish();
        } else {
            myTipDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this listener and clears the history, so the controller keeps no snapshots or
        // references to this activity after it is destroyed.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }

    @Override
    public void onDoChanged() {
        checkToShowUndoRedo();
    }

    @Override
    public void onRedo(AvatarTemplatePart avatarTemplatePart) {
        // Undo and redo replace the whole template with the stored snapshot rather than reversing
        // a single change.
        mDataBinding.avatarView.setTemplatePart(avatarTemplatePart);
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart avatarTemplatePart) {
        mDataBinding.avatarView.setTemplatePart(avatarTemplatePart);
        checkToShowUndoRedo();
    }

    // One-line accessors for the app.ui dispatchers (ColorPickCallback, TemplateInitRunnable).
    public static void invokeColorPicked(HeadMakeActivity activity, int color) { activity.applyPickedColor(color); }

    /**
     * Static entry point that runs restoreTemplatePart for the given activity.
     */
    public static void invokeInitDataTask(HeadMakeActivity activity) { activity.restoreTemplatePart(); }
}
