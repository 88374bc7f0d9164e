/*
 * Drives the template picker screen and the avatar editor under Robolectric with native graphics.
 * Pager pages are reached by setting the current item and looking up the fragment by its pager
 * tag. List items are tapped once laid out, and toast text is read from the toast's own view. The
 * tests follow a template into the editor, then edit, undo, redo, save to the gallery and share,
 * and finally check that the editor's list pages keep working after the activity is recreated.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.AppRun;

/** Template screen and editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarScreensTest {

    /**
     * Running the looper once lets the pager create the page. The tag format matches the one
     * FragmentPagerAdapter gives its fragments. The cast is unchecked, so a wrong type fails at
     * the caller's assignment.
     */
    private static <T> T page(androidx.fragment.app.FragmentActivity a, ViewPager pager, int pos) {
        pager.setCurrentItem(pos);
        AppRun.until(() -> true);
        return (T) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pos);
    }

    /**
     * Waits until the list has more children than pos, because pos is used as a child index, which
     * matches the adapter position only while the list is at its top. It then runs the looper once
     * so the click takes effect.
     */
    private static void tap(RecyclerView rv, int pos) {
        AppRun.until(() -> rv.getChildCount() > pos);
        rv.getChildAt(pos).performClick();
        AppRun.until(() -> true);
    }

    /** utilcode's toasts carry their text in their own view. */
    private static String toast() {
        // Yields null when no toast was shown or it has no view with android.R.id.message.
        Toast t = ShadowToast.getLatestToast();
        View v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void templateTabsOpenEditorWithParts() {
        // An empty category is appended so the picker builds a fourth tab whose page must show the
        // no-data view; the finally block removes it again.
        List<AvatarTemplateCategory> cats = AvatarTemplateProvider.getCategories();
        AvatarTemplateCategory empty = new AvatarTemplateCategory();
        empty.name = "空";
        empty.templates = new ArrayList<>();
        cats.add(empty);
        try {
            AvatarTemplateActivity a = Robolectric.buildActivity(AvatarTemplateActivity.class).setup().get();
            ViewPager pager = a.mDataBinding.viewPager;
            assertEquals(4, a.mDataBinding.tabLayout.getTabCount());
            assertEquals(cats.get(1).name, a.mDataBinding.tabLayout.getTabAt(1).getText().toString());
            AvatarTemplateFragment none = page(a, pager, 3);
            assertEquals(View.VISIBLE, none.mDataBinding.noDataLayout.noDataView.getVisibility());
            AvatarTemplateFragment f = page(a, pager, 1);
            assertEquals(View.GONE, f.mDataBinding.noDataLayout.noDataView.getVisibility());
            assertEquals(cats.get(1).templates.size(), f.mDataBinding.recyclerView.getAdapter().getItemCount());
            // Tapping the third template must start AvatarMakeActivity, and an editor built from
            // that recorded intent must hold the same template part.
            tap(f.mDataBinding.recyclerView, 2);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(AvatarMakeActivity.class.getName(), next.getComponent().getClassName());
            AvatarMakeActivity m = Robolectric.buildActivity(AvatarMakeActivity.class, next).setup().get();
            AppRun.until(() -> true);
            assertEquals(cats.get(1).templates.get(2).part, m.mDataBinding.avatarMakeView.getTemplatePart());
        } finally {
            cats.remove(empty);
        }
    }

    @Test
    public void editorEditsUndoesSavesAndShares() {
        Application app = RuntimeEnvironment.getApplication();
        // start records an intent on the application, with null as the second argument, and the
        // editor is then built from that intent.
        AvatarMakeActivity.start(app, null);
        ActivityController<AvatarMakeActivity> c =
                Robolectric.buildActivity(AvatarMakeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AvatarMakeActivity a = c.get();
        AppRun.until(() -> true);
        ViewPager pager = a.mDataBinding.viewPager;
        // Sixteen tabs are expected, with the label at index 2 checked. Undo starts hidden because
        // nothing has been edited yet.
        assertEquals(16, a.mDataBinding.tabLayout.getTabCount());
        assertEquals("肤色", a.mDataBinding.tabLayout.getTabAt(2).getText().toString());
        assertEquals(View.GONE, a.mDataBinding.ivUndo.getVisibility());

        AvatarPartListFragment parts = page(a, pager, 1);
        // Page 1 is the parts list, where the first item must set a body. Page 2 is the colour
        // list, where the second item must set a non-zero skin colour and reveal undo.
        tap(parts.mDataBinding.recyclerView, 0);
        AvatarTemplatePart one = a.mDataBinding.avatarMakeView.getTemplatePart();
        assertNotNull(one.body);
        AvatarColorListFragment colors = page(a, pager, 2);
        tap(colors.mDataBinding.recyclerView, 1);
        assertNotEquals(0, a.mDataBinding.avatarMakeView.getTemplatePart().skinColor);
        assertEquals(View.VISIBLE, a.mDataBinding.ivUndo.getVisibility());
        // Undo must restore exactly the part captured after the first edit and reveal redo; redo
        // must reapply the colour.
        a.mDataBinding.ivUndo.performClick();
        assertEquals(one, a.mDataBinding.avatarMakeView.getTemplatePart());
        assertEquals(View.VISIBLE, a.mDataBinding.ivRedo.getVisibility());
        a.mDataBinding.ivRedo.performClick();
        assertNotEquals(0, a.mDataBinding.avatarMakeView.getTemplatePart().skinColor);

        // save: permission, then a JPEG in the gallery
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the storage permission granted, saving runs. Success shows as a toast that can
        // arrive after background work, hence the wait. The first content-resolver insert must be
        // a JPEG.
        a.mDataBinding.ivSave.performClick();
        String ok = a.getString(R.string.save_sys_gallery_tip);
        assertTrue(AppRun.until(() -> ok.equals(toast())));
        assertEquals("image/jpeg", shadowOf(app.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // share: a JPG file in a share intent, deleted on return
        a.mDataBinding.ivShare.performClick();
        // The array carries the started intent out of the lambda. The chooser wraps the actual
        // ACTION_SEND intent in EXTRA_INTENT.
        Intent[] chooser = new Intent[1];
        assertTrue(AppRun.until(() -> (chooser[0] = shadowOf(a).getNextStartedActivity()) != null));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // mTmpShareFilePath names the temporary JPG written for sharing. Pausing and resuming must
        // delete the file and reset the field to null.
        File tmp = new File(a.mTmpShareFilePath);
        assertTrue(tmp.getName().endsWith(".jpg") && tmp.length() > 0);
        c.pause().resume();
        assertFalse(tmp.exists());
        assertNull(a.mTmpShareFilePath);
    }

    @Test
    public void recreatedEditorListsKeepTheirTypes() {
        // The controller builds the editor from its default intent, not the one start records.
        // Page 2 is opened before recreate, and afterwards page 2 must still act as the colour
        // list and page 1 as the parts list.
        AvatarMakeActivity.start(RuntimeEnvironment.getApplication(), null);
        ActivityController<AvatarMakeActivity> c = Robolectric.buildActivity(AvatarMakeActivity.class).setup();
        page(c.get(), c.get().mDataBinding.viewPager, 2);
        c.recreate();
        AvatarMakeActivity a = c.get();
        AvatarColorListFragment colors = page(a, a.mDataBinding.viewPager, 2);
        tap(colors.mDataBinding.recyclerView, 1);
        assertNotEquals(0, a.mDataBinding.avatarMakeView.getTemplatePart().skinColor);
        AvatarPartListFragment parts = page(a, a.mDataBinding.viewPager, 1);
        tap(parts.mDataBinding.recyclerView, 0);
        assertNotNull(a.mDataBinding.avatarMakeView.getTemplatePart().body);
    }
}
