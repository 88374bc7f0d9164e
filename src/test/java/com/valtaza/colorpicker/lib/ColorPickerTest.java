package com.valtaza.colorpicker.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.BrightnessGradientView;

import com.fclfdm.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.DrawActivity;

/** The colour picker dialog, created in the drawing screen as the app does. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    /**
     * The preview background is a ColorDrawable holding the current pick.
     */
    private static int preview(ColorPicker p) {
        return ((ColorDrawable) p.mViewColor.getBackground()).getColor();
    }

    /**
     * parseColor accepts only #RRGGBB or #AARRGGBB, so any other field content makes it throw.
     */
    private static int hex(ColorPicker p) {
        return Color.parseColor(p.mEtColor.getText().toString());
    }

    @Test
    public void presetPanelHexConfirmAndCancel() {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        ColorPicker p = new ColorPicker(activity);
        p.setListener(picked::add);
        p.show();
        // Runs pending main-looper work so the swatch row is laid out before clicks.
        shadowOf(Looper.getMainLooper()).idle();

        // Preset row: the fourth swatch is #F44336.
        RecyclerView row = p.findViewById(R.id.recyclerView);
        row.getChildAt(3).performClick();
        assertEquals(0xFFF44336, preview(p));
        assertEquals(0xFFF44336, hex(p));

        // Panel touch at the top left: hue 0, full saturation, brightness kept.
        p.mColorGradientView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Brightness is kept from #F44336, whose largest channel is F4. Hue 0 at full saturation
        // therefore gives red F4 with green and blue 0.
        assertEquals(0xFFF40000, preview(p));
        assertEquals(0xFFF40000, hex(p));
        // The brightness bar at its right end: the same hue at full brightness.
        BrightnessGradientView bar = p.mBrightnessGradientView;
        // x equal to the width is the bar's right end, full brightness, so red rises from F4 to
        // FF.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 0, 0));
        assertEquals(0xFFFF0000, preview(p));
        assertEquals(0xFFFF0000, hex(p));

        // A valid hex moves the panel, which writes the colour back in its own form.
        p.mEtColor.setText("2196F3");
        assertEquals(0xFF2196F3, preview(p));
        // Written back as #AARRGGBB; lowercased because the letter case is not fixed.
        assertEquals("#ff2196f3", p.mEtColor.getText().toString().toLowerCase());
        // An invalid one changes nothing.
        p.mEtColor.setText("#12345");
        // "#12345" has five digits, which is not a valid colour.
        assertEquals(0xFF2196F3, preview(p));

        p.mViewConfirm.performClick();
        assertFalse(p.isShowing());
        assertEquals(List.of(0xFF2196F3), picked);

        p.show();
        row.getChildAt(0).performClick();
        // Cancel after a new pick does not reach the listener.
        p.mViewCancel.performClick();
        assertFalse(p.isShowing());
        assertEquals(1, picked.size());
        assertEquals(Color.BLACK, p.mColor);
    }
}
