/*
 * Switches HomeActivity to the avatar tab and checks its two parts: a row of saved avatars that
 * ends with one extra tile, and template tabs built from AvatarTemplateProvider's categories. A
 * template tap starts HeadMakeActivity, which is then launched from that intent to check that the
 * template's part reaches its avatar view. The make button starts the same screen with no
 * template. The second test writes files into MY_HEAD and pauses and resumes the activity so the
 * row is reloaded.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.activity.HeadMakeActivity;
import flc.ast.activity.HeadRecordActivity;
import flc.ast.adapter.MyHead2Adapter;

/** The avatar home tab. */
@RunWith(RobolectricTestRunner.class)
public class HeadFragmentTest {

    private HeadFragment open(HomeActivity home) {
        home.mDataBinding.tvHomeHead.performClick();
        AppRun.until(() -> true);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HeadFragment) return (HeadFragment) f;
        }
        return null;
    }

    private void save(int n) throws Exception {
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/MY_HEAD");
        dir.mkdirs();
        // Creates empty files named by System.nanoTime, which differs on each call, so each pass
        // adds n new files.
        for (int i = 0; i < n; i++) new File(dir, System.nanoTime() + ".png").createNewFile();
    }

    private String next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tilesTemplatesAndMake() {
        AppRun.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HeadFragment f = open(home);
        MyHead2Adapter saved = (MyHead2Adapter) f.mDataBinding.rvHead.getAdapter();
        // With no avatars saved, the row holds only the tile, and tapping it opens the record
        // screen.
        assertEquals(1, saved.getItemCount());
        f.mDataBinding.rvHead.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HeadRecordActivity.class.getName(), next(home));

        List<AvatarTemplateCategory> cats = AvatarTemplateProvider.getCategories();
        assertEquals(cats.size(), f.mDataBinding.tabLayout.getTabCount());
        for (int i = 0; i < cats.size(); i++) {
            // Tab texts follow the category names in the provider's order.
            assertEquals(cats.get(i).name, f.mDataBinding.tabLayout.getTabAt(i).getText());
        }
        f.mDataBinding.tabLayout.getTabAt(1).select();
        AppRun.until(() -> true);
        Fragment temp = (Fragment) HeadFragment.getFragments(f).get(1);
        RecyclerView grid = temp.getView().findViewById(R.id.srTempList);
        // The grid inside the second tab's fragment holds exactly that category's templates.
        assertEquals(cats.get(1).templates.size(), grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HeadMakeActivity.class.getName(), open.getComponent().getClassName());
        AvatarTemplate t = cats.get(1).templates.get(0);
        HeadMakeActivity make = Robolectric.buildActivity(HeadMakeActivity.class, open).setup().get();
        AppRun.until(() -> true);
        assertEquals(t.part, make.mDataBinding.avatarView.getTemplatePart());

        f.mDataBinding.ivHeadMake.performClick();
        assertEquals(HeadMakeActivity.class.getName(), next(home));
        // The make button leaves the static template part null, so HeadMakeActivity opens without
        // a template.
        assertNull(HeadMakeActivity.sTemplatePart);
    }

    @Test
    public void atMostThreeSavedPlusTile() throws Exception {
        AppRun.server();
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HeadFragment f = open(c.get());
        MyHead2Adapter saved = (MyHead2Adapter) f.mDataBinding.rvHead.getAdapter();
        save(2);
        c.pause().resume();
        // Two saved files give 3 items: 2 avatars plus the tile.
        assertEquals(3, saved.getItemCount());
        save(3);
        c.pause().resume();
        // With 5 files the row stops at 3 avatars plus the tile, 4 items in all; the tile is the
        // one whose head image is empty.
        assertEquals(4, saved.getItemCount());
        assertFalse(saved.getItem(2).getHeadImg().isEmpty());
        assertTrue(saved.getItem(3).getHeadImg().isEmpty());
    }
}
