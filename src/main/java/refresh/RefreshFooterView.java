/*
 * Builds a centred grey text line in code and rewrites it as the refresh layout moves through
 * load-more states. Once setNoMoreData(true) is called, the no-more text stays: state changes and
 * finishes leave it alone until setNoMoreData(false) restores the prompt.
 */
package refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-up load-more footer: one line of text that follows the loading state.
 */
public class RefreshFooterView extends SimpleComponent implements RefreshFooter {
    public final TextView textView;
    private boolean noMoreData;

    public RefreshFooterView(Context context) {
        super(context, null, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#A6A6A6"));
        // 16dp converted to pixels; at density 2.0 that is 32 px above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stops state changes from overwriting the no-more message.
        if (noMoreData) return;
        if (newState == RefreshState.PullUpToLoad || newState == RefreshState.None) {
            textView.setText("上拉加载更多");
        } else if (newState == RefreshState.ReleaseToLoad) {
            textView.setText("释放立即加载");
        } else if (newState == RefreshState.Loading || newState == RefreshState.LoadReleased) {
            textView.setText("正在加载...");
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // 0 ms: no result text is shown, so the footer can close at once.
        if (noMoreData) return 0;
        textView.setText(success ? "加载完成" : "加载失败");
        // The result text stays visible for 500 ms before the footer closes.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning true tells the layout that this footer handles the no-more state itself.
        this.noMoreData = noMoreData;
        textView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
