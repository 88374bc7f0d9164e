/*
 * Wraps several deferred actions behind one Runnable, with the action picked by targetType:
 * applying a pending avatar template, resetting a mosaic paint layer, starting a head-make data
 * task, disposing an Rx subscription, or performing a deferred action. target must match the type
 * each code casts it to.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarMakeActivity;
import com.valtaza.imgedit.view.MosaicPaintView;

import flc.ast.activity.HeadMakeActivity;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TemplateInitRunnable implements Runnable {
    public final int targetType;
    public final Object target;

    public TemplateInitRunnable(Object target, int targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    /**
     * Ignores notify and fixes the code at 9, which has no case of its own; like any other code
     * without a case, it reaches perform in run.
     */
    public TemplateInitRunnable(flc.ast.DeferredAction target, boolean notify) {
        this.targetType = 9;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.targetType) {
            case 0: {
                AvatarMakeActivity.applyPendingTemplate((AvatarMakeActivity)this.target);
                return;
            }
            case 1: {
                // Clear the paint canvas and redraw the background bitmap onto it
                MosaicPaintView view = (MosaicPaintView)this.target;
                // Rebinding the canvas to paintBitmap makes the clear and redraw land on that
                // bitmap.
                view.paintCanvas.setBitmap(view.paintBitmap);
                view.paintCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Bitmap backgroundBitmap = view.backgroundBitmap;
                // Skipped when the background is null or recycled, since drawing a recycled bitmap
                // throws.
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    view.paintCanvas.drawBitmap(view.backgroundBitmap, 0.0F, 0.0F, null);
                }
                return;
            }
            case 5: {
                HeadMakeActivity.invokeInitDataTask((HeadMakeActivity)this.target);
                return;
            }
            case 6: {
                ((Disposable)this.target).dispose();
                return;
            }
        }
        ((flc.ast.DeferredAction)this.target).perform();
    }
}
