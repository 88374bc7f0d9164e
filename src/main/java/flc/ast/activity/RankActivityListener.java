/*
 * Handles refresh and load-more for the rank list, and receives its loaded data. The page counter
 * is stored on the activity: refresh sets it to 1, and load-more adds one before calling loadData.
 * onResult then uses the counter to choose between replacing and appending.
 */
package flc.ast.activity;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

public final class RankActivityListener implements RefreshListener, ResultCallback {
    public final RankActivity activity;

    public RankActivityListener(RankActivity rankActivity) {
        this.activity = rankActivity;
    }

    @Override
    public final void onLoadMore() {
        RankActivity.setPage(this.activity, RankActivity.getPage(this.activity) + 1);
        RankActivity.loadData(this.activity);
        // The refresh layout's load-more state is closed with the activity's current hasMore
        // value.
        this.activity.mDataBinding.refreshLayout.finishLoadMore(RankActivity.isHasMore(this.activity));
    }

    @Override
    public final void onRefresh() {
        RankActivity.setPage(this.activity, 1);
        RankActivity.loadData(this.activity);
        this.activity.mDataBinding.refreshLayout.finishRefresh(RankActivity.isHasMore(this.activity));
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        List list = (List) data;
        if (isSuccess && list != null && list.size() != 0) {
            // Page 1 resets the list, for example after a pull-to-refresh, while page 2 and beyond
            // add to the end. Unsuccessful or empty results are dropped.
            if (RankActivity.getPage(this.activity) == 1) {
                RankActivity.getAdapter(this.activity).setList(list);
            } else {
                RankActivity.getAdapter(this.activity).addData(list);
            }
        }
    }
}
