/*
 * Drives the newest, ranking and sort screens and the detail page against the content server. Each
 * list screen reads its source from a static urlId set before the activity is built. The shared
 * paged helper checks first load, appending, refresh, and the handling of a failing source and an
 * empty page through the activity's listener. Further checks cover the ranking rows' styling, the
 * sort tabs' selected look, and the detail page's text, view counts, images and empty-description
 * fallback.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import callback.ResultCallback;
import flc.ast.AppRun;
import flc.ast.tab.SortFragment;
import flc.ast.utils.MyStkResMovieExtra;
import refresh.RefreshListener;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

/** Paged lists, sorted tabs and the detail page. */
@RunWith(RobolectricTestRunner.class)
public class DramaListsTest {
    /**
     * Base of the tag resource list endpoint on the content server; each test appends a tag id.
     */
    private static final String RES = "http://res.example/api/tag/getTagResourceList/";

    @Before
    public void server() {
        // Runs before each test; AppRun.server skips starting when the content.server property is
        // already set.
        AppRun.server();
    }

    @Test
    public void newestPages() {
        // urlId is static and read when the activity loads, so it must be set before building; the
        // consumer passed to paged rewrites it to switch source mid-test.
        NewestActivity.urlId = RES + "IcyrUk2vYQ7";
        NewestActivity a = Robolectric.buildActivity(NewestActivity.class).setup().get();
        // This source holds 26 items, so pages of ten give 10, then 20, then 26 with hasMore
        // false.
        paged(NewestActivity.getAdapter(a), new NewestActivityListener(a), () -> NewestActivity.isHasMore(a),
                u -> NewestActivity.urlId = u, 26);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void rankPagesAndRows() {
        // The h800dp qualifier gives a tall screen so the first four rows get view holders. The
        // ranking source holds 25 items, so its third page has five.
        RankActivity.urlId = RES + "rankList001";
        RankActivity a = Robolectric.buildActivity(RankActivity.class).setup().get();
        paged(RankActivity.getAdapter(a), new RankActivityListener(a), () -> RankActivity.isHasMore(a),
                u -> RankActivity.urlId = u, 25);
        RecyclerView list = a.mDataBinding.listView;
        // Ranks 1 to 4 each get their own number colour and an expected view-count label.
        int[] colours = {0xFFFF6D24, 0xFF91C3D9, 0xFFE4B39A, 0xFF181818};
        String[] seen = {"5.7万人看过", "6.2万人看过", "6.7万人看过", "7.3万人看过"};
        for (int i = 0; i < 4; i++) {
            // A copy of i that the lambda can capture.
            int at = i;
            // findViewHolderForAdapterPosition returns null for rows not laid out, so the looper
            // runs until row i exists.
            assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(at) != null));
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView num = row.findViewById(R.id.tvRankNum);
            assertEquals("" + (i + 1), num.getText().toString());
            assertEquals(colours[i], num.getCurrentTextColor());
            assertEquals(seen[i], ((TextView) row.findViewById(R.id.tvRankScore)).getText().toString());
        }
    }

    /**
     * Page 1, then load-more appends pages 2 and 3; refresh replaces with page 1; a failed page and an
     * empty page leave the list.
     */
    private static <L extends RefreshListener & ResultCallback> void paged(BaseQuickAdapter<? extends StkResBean, ?> ad,
            L l, BooleanSupplier more, Consumer<String> url, int total) {
        // The first page has ten items. A load-more appends page 2, whose first item at index 10
        // must be the eleventh resource. A second load-more reaches total and clears hasMore.
        // Refresh then replaces everything with page 1 and sets hasMore again.
        assertTrue(AppRun.until(() -> ad.getItemCount() == 10));
        l.onLoadMore();
        assertTrue(AppRun.until(() -> ad.getItemCount() == 20));
        assertTrue(ad.getItem(10).getUrl().endsWith("/11.html"));
        l.onLoadMore();
        assertTrue(AppRun.until(() -> ad.getItemCount() == total && !more.getAsBoolean()));
        l.onRefresh();
        assertTrue(AppRun.until(() -> ad.getItemCount() == 10 && more.getAsBoolean()));
        assertTrue(ad.getItem(0).getUrl().endsWith("/1.html"));
        // Switching to an unknown tag makes the next load-more end with hasMore false without
        // clearing the list. An empty successful result delivered directly must also leave all ten
        // items.
        url.accept(RES + "noSuchTag");
        l.onLoadMore();
        assertTrue(AppRun.until(() -> !more.getAsBoolean()));
        l.onResult(true, "", new ArrayList<>());
        assertEquals(10, ad.getItemCount());
    }

    @Test
    public void sortTabsAndGrid() {
        // The sort screen reads a child tag list and builds one tab per child tag, six here.
        SortActivity.urlId = "http://res.example/api/tag/getChildTagList/dsSortTag00";
        SortActivity a = Robolectric.buildActivity(SortActivity.class).setup().get();
        TabLayout tabs = a.mDataBinding.tabLayout;
        assertTrue(AppRun.until(() -> tabs.getTabCount() == 6));
        // In each look string, 0 is VISIBLE and 4 is INVISIBLE. The selected tab has opaque dark
        // text and a visible line; the others get the same colour at alpha 0x40 with the line
        // hidden.
        assertEquals("古装 FF1B1B1C 0|悬疑 401B1B1C 4", look(tabs, 0) + "|" + look(tabs, 2));
        tabs.getTabAt(2).select();
        assertEquals("古装 401B1B1C 4|悬疑 FF1B1B1C 0", look(tabs, 0) + "|" + look(tabs, 2));
        AppRun.until(() -> true);
        // The fragment for tab 2 is fetched after the looper runs, so its binding exists. Its grid
        // loads 15 items per page, so one load-more reaches 30.
        RecyclerView grid = ((SortFragment) SortActivity.getFragments(a).get(2)).mDataBinding.srSortList;
        BaseQuickAdapter<?, ?> ad = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertTrue(AppRun.until(() -> ad.getItemCount() == 15 && grid.getChildCount() > 0));
        assertTrue(((StkResBean) ad.getItem(0)).getUrl().contains("/dsMystery03/1.html"));
        ((SortFragment) SortActivity.getFragments(a).get(2)).mDataBinding.refresh1.autoLoadMore();
        assertTrue(AppRun.until(() -> ad.getItemCount() == 30));
        // Clicking the first grid item must start DecodeActivity and hand it that very bean
        // through the static resBean.
        grid.getChildAt(0).performClick();
        assertEquals(DecodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertSame(ad.getItem(0), DecodeActivity.resBean);
    }

    /**
     * Builds a compact description of a sort tab: its text, its text colour as upper-case hex, and
     * the visibility value of its underline image.
     */
    private static String look(TabLayout tabs, int i) {
        android.view.View v = tabs.getTabAt(i).getCustomView();
        TextView t = v.findViewById(R.id.tvStrWZ);
        return t.getText() + " " + Integer.toHexString(t.getCurrentTextColor()).toUpperCase()
                + " " + v.findViewById(R.id.ivLine).getVisibility();
    }

    @Test
    public void detailShowsItem() {
        List<StkResBeanExtraData<MyStkResMovieExtra>> got = new ArrayList<>();
        // Fetches beans with extra movie data straight from the API; the parameters 1 and 4 must
        // yield the four items the wait below expects.
        StkResApi.getTagResourceListWithExtraData(null, RES + "dsCostume01", StkResApi.createParamMap(1, 4), true,
                MyStkResMovieExtra.class, (ok, msg, data) -> got.addAll(data));
        assertTrue(AppRun.until(() -> got.size() == 4));
        // DecodeActivity reads its item from the static resBean, so it has to be set before
        // building.
        DecodeActivity.resBean = got.get(0);
        DecodeActivity a = Robolectric.buildActivity(DecodeActivity.class).setup().get();
        assertEquals(got.get(0).getName(), a.mDataBinding.tvName.getText().toString());
        assertEquals(got.get(0).getActor(), a.mDataBinding.tvActor.getText().toString());
        assertEquals("87675人看过", a.mDataBinding.tvLook.getText().toString());
        assertEquals(got.get(0).getDesc(), a.mDataBinding.tvDesc.getText().toString());
        // The image list and cover load asynchronously. The cover counts as loaded only once it is
        // a bitmap that was not created from the placeholder resource.
        assertTrue(AppRun.until(() -> a.mDataBinding.rvImageList.getAdapter().getItemCount() == 3
                && a.mDataBinding.ivCover.getDrawable() instanceof BitmapDrawable
                && shadowOf(a.mDataBinding.ivCover.getDrawable()).getCreatedFromResId() != R.drawable.ic_placeholder));
        DecodeActivity.resBean = got.get(3);
        DecodeActivity b = Robolectric.buildActivity(DecodeActivity.class).setup().get();
        // Item 3 has an empty description, so the page must show its fallback text instead.
        assertEquals("", got.get(3).getDesc());
        assertEquals("暂无简介", b.mDataBinding.tvDesc.getText().toString());
        assertEquals("3813人看过", b.mDataBinding.tvLook.getText().toString());
    }
}
