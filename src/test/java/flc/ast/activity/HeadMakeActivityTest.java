/*
 * Robolectric tests of HeadMakeActivity's tabbed editor, where each tab page holds a part list or
 * a colour list that edits the AvatarTemplatePart drawn by avatarView. start clears the static
 * template and builds the screen, tab selects a page and returns its list, and part reads the
 * current template for assertions. The tests cover saving to the MY_HEAD folder and the image
 * store, which tabs enable the colour picker, whole-state undo and redo, the none tiles and late
 * image loads, lists after recreation, importing a background, and the back prompt.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.colorpicker.lib.ColorPicker;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.AppRun;
import flc.ast.HomeActivity;

/**
 * The avatar editor. Tabs: 0 background, 1 body, 2 skin colour, 8 eyeball, 9 eyeball colour,
 * 14 hair, 15 hair colour. Native graphics: the saved PNG is drawn from the view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadMakeActivityTest {

    private HeadMakeActivity start() {
        // The static template is cleared first so the activity starts with no avatar carried over
        // from an earlier one.
        HeadMakeActivity.sTemplatePart = null;
        HeadMakeActivity a = Robolectric.buildActivity(HeadMakeActivity.class).setup().get();
        AppRun.until(() -> true);
        return a;
    }

    /** Selects the tab and returns its list. */
    private RecyclerView tab(HeadMakeActivity a, int i) {
        a.mDataBinding.tabLayout.getTabAt(i).select();
        AppRun.until(() -> true);
        // Fragments are indexed the same way as the tabs.
        View v = HeadMakeActivity.accessFragments(a).get(i).getView();
        RecyclerView rv = v.findViewById(R.id.rvPartList);
        // Part pages hold rvPartList; colour pages lack it and hold rvColorList.
        return rv != null ? rv : v.findViewById(R.id.rvColorList);
    }

    private View item(RecyclerView rv, int pos) {
        // Scrolling lays out the position before its holder is read.
        rv.scrollToPosition(pos);
        AppRun.until(() -> true);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private AvatarTemplatePart part(HeadMakeActivity a) {
        return a.mDataBinding.avatarView.getTemplatePart();
    }

    private int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Whether the avatar view draws nothing but its white background. */
    private boolean blank(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // A mutable copy with the same size and config, filled white, serves as the expected
        // image.
        Bitmap white = b.copy(Bitmap.Config.ARGB_8888, true);
        white.eraseColor(0xFFFFFFFF);
        // sameAs compares size, config and every pixel, so any drawn pixel that is not white makes
        // the result false.
        v.draw(new Canvas(b));
        return b.sameAs(white);
    }

    private File[] saved() {
        File[] f = new File(PathUtils.getFilesPathExternalFirst() + "/MY_HEAD").listFiles();
        // listFiles returns null when the folder is missing, which counts here as no saved files.
        return f == null ? new File[0] : f;
    }

    private int albumRows(Activity a) {
        // Counts the rows in the external images table; try-with-resources closes the cursor.
        try (android.database.Cursor c = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    @Test
    public void choosePartsAndColoursThenSave() {
        HeadMakeActivity a = start();
        // The editor has 16 tabs, and the head view stays hidden until a part is picked.
        assertEquals(16, a.mDataBinding.tabLayout.getTabCount());
        assertEquals(View.GONE, a.mDataBinding.llHeadView.getVisibility());
        // Tile 1 of the hair tab selects hair_1; tile 0 is the none tile.
        item(tab(a, 14), 1).performClick();
        assertEquals("hair_1", part(a).hair.getImgNameWithNoExtension());
        assertEquals(View.VISIBLE, a.mDataBinding.llHeadView.getVisibility());
        item(tab(a, 15), 1).performClick();
        // Tile 1 of the hair colour tab gives a non-zero colour, since 0 means none.
        assertNotEquals(0, part(a).hairColor);
        a.mDataBinding.ivHeadSave.performClick();
        // Saving ends by starting HomeActivity; the PNG has the avatar view's width and also gets
        // a row in the image store.
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, saved().length);
        Bitmap png = BitmapFactory.decodeFile(saved()[0].getPath());
        assertEquals(a.mDataBinding.avatarView.getWidth(), png.getWidth());
        assertEquals(1, albumRows(a));
        // the record list reads the saved avatar back
        HeadRecordActivity r = Robolectric.buildActivity(HeadRecordActivity.class).setup().get();
        // HeadRecordActivity lists the saved file's path as its first item.
        AppRun.until(() -> true);
        assertEquals(saved()[0].getPath(), ((flc.ast.adapter.MyHeadAdapter) r.mDataBinding.headList.getAdapter()).getItem(0).getHeadImg());
    }

    @Test
    public void colourTabsEnableThePicker() {
        HeadMakeActivity a = start();
        // The first three are colour tabs (skin, eyeball and hair colour); hair and body after
        // them are part tabs.
        int[] tabs = {2, 9, 15, 14, 1};
        for (int i = 0; i < tabs.length; i++) {
            tab(a, tabs[i]);
            boolean colour = i < 3;
            assertEquals(colour ? R.drawable.yanse : R.drawable.yanse1, icon(a.mDataBinding.ivColorSel));
            a.mDataBinding.ivColorSel.performClick();
            AppRun.until(() -> true);
            Dialog d = ShadowDialog.getLatestDialog();
            // Part tabs show the yanse1 icon and open no new picker, so the latest dialog is the
            // closed picker from an earlier pass.
            assertEquals(colour, d instanceof ColorPicker && d.isShowing());
            if (colour) {
                ((android.widget.EditText) d.findViewById(R.id.etColor)).setText("#FF112233");
                // Each picked colour goes to the field of its own tab, so after the loop all three
                // fields hold 0xFF112233.
                d.findViewById(R.id.viewConfirm).performClick();
                assertFalse(d.isShowing());
            }
        }
        AvatarTemplatePart p = part(a);
        assertTrue(p.skinColor == 0xFF112233 && p.eyeballColor == 0xFF112233 && p.hairColor == 0xFF112233);
    }

    @Test
    public void undoRedoRestoreWholeStates() {
        HeadMakeActivity a = start();
        ImageView undo = a.mDataBinding.ivHeadLast, redo = a.mDataBinding.ivHeadNext;
        assertEquals(R.drawable.icon_syb, icon(undo));
        assertEquals(R.drawable.icon_xyb2, icon(redo));
        // Snapshots are compared with equals, so undo must restore an equal whole state, not just
        // one field.
        AvatarTemplatePart s0 = part(a);
        RecyclerView hair = tab(a, 14);
        item(hair, 1).performClick();
        AvatarTemplatePart s1 = part(a);
        item(hair, 1).performClick(); // the same part again adds no step
        item(tab(a, 2), 1).performClick();
        AvatarTemplatePart s2 = part(a);
        assertNotEquals(s1, s2);
        assertEquals(R.drawable.icon_syb1, icon(undo));
        // The first undo returns to s1 and enables redo.
        undo.performClick();
        assertEquals(s1, part(a));
        assertEquals(R.drawable.icon_xyb, icon(redo));
        // The repeated hair tap added no step, so the second undo reaches s0 and empties the
        // history.
        undo.performClick();
        assertEquals(s0, part(a));
        assertEquals(R.drawable.icon_syb, icon(undo));
        // Two redos replay both steps up to s2, leaving nothing to redo.
        redo.performClick();
        redo.performClick();
        assertEquals(s2, part(a));
        assertEquals(R.drawable.icon_syb1, icon(undo));
        assertEquals(R.drawable.icon_xyb2, icon(redo));
    }

    @Test
    public void noneTilesClearPartAndColour() throws InterruptedException {
        HeadMakeActivity a = start();
        View v = a.mDataBinding.avatarView;
        assertTrue(blank(v));
        RecyclerView hair = tab(a, 14);
        item(hair, 1).performClick();
        // The hair is drawn only once its image loads, so the test waits for a non-blank view.
        assertTrue(AppRun.until(() -> !blank(v)));
        item(tab(a, 15), 1).performClick();
        // Colour tile 0 sets the colour back to 0.
        item(tab(a, 15), 0).performClick();
        assertEquals(0, part(a).hairColor);
        // Part tile 0 clears the image uri, and the view goes back to blank.
        item(tab(a, 14), 0).performClick();
        assertNull(part(a).hair.getImgUri());
        assertTrue(AppRun.until(() -> blank(v)));
        // a part cleared while its image still loads stays cleared
        flc.ast.adapter.CarPartAdapter parts = (flc.ast.adapter.CarPartAdapter) hair.getAdapter();
        java.util.List<Runnable> loads = new java.util.ArrayList<>();
        // While this handler is set, each IO task is queued in loads instead of running, which
        // captures the image load started by the next call.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(loads::add));
        a.setAvatarPart(AvatarPartType.hair, parts.getItem(1));
        // The none tile is set before the queued load has run.
        a.setAvatarPart(AvatarPartType.hair, parts.getItem(0));
        RxJavaPlugins.reset();
        // The queued loads run afterwards on another thread, and the view must still be blank: a
        // load that finishes after a clear does not bring the part back.
        Thread late = new Thread(() -> loads.forEach(Runnable::run));
        late.start();
        late.join();
        AppRun.until(() -> true);
        assertTrue(blank(v));
    }

    @Test
    public void recreatedListsKeepTheirTypes() {
        HeadMakeActivity.sTemplatePart = null;
        ActivityController<HeadMakeActivity> c = Robolectric.buildActivity(HeadMakeActivity.class).setup();
        tab(c.get(), 2);
        // Recreating restores the fragments from saved state instead of building them anew.
        c.recreate();
        HeadMakeActivity a = c.get();
        a.mDataBinding.tabLayout.getTabAt(2).select();
        AppRun.until(() -> true);
        // FragmentPagerAdapter's tag for page index 2 finds the restored fragment.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + a.mDataBinding.viewPager.getId() + ":2").getView();
        item(page.findViewById(R.id.rvColorList), 1).performClick();
        // Tile 1 of the restored list still sets the skin colour.
        assertNotEquals(0, part(a).skinColor);
    }

    @Test
    public void importAndDeleteOwnBackground() throws Exception {
        HeadMakeActivity a = start();
        RecyclerView bg = tab(a, 0);
        int n = bg.getAdapter().getItemCount();
        // The last background tile opens a document picker.
        item(bg, n - 1).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A 4 × 4 PNG in the cache folder serves as the picked file.
        File png = new File(a.getCacheDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppRun.until(() -> true);
        // The import adds one tile just before the last one, so position n - 1 is now the imported
        // part.
        assertEquals(n + 1, bg.getAdapter().getItemCount());
        item(bg, n - 1).performClick();
        AvatarPartBean mine = part(a).background;
        assertTrue(mine.isImport());
        // The part's uri points to a file on disk.
        assertTrue(new File(Uri.parse(mine.getImgUri()).getPath()).isFile());
        assertEquals(1, AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(AvatarPartType.background).size());
        item(bg, n - 2).performLongClick(); // built-in parts do not ask
        Dialog before = ShadowDialog.getLatestDialog();
        item(bg, n - 1).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the imported part opens a dialog on long press.
        assertNotSame(before, d);
        // The clicked view is the second child of the second child under the dialog's content
        // root; after the click, the tile and the stored import are gone.
        ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(n, bg.getAdapter().getItemCount());
        assertTrue(AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(AvatarPartType.background).isEmpty());
    }

    @Test
    public void backAsksExitOrSaveAndExit() {
        HeadMakeActivity a = start();
        // System back on an unsaved avatar shows the tip with the not-saved text.
        a.onBackPressed();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(a.getString(R.string.AvatarNotSaved), ((android.widget.TextView) tip.findViewById(R.id.tvTipCont)).getText().toString());
        // Exiting without saving finishes the activity and writes no file.
        tip.findViewById(R.id.ivSignOut).performClick();
        assertTrue(a.isFinishing());
        assertEquals(0, saved().length);

        HeadMakeActivity b = start();
        // The back icon opens the same tip.
        b.mDataBinding.ivBack.performClick();
        tip = ShadowDialog.getLatestDialog();
        // Save and exit closes the tip, starts an activity and writes one file, but unlike the
        // save button it adds no row to the image store.
        tip.findViewById(R.id.ivSaveExit).performClick();
        assertFalse(tip.isShowing());
        assertTrue(AppRun.until(() -> shadowOf(b).peekNextStartedActivity() != null));
        assertEquals(1, saved().length);
        assertEquals(0, albumRows(b));
    }
}
