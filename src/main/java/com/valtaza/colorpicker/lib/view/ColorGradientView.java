/*
 * Draws a hue and saturation panel and turns touches into a colour. mHsv and mColor hold the
 * current colour. A touch sets hue and saturation from the point, setColor sets all three values
 * from an int, and the brightness bar sets the third through setBrightness. After a touch or
 * setColor, the linked bar gets the new HSV and the listener gets the new colour. The panel itself
 * is drawn at full brightness.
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
 * Hue/saturation panel: hue runs left to right, saturation from full at the top to none at the
 * bottom. The brightness comes from the linked {@link BrightnessGradientView}.
 */
public class ColorGradientView extends View {

    /**
     * Seven stops spread evenly over the width, with red at both ends, so the hue runs from 0 to
     * 360 across the panel.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    /** Hue, saturation and brightness of the current colour. */
    final float[] mHsv = {0f, 0f, 1f};
    /**
     * The current colour as an int, kept in step with mHsv.
     */
    int mColor = Color.WHITE;

    private BrightnessGradientView mBrightnessGradientView;
    private ColorChangedListener mListener;

    private final Paint mHuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorGradientView(Context context) {
        this(context, null);
    }

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointerPaint.setStyle(Paint.Style.STROKE);
        mPointerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Links both ways: the bar gets a back-reference to this panel and at once receives a copy of
     * the current HSV.
     */
    public void setBrightnessGradientView(BrightnessGradientView view) {
        mBrightnessGradientView = view;
        if (view != null) {
            view.mColorGradientView = this;
            view.setHsv(mHsv);
        }
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        mListener = listener;
    }

    /**
     * Moves the pointer (and the brightness bar) to the colour and tells the listener.
     */
    public void setColor(int color) {
        // Overwrites all three HSV values from the given colour.
        Color.colorToHSV(color, mHsv);
        mColor = color;
        if (mBrightnessGradientView != null) {
            mBrightnessGradientView.setHsv(mHsv);
        }
        invalidate();
        if (mListener != null) {
            // Notifies the listener even when the colour came from code, such as the hex field's
            // watcher.
            mListener.onColorChanged(this, color);
        }
    }

    /** Called by the brightness bar when it is dragged. */
    void setBrightness(float value) {
        // Neither redraws nor calls the listener; the bar that calls this redraws and notifies on
        // its own.
        mHsv[2] = value;
        mColor = Color.HSVToColor(mHsv);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt for each size because the gradient ends are given in pixels.
        mHuePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        // Goes from transparent white at the top to opaque white at the bottom. This fades the
        // hues to white, matching saturation 1 at y = 0 and 0 at y = h.
        mSatPaint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, mHuePaint);
        canvas.drawRect(0, 0, w, h, mSatPaint);

        // Inverse of the touch mapping. Example: hue 180 on a 400 px panel gives x = 200, and
        // saturation 0.25 on a 300 px panel gives y = 225.
        float x = mHsv[0] / 360f * w;
        float y = (1f - mHsv[1]) * h;
        // A twentieth of the shorter side plus the stroke width. Example: a 300 px side at density
        // 2 gives 15 + 6 = 21.
        float r = Math.min(w, h) / 20f + mPointerPaint.getStrokeWidth();
        // Black only over light, pale spots (brightness above 0.5 and saturation below 0.3); white
        // elsewhere.
        mPointerPaint.setColor(mHsv[2] > 0.5f && mHsv[1] < 0.3f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, r, mPointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Falls through to MOVE/UP, so the first touch also picks a colour.
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = Math.max(0, Math.min(w, event.getX()));
                float y = Math.max(0, Math.min(h, event.getY()));
                // Capped just under 360 so the right edge stays within the hue range [0, 360).
                mHsv[0] = Math.min(x / w * 360f, 359.99f);
                mHsv[1] = 1f - y / h;
                // Keeps the brightness the bar last set.
                mColor = Color.HSVToColor(mHsv);
                if (mBrightnessGradientView != null) {
                    mBrightnessGradientView.setHsv(mHsv);
                }
                invalidate();
                if (mListener != null) {
                    mListener.onColorChanged(this, mColor);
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
