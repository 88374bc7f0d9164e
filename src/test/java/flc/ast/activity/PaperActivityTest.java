/*
 * Launches PaperActivity with a tag id and title placed in its static fields, then checks the
 * title, the first page of ten and a load-more that brings the list to twenty. It finishes by
 * tapping the first row.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppRun;
import flc.ast.adapter.MyPaperAdapter;

/** The paged wallpaper list of one tag under its title; an item opens SetPaperActivity. */
@RunWith(RobolectricTestRunner.class)
public class PaperActivityTest {

    @Test
    public void pagedListWithTitle() {
        AppRun.server();
        // Both static fields must be set before buildActivity, since the title checked below is
        // already shown after setup.
        PaperActivity.urlId = "http://content.example/api/tag/getTagResourceList/paperList01";
        PaperActivity.title = "精选壁纸";
        PaperActivity a = Robolectric.buildActivity(PaperActivity.class).setup().get();
        MyPaperAdapter list = PaperActivity.getAdapter(a);
        assertEquals("精选壁纸", a.mDataBinding.titleText.getText().toString());
        assertTrue(AppRun.until(() -> list.getItemCount() == 10));
        assertTrue(a.mDataBinding.refreshLayout.autoLoadMore());
        assertTrue(AppRun.until(() -> list.getItemCount() == 20));
        // Item 10 is the first of the second page, and its file name 11 shows that names keep
        // counting from 1 across pages.
        assertTrue(list.getItem(10).getThumbUrl().endsWith("/paperList01/11.png"));

        a.mDataBinding.listView.getChildAt(0).performClick();
        assertEquals(SetPaperActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // assertSame shows that the tapped bean itself, not a copy, is handed over through the
        // static field.
        assertSame(list.getItem(0), SetPaperActivity.stkResBean);
    }
}
