/*
 * Base bottom dialog that keeps one chosen colour in mColor and shows it in a swatch, a hex text
 * field, a colour panel and a brightness bar. initView finds these views by id and null-checks
 * each one, so a subclass layout may leave any of them out. Colour changes from the panel or the
 * brightness bar come back through onColorChanged, which updates mColor, the swatch and the hex
 * text. Confirm closes the dialog and then passes mColor to the listener, while cancel only closes
 * it.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.fclfdm.qiushuo.R;
import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import S.ColorChangedListener;
import S.ColorPickerListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 颜色选择器基类
 */
@Keep
public abstract class BaseColorPicker<DB extends ViewDataBinding> extends BaseSmartDialog<DB> implements ColorChangedListener {

    protected ColorPickerListener listener;

    /**
     * Starts at 0, which is fully transparent black, until setColor or the panel changes it.
     */
    @ColorInt
    protected int mColor = 0;
    protected View mViewColor;
    protected EditText mEtColor;
    protected View mViewCancel;
    protected View mViewConfirm;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    protected ColorGradientView mColorGradientView;
    protected BrightnessGradientView mBrightnessGradientView;

    public BaseColorPicker(@NonNull Context context) {
        super(context);
    }

    /**
     * If called before initView, the panel does not exist yet, so only mColor is stored, and
     * initView applies it to the panel later.
     */
    public void setColor(@ColorInt int color) {
        mColor = color;

        if (mColorGradientView != null) {
            mColorGradientView.setColor(color);
        }
    }

    public void setListener(ColorPickerListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Reports the colour last stored in mColor; nothing is sent if no listener was set.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onColorSelected(mColor);
        }
    }

    @Override
    public void initView(View root) {
        mColorGradientView = root.findViewById(R.id.colorPanel);
        mBrightnessGradientView = root.findViewById(R.id.colorBright);

        if (mColorGradientView != null) {
            // The panel is linked to the brightness bar before either listener is set, and the
            // stored colour is applied last.
            mColorGradientView.setBrightnessGradientView(mBrightnessGradientView);
            mColorGradientView.setOnColorChangedListener(this);
            if (mBrightnessGradientView != null) {
                mBrightnessGradientView.setOnColorChangedListener(this);
            }
            mColorGradientView.setColor(mColor);
        }

        mViewColor = root.findViewById(R.id.viewColor);
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }

        mViewCancel = root.findViewById(R.id.viewCancel);
        if (mViewCancel != null) {
            mViewCancel.setOnClickListener(this::onCancelClick);
        }
        mViewConfirm = root.findViewById(R.id.viewConfirm);
        if (mViewConfirm != null) {
            mViewConfirm.setOnClickListener(this::onConfirmClick);
        }
        mEtColor = root.findViewById(R.id.etColor);
        if (mEtColor != null) {
            mEtColor.addTextChangedListener(new ColorTextWatcher(this));
        }
    }

    /**
     * Keeps the swatch and the hex field in step with every colour change.
     */
    @Override
    public void onColorChanged(ColorGradientView view, int color) {
        mColor = color;
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }
        // Turns the colour into an ARGB hex string with alpha, so transparency also shows in the
        // text field.
        String hex = ColorUtils.int2ArgbString(color);
        if (mEtColor != null) {
            mEtColor.setText(hex);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
