package com.valtaza.colorpicker.lib;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

/**
 * Watches the picker's hex field: a valid colour ("#RRGGBB" or "#AARRGGBB", '#' optional) becomes
 * the picker's colour; anything else changes nothing.
 */
public class ColorTextWatcher implements TextWatcher {

    /**
     * Six or eight hex digits only, the lengths Color.parseColor accepts after a '#'; "#FFF" or
     * "12345" is ignored.
     */
    private static final Pattern HEX = Pattern.compile("#?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");

    private final BaseColorPicker<?> picker;

    public ColorTextWatcher(BaseColorPicker<?> picker) {
        this.picker = picker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed so spaces typed around the code don't fail the match.
        String text = s.toString().trim();
        if (!HEX.matcher(text).matches()) {
            return;
        }
        // parseColor needs the leading '#', so "FF0000" is parsed as "#FF0000", giving 0xFFFF0000.
        int color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
        // The picker writes its colour back into this field; an equal colour stops the loop there.
        if (color == picker.mColor) {
            return;
        }
        picker.mColor = color;
        if (picker.mViewColor != null) {
            picker.mViewColor.setBackgroundColor(color);
        }
        if (picker.mColorGradientView != null) {
            picker.mColorGradientView.setColor(color);
        }
    }
}
