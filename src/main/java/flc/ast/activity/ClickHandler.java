package flc.ast.activity;

import android.app.Activity;
import android.view.View;

/**
 * Back button of ClassicsActivity (type 0), DecodeActivity (1) and DrawCollActivity (2): closes the
 * screen as the back key does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /**
     * target must be an Activity, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((Activity) target).onBackPressed();
    }
}
