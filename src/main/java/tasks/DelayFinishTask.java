package tasks;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SetPaperWallpaperTask;

/**
 * A delayed step: type 8 closes a DrawActivity, type 9 ends the wallpaper wait of a SetPaperActivity.
 */
public final class DelayFinishTask implements Runnable {
    public final Object target;
    public final int type;

    public DelayFinishTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        // target must match type, or the cast throws ClassCastException; any other type does
        // nothing. For type 9 the target is the wallpaper task, whose activity field gets the
        // dismissal.
        if (type == 8) {
            ((DrawActivity) target).finish();
        } else if (type == 9) {
            ((SetPaperWallpaperTask) target).activity.dismissDialog();
        }
    }
}
