// Stand-in for the drawing view library's pen brush: a freehand, smoothed stroke with round ends.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {

    /** Black, 5 px, not an eraser. */
    public static PenBrush defaultBrush() {
        PenBrush brush = new PenBrush();
        brush.setColor(Color.BLACK);
        brush.setSize(5);
        brush.setIsEraser(false);
        return brush;
    }
}
