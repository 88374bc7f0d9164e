package tasks;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.SetPaperWallpaperTask;

/**
 * A delayed step: type 8 closes a DrawActivity, type 9 ends the wallpaper wait of a SetPaperActivity;
 * built from a message, it shows that message as a toast.
 */
public final class DelayFinishTask implements Runnable {
    public final Object target;
    public final int type;
    public final String message;

    public DelayFinishTask(Object target, int type) {
        this.target = target;
        this.type = type;
        this.message = null;
    }

    public DelayFinishTask(String message) {
        this.target = null;
        this.type = -1;
        this.message = message;
    }

    @Override
    public void run() {
        if (message != null) {
            ToastUtils.showShort(message);
        } else if (type == 8) {
            ((DrawActivity) target).finish();
        } else if (type == 9) {
            ((SetPaperWallpaperTask) target).activity.dismissDialog();
        }
    }
}
