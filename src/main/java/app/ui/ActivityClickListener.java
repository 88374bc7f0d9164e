/*
 * Routes view clicks on an avatar editing screen to one of three static handlers on the activity,
 * chosen by the action code fixed at construction.
 */
package app.ui;

import android.view.View;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final AvatarMakeActivity activity;

    public ActivityClickListener(AvatarMakeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                AvatarMakeActivity.onBackClick(this.activity, v);
                return;
            }
            case 1: {
                AvatarMakeActivity.onUndoClick(this.activity, v);
                return;
            }
        }
        // Any action other than 0 or 1, for example 2, falls through to the redo handler.
        AvatarMakeActivity.onRedoClick(this.activity, v);
    }
}
