package S;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

/**
 * Told every time the colour of a gradient panel (or of its brightness bar) changes.
 */
public interface ColorChangedListener {
    /**
     * Gets the view whose colour changed and its new colour int.
     */
    void onColorChanged(ColorGradientView view, int color);
}
