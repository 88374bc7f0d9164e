// Stand-in for the drawing view library's drawing model: the ordered steps (strokes and background colours) of a
// drawing. Plain fields, so Gson can store it.
package com.vilyever.drawingview.model;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;
import java.util.List;

public class DrawingData {

    public List<Step> steps = new ArrayList<>();

    /** One drawing step: a stroke, or a background colour for a layer. */
    public static class Step {
        public static final int TYPE_STROKE = 0;
        public static final int TYPE_BACKGROUND = 1;

        public int type;
        public int color;
        /** Stroke width in px. */
        public float size;
        public boolean eraser;
        /** Background layer (lower layers are drawn first). */
        public int layer;
        /** Stroke points as x0,y0,x1,y1,... */
        public float[] points;

        private transient Path path;
        private transient Paint paint;

        /** The stroke's smoothed path: quadratic curves through the midpoints of its points. */
        public Path getPath() {
            if (path == null) {
                path = buildPath(points, points == null ? 0 : points.length);
            }
            return path;
        }

        public Paint getPaint() {
            if (paint == null) {
                paint = strokePaint(color, size, eraser);
            }
            return paint;
        }

        public static Path buildPath(float[] pts, int n) {
            Path p = new Path();
            if (n < 2) {
                return p;
            }
            p.moveTo(pts[0], pts[1]);
            if (n == 2) {
                // A single tap draws a dot (round cap).
                p.lineTo(pts[0], pts[1]);
                return p;
            }
            for (int i = 2; i + 1 < n; i += 2) {
                float px = pts[i - 2];
                float py = pts[i - 1];
                p.quadTo(px, py, (px + pts[i]) / 2, (py + pts[i + 1]) / 2);
            }
            p.lineTo(pts[n - 2], pts[n - 1]);
            return p;
        }

        public static Paint strokePaint(int color, float size, boolean eraser) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeWidth(size);
            p.setColor(color);
            if (eraser) {
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            return p;
        }
    }
}
