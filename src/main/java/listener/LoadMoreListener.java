/*
 * Reacts to a load-more gesture by dispatching on type. Only type 6 does anything: it raises a
 * ClassicsFragment's page counter by one and loads url. Any other type ignores the gesture.
 */
package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import flc.ast.tab.ClassicsFragment;

/**
 * Load-more handler; type 6 moves a ClassicsFragment to its next page of url.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final int type;
    public final Object target;
    public final String url;

    public LoadMoreListener(int type, Object target, String url) {
        this.type = type;
        this.target = target;
        this.url = url;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (type == 6) {
            ClassicsFragment fragment = (ClassicsFragment) target;
            // The page is raised before loadData runs, so a fragment on page 2 is set to 3 first.
            ClassicsFragment.setPage(fragment, ClassicsFragment.getPage(fragment) + 1);
            ClassicsFragment.loadData(fragment, url);
        }
    }
}
