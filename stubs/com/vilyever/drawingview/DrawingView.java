// Stand-in for the drawing view library's DrawingView: finger drawing with the current brush, every stroke and
// background colour recorded as a step of a DrawingData, with undo, redo, clear and restore from saved data.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.model.DrawingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class DrawingView extends RelativeLayout {

    /** Told after every change whether undo and redo are possible. */
    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private final List<DrawingData.Step> steps = new ArrayList<>();
    private final List<DrawingData.Step> undone = new ArrayList<>();
    private Brush brush;
    private UndoRedoStateDelegate undoRedoStateDelegate;
    /** The stroke under the finger, not yet a step. */
    private DrawingData.Step current;
    private float[] points = new float[64];
    private int pointCount;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public DrawingView setBrush(Brush brush) {
        this.brush = brush;
        return this;
    }

    /** Sets the delegate and tells it the current state at once. */
    public DrawingView setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        this.undoRedoStateDelegate = delegate;
        notifyUndoRedoState();
        return this;
    }

    private boolean canUndo() {
        return !steps.isEmpty();
    }

    private boolean canRedo() {
        return !undone.isEmpty();
    }

    /** Takes back the last step; false when there is none. */
    public boolean undo() {
        if (steps.isEmpty()) {
            return false;
        }
        undone.add(steps.remove(steps.size() - 1));
        invalidate();
        notifyUndoRedoState();
        return true;
    }

    /** Puts back the last undone step; false when there is none. */
    public boolean redo() {
        if (undone.isEmpty()) {
            return false;
        }
        steps.add(undone.remove(undone.size() - 1));
        invalidate();
        notifyUndoRedoState();
        return true;
    }

    /** Removes every step, strokes and background colours, and the redo history. */
    public void clear() {
        steps.clear();
        undone.clear();
        current = null;
        invalidate();
        notifyUndoRedoState();
    }

    /** Records a background colour for a layer as an undoable step. */
    public void setBackgroundColor(int layerHierarchy, int color) {
        DrawingData.Step step = new DrawingData.Step();
        step.type = DrawingData.Step.TYPE_BACKGROUND;
        step.layer = layerHierarchy;
        step.color = color;
        addStep(step);
    }

    /** The current steps (a snapshot). */
    public DrawingData getDrawingData() {
        DrawingData data = new DrawingData();
        data.steps = new ArrayList<>(steps);
        return data;
    }

    /** Replaces the drawing with the given steps (null gives an empty drawing); the redo history is dropped. */
    public void refreshWithDrawingData(DrawingData data) {
        steps.clear();
        undone.clear();
        current = null;
        if (data != null && data.steps != null) {
            for (DrawingData.Step step : data.steps) {
                if (step != null) {
                    steps.add(step);
                }
            }
        }
        invalidate();
        notifyUndoRedoState();
    }

    private void addStep(DrawingData.Step step) {
        steps.add(step);
        undone.clear();
        invalidate();
        notifyUndoRedoState();
    }

    private void notifyUndoRedoState() {
        if (undoRedoStateDelegate != null) {
            undoRedoStateDelegate.onUndoRedoStateChange(this, canUndo(), canRedo());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background colours: the latest of each layer, lower layers first, under all strokes.
        TreeMap<Integer, Integer> backgrounds = new TreeMap<>();
        for (DrawingData.Step step : steps) {
            if (step.type == DrawingData.Step.TYPE_BACKGROUND) {
                backgrounds.put(step.layer, step.color);
            }
        }
        for (int color : backgrounds.values()) {
            canvas.drawColor(color);
        }
        // Strokes go into their own layer, so the eraser clears strokes only.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (DrawingData.Step step : steps) {
            if (step.type == DrawingData.Step.TYPE_STROKE) {
                canvas.drawPath(step.getPath(), step.getPaint());
            }
        }
        if (current != null) {
            canvas.drawPath(DrawingData.Step.buildPath(points, pointCount), current.getPaint());
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (brush == null || !isEnabled()) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new DrawingData.Step();
                current.type = DrawingData.Step.TYPE_STROKE;
                current.color = brush.getColor();
                current.size = brush.getSize();
                current.eraser = brush.isEraser();
                pointCount = 0;
                addPoint(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                for (int h = 0; h < event.getHistorySize(); h++) {
                    addPoint(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                addPoint(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                addPoint(event.getX(), event.getY());
                DrawingData.Step step = current;
                current = null;
                step.points = Arrays.copyOf(points, pointCount);
                addStep(step);
                return true;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                invalidate();
                return true;
        }
        return current != null;
    }

    private void addPoint(float x, float y) {
        // Repeated positions add nothing to the stroke.
        if (pointCount >= 2 && points[pointCount - 2] == x && points[pointCount - 1] == y) {
            return;
        }
        if (pointCount + 2 > points.length) {
            points = Arrays.copyOf(points, points.length * 2);
        }
        points[pointCount++] = x;
        points[pointCount++] = y;
    }
}
