package flc.ast.activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import callback.ResultCallback;

import flc.ast.BaseAc;

import java.util.List;

import refresh.RefreshFooterView;
import refresh.RefreshListener;
import stark.common.api.StkResApi;
import text.RefreshHeaderView;

/**
 * Paged list of one tag's resources, shared by NewestActivity, PaperActivity, RankActivity and
 * SuggestActivity, whose listeners drive it through these accessors. Refresh reloads page 1,
 * load-more appends the next page.
 */
public abstract class PagedListActivity<DB extends ViewDataBinding, A extends BaseQuickAdapter<?, ?>> extends BaseAc<DB> {
    private A adapter;
    private ResultCallback listener;
    /**
     * Paging starts at page 1; the listeners move it.
     */
    private int page = 1;
    /**
     * Stays true until a page comes back short or the request fails.
     */
    private boolean hasMore = true;

    // Accessors for the list listeners.
    public static int getPage(PagedListActivity<?, ?> activity) {
        return activity.page;
    }

    public static void setPage(PagedListActivity<?, ?> activity, int page) {
        activity.page = page;
    }

    public static boolean isHasMore(PagedListActivity<?, ?> activity) {
        return activity.hasMore;
    }

    public static <A extends BaseQuickAdapter<?, ?>> A getAdapter(PagedListActivity<?, A> activity) {
        return activity.adapter;
    }

    /**
     * Requests the current page; a page shorter than 10 means there is no more.
     */
    public static void loadData(PagedListActivity<?, ?> activity) {
        // The page size of 10 here must match the 10 in the hasMore check below.
        StkResApi.getTagResourceList(activity, activity.url(), StkResApi.createParamMap(activity.page, 10), (ok, msg, data) -> {
            // E.g. 10 items leave more to load, 7 end paging; a failure or null data also ends it.
            activity.hasMore = ok && data != null && ((List) data).size() >= 10;
            // hasMore is set first so the listener can read it while handling the result.
            activity.listener.onResult(ok, msg, data);
        });
    }

    /** The tag url the opener set. */
    protected abstract String url();

    /** Connects the list, its adapter and the refresh layout's header, footer and listener. */
    protected <L extends RefreshListener & ResultCallback> void initList(SmartRefreshLayout refreshLayout, RecyclerView listView,
            RecyclerView.LayoutManager layoutManager, A adapter, L listener) {
        this.adapter = adapter;
        // initList must run before loadData, which calls this listener.
        this.listener = listener;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // Item taps reach the activity's onItemClickCallback.
        adapter.setOnItemClickListener(this);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public void initData() {
        loadData(this);
    }
}
