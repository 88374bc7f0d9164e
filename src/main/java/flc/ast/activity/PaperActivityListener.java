/*
 * Pages the paper list. A refresh sets the activity's page to 1 and load-more bumps it by one, and
 * each then calls loadData. Results come back through onResult, which fills the activity's adapter
 * according to that same page number.
 */
package flc.ast.activity;

import callback.ResultCallback;

import java.util.List;

import refresh.RefreshListener;

public final class PaperActivityListener implements RefreshListener, ResultCallback {
    public final PaperActivity activity;

    public PaperActivityListener(PaperActivity paperActivity) {
        this.activity = paperActivity;
    }

    @Override
    public final void onLoadMore() {
        PaperActivity.setPage(this.activity, PaperActivity.getPage(this.activity) + 1);
        PaperActivity.loadData(this.activity);
        // hasMore is read as soon as loadData returns, so it reflects whatever the activity set
        // during or before that call.
        this.activity.mDataBinding.refreshLayout.finishLoadMore(PaperActivity.isHasMore(this.activity));
    }

    @Override
    public final void onRefresh() {
        PaperActivity.setPage(this.activity, 1);
        PaperActivity.loadData(this.activity);
        this.activity.mDataBinding.refreshLayout.finishRefresh(PaperActivity.isHasMore(this.activity));
    }

    @Override
    public final void onResult(boolean isSuccess, String msg, Object data) {
        List list = (List) data;
        if (isSuccess && list != null && list.size() != 0) {
            // On page 1 the adapter's list is replaced, and on any later page the items are
            // appended. Failure, null or an empty list changes nothing.
            if (PaperActivity.getPage(this.activity) == 1) {
                PaperActivity.getAdapter(this.activity).setList(list);
            } else {
                PaperActivity.getAdapter(this.activity).addData(list);
            }
        }
    }
}
