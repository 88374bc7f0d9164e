package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fclfdm.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MyPaperAdapter;
import flc.ast.databinding.ActivityPaperBinding;

import java.util.List;

import refresh.RefreshFooterView;
import stark.common.api.StkResApi;
import text.HexTextWatcher;

/**
 * Paged wallpaper list of one tag; the opener sets urlId and title. Refresh reloads page 1,
 * load-more appends the next page.
 */
public class PaperActivity extends BaseAc<ActivityPaperBinding> {
    public static String urlId;
    public static String title;
    private MyPaperAdapter adapter;
    private PaperActivityListener listener;
    private int page = 1;
    private boolean hasMore = true;

    // Accessors for PaperActivityListener.
    public static int getPage(PaperActivity activity) {
        return activity.page;
    }

    public static void setPage(PaperActivity activity, int page) {
        activity.page = page;
    }

    public static boolean isHasMore(PaperActivity activity) {
        return activity.hasMore;
    }

    public static MyPaperAdapter getAdapter(PaperActivity activity) {
        return activity.adapter;
    }

    /**
     * Requests the current page; a page shorter than 10 means there is no more.
     */
    public static void loadData(PaperActivity activity) {
        StkResApi.getTagResourceList(activity, urlId, StkResApi.createParamMap(activity.page, 10), (ok, msg, data) -> {
            activity.hasMore = ok && data != null && ((List) data).size() >= 10;
            activity.listener.onResult(ok, msg, data);
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paper;
    }

    @Override
    public void initView() {
        mDataBinding.headerLayout.setOnClickListener(v -> finish());
        mDataBinding.titleText.setText(title);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MyPaperAdapter();
        mDataBinding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listener = new PaperActivityListener(this);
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
        SetPaperActivity.stkResBean = this.adapter.getItem(position);
        startActivity(SetPaperActivity.class);
    }
}
