/*
 * Builds a centred grey text line for the pull-down header, swaps its text as the refresh state
 * changes and shows a success or failure message when refreshing ends. Unlike the footer it keeps
 * no state; states not listed, such as None, leave the last text in place.
 */
package text;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-down refresh header: one line of text that follows the refresh state.
 */
public class RefreshHeaderView extends SimpleComponent implements RefreshHeader {
    public final TextView textView;

    public RefreshHeaderView(Context context) {
        super(context, null, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#A6A6A6"));
        // 16dp converted to pixels; at density 3.0 that is 48 px above and below.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setText("下拉刷新");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.PullDownToRefresh) {
            textView.setText("下拉刷新");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            textView.setText("释放立即刷新");
        } else if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            textView.setText("正在刷新...");
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Shown for 500 ms before the header retracts; the next PullDownToRefresh restores the
        // prompt.
        textView.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
