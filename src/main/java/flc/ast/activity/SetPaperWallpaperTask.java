/*
 * Applies the on-screen paperView as the system wallpaper. doBackground renders the view to a
 * bitmap, hands it to WallpaperManager and emits true or false. accept reacts to that flag and
 * then schedules a DelayFinishTask built with this callback and 9.
 */
package flc.ast.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fclfdm.qiushuo.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;

import tasks.DelayFinishTask;

public final class SetPaperWallpaperTask implements RxUtil.Callback {
    public final SetPaperActivity activity;

    public SetPaperWallpaperTask(SetPaperActivity setPaperActivity) {
        this.activity = setPaperActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        try {
            Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.paperView);
            WallpaperManager.getInstance(this.activity.mContext).setBitmap(bitmap);
            observableEmitter.onNext(Boolean.TRUE);
        } catch (IOException e) {
            e.printStackTrace();
            observableEmitter.onNext(Boolean.FALSE);
        }
    }

    @Override
    public final void accept(Object value) {
        Boolean success = (Boolean) value;
        // A failure is told by a toast; the delayed task runs 500 ms later either way.
        if (!success) ToastUtils.showShort(R.string.SetPaperFailed);
        // new Handler() binds to the looper of the thread running accept, so that thread must have
        // one.
        new Handler().postDelayed(new DelayFinishTask(this, 9), 500L);
    }
}
