// Stand-in for the maker's image-editing mosaic paint view: paintCanvas draws into paintBitmap, shown over
// backgroundBitmap. Only its public fields are used (by the reset in app.ui.TemplateInitRunnable).
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class MosaicPaintView extends View {

    public Canvas paintCanvas = new Canvas();
    public Bitmap paintBitmap;
    public Bitmap backgroundBitmap;

    public MosaicPaintView(Context context) {
        super(context);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MosaicPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        }
        if (paintBitmap != null && !paintBitmap.isRecycled()) {
            canvas.drawBitmap(paintBitmap, 0, 0, null);
        }
    }
}
