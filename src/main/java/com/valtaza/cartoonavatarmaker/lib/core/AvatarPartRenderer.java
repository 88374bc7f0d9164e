/*
 * Keeps one avatar part's bean and bitmap for an AvatarMakeView, loading the bitmap in the
 * background through AvatarPartBitmapLoader and redrawing the view.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Objects;

import stark.common.basic.utils.RxUtil;

public final class AvatarPartRenderer {
    public final AvatarMakeView view;

    public Bitmap bitmap;

    public AvatarPartBean part;

    public final AvatarPartType type;

    public AvatarPartRenderer(AvatarMakeView view, AvatarPartType type) {
        this.view = view;
        this.type = type;
    }

    public final void setPart(AvatarPartBean part) {
        // An equal part, including null after null, returns without reloading or redrawing.
        if (Objects.equals(this.part, part)) return;
        this.part = part;
        if (part != null && !TextUtils.isEmpty(part.getImgUri())) {
            RxUtil.create(new AvatarPartBitmapLoader(this, part));
        } else {
            // With no image to load, the old bitmap is cleared at once instead of waiting for a
            // loader.
            this.bitmap = null;
        }

        this.view.postInvalidate();
    }
}
