/*
 * Draws a horizontal brightness bar and turns drags on it into a brightness value. The linked
 * panel pushes hue, saturation and brightness in through setHsv, which rebuilds the gradient from
 * black to full colour. A drag maps the touch x to a brightness from 0 to 1, writes it into the
 * panel with setBrightness, moves the marker and reports the combined colour to the listener. The
 * gradient needs a width, so onSizeChanged builds it again.
 */
package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import S.ColorChangedListener;

/**
 * Brightness bar for the hue and saturation of the linked {@link ColorGradientView}: black at the
 * left, full brightness at the right. Dragging it tells the listener the resulting colour.
 */
public class BrightnessGradientView extends View {

    /**
     * Own copy of hue, saturation and brightness; it starts as white with no hue.
     */
    private final float[] mHsv = {0f, 0f, 1f};
    /**
     * Set by ColorGradientView.setBrightnessGradientView; it stays null if no panel is linked.
     */
    ColorGradientView mColorGradientView;
    private ColorChangedListener mListener;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrightnessGradientView(Context context) {
        this(context, null);
    }

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointerPaint.setStyle(Paint.Style.STROKE);
        mPointerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        mListener = listener;
    }

    /** Takes hue, saturation and brightness from the panel. */
    void setHsv(float[] hsv) {
        // Copies the values rather than keeping the panel's array, so the bar's brightness reaches
        // the panel only through setBrightness.
        System.arraycopy(hsv, 0, mHsv, 0, 3);
        updateShader();
        invalidate();
    }

    private void updateShader() {
        int w = getWidth();
        // The width is 0 before layout, and onSizeChanged rebuilds the shader once it is known.
        if (w <= 0) {
            return;
        }
        // The right end always uses brightness 1, so the bar shows the whole range whatever the
        // current value is.
        int full = Color.HSVToColor(new float[]{mHsv[0], mHsv[1], 1f});
        mBarPaint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, mBarPaint);
        // Example: brightness 0.25 on a 400 px bar puts the marker at x = 100.
        float x = mHsv[2] * w;
        // The marker is black over the bright half and white over the dark half, so it stays
        // visible.
        mPointerPaint.setColor(mHsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawLine(x, 0, x, h, mPointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        if (w <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            // ACTION_DOWN has no break and falls through, so the first touch also sets the
            // brightness.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Clamped to [0, w], so a drag past either end gives 0 or 1. Example: x = 300 on a
                // 400 px bar gives 0.75.
                mHsv[2] = Math.max(0, Math.min(w, event.getX())) / w;
                if (mColorGradientView != null) {
                    mColorGradientView.setBrightness(mHsv[2]);
                }
                invalidate();
                if (mListener != null) {
                    // The source passed is the linked panel, which is null if none is linked.
                    mListener.onColorChanged(mColorGradientView, Color.HSVToColor(mHsv));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
