// Stand-in for the maker's framework class stark.common.basic.base.GeneralEvtDialog (not obtainable);
// written from the project's call sites. Its UI is built in code.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Confirm dialog: the content text above a cancel (left) and a confirm (right) button. Right runs
 * its listener, then closes; left only closes.
 */
public class GeneralEvtDialog extends Dialog {

    private final View.OnClickListener mRightListener;

    private GeneralEvtDialog(@NonNull Context context, String content, View.OnClickListener rightListener) {
        super(context);
        mRightListener = rightListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setMinimumWidth((int) (260 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setTextSize(16);
        tvContent.setGravity(Gravity.CENTER);
        root.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout btnRow = new LinearLayout(context);
        btnRow.setOrientation(LinearLayout.HORIZONTAL);
        btnRow.setPadding(0, pad, 0, 0);
        TextView tvLeft = makeButton(context, "取消", Color.GRAY, pad);
        tvLeft.setOnClickListener(v -> dismiss());
        TextView tvRight = makeButton(context, "确定", 0xFF3C7EFF, pad);
        tvRight.setOnClickListener(v -> {
            if (mRightListener != null) {
                mRightListener.onClick(v);
            }
            dismiss();
        });
        btnRow.addView(tvLeft, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        btnRow.addView(tvRight, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(btnRow);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView makeButton(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad / 2, 0, pad / 2);
        return tv;
    }

    public static class Builder {
        private final Context mContext;
        private String mContent;
        private View.OnClickListener mRightListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(mContext, mContent, mRightListener);
        }
    }
}
