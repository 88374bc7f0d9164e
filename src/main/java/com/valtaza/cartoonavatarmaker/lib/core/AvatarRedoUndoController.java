package com.valtaza.cartoonavatarmaker.lib.core;

import stark.common.basic.redo.RedoUndoController;

/**
 * Undo/redo history of the avatar editors; each entry is a full AvatarTemplatePart snapshot.
 */
public class AvatarRedoUndoController extends RedoUndoController<AvatarTemplatePart> {

    /**
     * Snapshots from AvatarMakeView.getTemplatePart are fresh holders, unaffected by later edits
     * in the view.
     */
    public AvatarRedoUndoController() {
    }
}
