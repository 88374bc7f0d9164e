// Stand-in for SmartRefreshLayout v1 (package com.scwang.smartrefresh.layout) with the one-letter method names the
// app calls; it extends the served v2 class and maps each name onto its v2 method.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setRefreshHeader. */
    public RefreshLayout s(RefreshHeader header) {
        return setRefreshHeader(header);
    }

    /** setRefreshFooter. */
    public RefreshLayout r(RefreshFooter footer) {
        return setRefreshFooter(footer);
    }

    /** setOnLoadMoreListener. */
    public RefreshLayout q(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    /** finishLoadMore(success). */
    public RefreshLayout h(boolean success) {
        return finishLoadMore(success);
    }

    /** finishRefresh(success). */
    public RefreshLayout i(boolean success) {
        return finishRefresh(success);
    }
}
