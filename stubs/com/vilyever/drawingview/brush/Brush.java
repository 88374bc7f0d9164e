// Stand-in for the drawing view library's brush base: colour, size and eraser mode of the strokes it draws.
package com.vilyever.drawingview.brush;

public abstract class Brush {

    protected int color;
    protected float size;
    protected boolean isEraser;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    /** In eraser mode strokes clear what is under them (PorterDuff CLEAR). */
    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
