package S;

/**
 * Receives the colour chosen in a colour picker when its confirm button is tapped.
 */
public interface ColorPickerListener {
    /**
     * Gets the picked colour as an Android colour int.
     */
    void onColorSelected(int color);
}
