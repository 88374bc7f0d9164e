package flc.ast.activity;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

/**
 * Connects the suggest screen's refresh layout to its data loading. onRefresh and onLoadMore set
 * the activity's page, to 1 or to one more, then call loadData. onResult fills the adapter,
 * reading that same page to decide how.
 */
public final class SuggestListener implements RefreshListener, ResultCallback {
    public final SuggestActivity activity;

    public SuggestListener(SuggestActivity suggestActivity) {
        this.activity = suggestActivity;
    }

    @Override
    public final void onLoadMore() {
        SuggestActivity.setPage(this.activity, SuggestActivity.getPage(this.activity) + 1);
        SuggestActivity.loadData(this.activity);
        // finishLoadMore gets the activity's hasMore flag as it is right after loadData returns.
        this.activity.mDataBinding.refreshLayout.finishLoadMore(SuggestActivity.isHasMore(this.activity));
    }

    @Override
    public final void onRefresh() {
        SuggestActivity.setPage(this.activity, 1);
        SuggestActivity.loadData(this.activity);
        this.activity.mDataBinding.refreshLayout.finishRefresh(SuggestActivity.isHasMore(this.activity));
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        List list = (List) data;
        if (isSuccess && list != null && list.size() != 0) {
            // A first page replaces the adapter's data, and any later page is appended. Failed,
            // null or empty results are skipped, so the list shows its previous items.
            if (SuggestActivity.getPage(this.activity) == 1) {
                SuggestActivity.getAdapter(this.activity).setList(list);
            } else {
                SuggestActivity.getAdapter(this.activity).addData(list);
            }
        }
    }
}
