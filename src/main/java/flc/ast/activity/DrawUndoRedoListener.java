/*
 * Keeps the draw screen's undo and redo buttons in step with the drawing view. Each state change
 * enables or disables both buttons and swaps each icon to match the new state.
 */
package flc.ast.activity;

import com.fclfdm.qiushuo.R;
import com.vilyever.drawingview.DrawingView;

public final class DrawUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final DrawActivity activity;

    public DrawUndoRedoListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        this.activity.mDataBinding.ivDrawUpStep.setEnabled(canUndo);
        this.activity.mDataBinding.ivDrawNextStep.setEnabled(canRedo);
        // Undo shows icon_syb1 when it can undo and icon_syb when it can't. Redo shows icon_xyb
        // when it can redo and icon_xyb2 when it can't.
        if (canUndo) {
            this.activity.mDataBinding.ivDrawUpStep.setImageResource(R.drawable.icon_syb1);
        } else {
            this.activity.mDataBinding.ivDrawUpStep.setImageResource(R.drawable.icon_syb);
        }
        if (canRedo) {
            this.activity.mDataBinding.ivDrawNextStep.setImageResource(R.drawable.icon_xyb);
        } else {
            this.activity.mDataBinding.ivDrawNextStep.setImageResource(R.drawable.icon_xyb2);
        }
    }
}
