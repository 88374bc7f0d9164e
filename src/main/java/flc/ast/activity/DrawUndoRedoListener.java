package flc.ast.activity;

import com.fclfdm.qiushuo.R;
import com.vilyever.drawingview.DrawingView;

import flc.ast.databinding.ActivityDrawBinding;

/**
 * Mirrors the drawing view's undo/redo availability onto the two toolbar buttons, both their
 * enabled state and their icon.
 */
public final class DrawUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final DrawActivity activity;

    public DrawUndoRedoListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUndoRedoStateChange(DrawingView drawingView, boolean zCanUndo, boolean zCanRedo) {
        DrawActivity drawActivity = this.activity;
        ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawUpStep.setEnabled(zCanUndo);
        ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawNextStep.setEnabled(zCanRedo);
        // Each button gets its own icon for the enabled and disabled state, so a disabled button
        // also looks different.
        if (zCanUndo) {
            ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawUpStep.setImageResource(R.drawable.icon_syb1);
        } else {
            ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawUpStep.setImageResource(R.drawable.icon_syb);
        }
        if (zCanRedo) {
            ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawNextStep.setImageResource(R.drawable.icon_xyb);
        } else {
            ((ActivityDrawBinding) drawActivity.mDataBinding).ivDrawNextStep.setImageResource(R.drawable.icon_xyb2);
        }
    }
}
