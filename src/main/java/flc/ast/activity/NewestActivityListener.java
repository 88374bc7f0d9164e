/*
 * Drives paging for the newest list. Pull-to-refresh resets to page 1 and load-more moves on one
 * page, and each then calls the activity's loadData. onResult puts the returned list into the
 * adapter. The page number lives on the activity and is read by all three methods.
 */
package flc.ast.activity;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

public final class NewestActivityListener implements RefreshListener, ResultCallback {
    public final NewestActivity activity;

    public NewestActivityListener(NewestActivity newestActivity) {
        this.activity = newestActivity;
    }

    @Override
    public final void onLoadMore() {
        NewestActivity.setPage(this.activity, NewestActivity.getPage(this.activity) + 1);
        NewestActivity.loadData(this.activity);
        // The load-more spinner is finished right after loadData is called, using the hasMore flag
        // as it stands at that moment.
        this.activity.mDataBinding.refreshLayout.finishLoadMore(NewestActivity.isHasMore(this.activity));
    }

    @Override
    public final void onRefresh() {
        NewestActivity.setPage(this.activity, 1);
        NewestActivity.loadData(this.activity);
        this.activity.mDataBinding.refreshLayout.finishRefresh(NewestActivity.isHasMore(this.activity));
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        List list = (List) data;
        if (isSuccess && list != null && list.size() != 0) {
            // Page 1 replaces the list and later pages append. A failed or empty result leaves the
            // adapter as it was, though the page number stays advanced.
            if (NewestActivity.getPage(this.activity) == 1) {
                NewestActivity.getAdapter(this.activity).setList(list);
            } else {
                NewestActivity.getAdapter(this.activity).addData(list);
            }
        }
    }
}
