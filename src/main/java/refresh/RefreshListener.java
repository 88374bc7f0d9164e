package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh and load-more without arguments; set it on a SmartRefreshLayout as its
 * OnRefreshLoadMoreListener.
 */
public interface RefreshListener extends OnRefreshLoadMoreListener {
    void onLoadMore();

    void onRefresh();

    /**
     * Bridges the library callbacks to the no-argument forms, so implementers write only
     * onLoadMore() and onRefresh().
     */
    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }
}
