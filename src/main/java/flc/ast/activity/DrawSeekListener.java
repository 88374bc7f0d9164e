package flc.ast.activity;

import android.widget.SeekBar;

/**
 * Pen (type 0) and eraser (type 1) size bars: the progress is the brush size.
 */
public final class DrawSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DrawActivity activity;
    public final int type;

    public DrawSeekListener(DrawActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A size of 0 would draw nothing, so the smallest size is 1.
        progress = Math.max(progress, 1);
        // Type 0 sets the pen width, any other type the eraser width.
        if (type == 0) {
            DrawActivity.setPaintWidth(activity, progress);
        } else {
            DrawActivity.setEraserWidth(activity, progress);
        }
        // The pen brush takes the size of whichever bar moved.
        DrawActivity.getPenBrush(activity).setSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
