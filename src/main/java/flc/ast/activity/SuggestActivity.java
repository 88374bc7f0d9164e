package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyDecodeAdapter;
import flc.ast.databinding.ActivitySuggestBinding;

import java.util.List;

import refresh.RefreshFooterView;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import text.HexTextWatcher;

/**
 * Paged list of suggested resources; the opener sets urlId. Refresh reloads page 1, load-more
 * appends the next page.
 */
public class SuggestActivity extends BaseAc<ActivitySuggestBinding> {
    public static String urlId;
    private MyDecodeAdapter adapter;
    private SuggestListener listener;
    private int page = 1;
    private boolean hasMore = true;

    // Accessors for SuggestListener.
    public static int getPage(SuggestActivity activity) {
        return activity.page;
    }

    public static void setPage(SuggestActivity activity, int page) {
        activity.page = page;
    }

    public static boolean isHasMore(SuggestActivity activity) {
        return activity.hasMore;
    }

    public static MyDecodeAdapter getAdapter(SuggestActivity activity) {
        return activity.adapter;
    }

    /**
     * Requests the current page; a page shorter than 10 means there is no more.
     */
    public static void loadData(SuggestActivity activity) {
        StkResApi.getTagResourceList(activity, urlId, StkResApi.createParamMap(activity.page, 10), (ok, msg, data) -> {
            activity.hasMore = ok && data != null && ((List) data).size() >= 10;
            activity.listener.onResult(ok, msg, data);
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initView() {
        mDataBinding.titleLayout.setOnClickListener(v -> finish());
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new MyDecodeAdapter();
        mDataBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listener = new SuggestListener(this);
        mDataBinding.refreshLayout.s(new HexTextWatcher(mContext));
        mDataBinding.refreshLayout.r(new RefreshFooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public void initData() {
        loadData(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, this.adapter.getItem(position).getUrl(), this.adapter.getItem(position).getName());
    }
}
