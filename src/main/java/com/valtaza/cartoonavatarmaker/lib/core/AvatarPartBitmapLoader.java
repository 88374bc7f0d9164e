package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class AvatarPartBitmapLoader implements RxUtil.Callback {
    public final AvatarPartRenderer renderer;

    public final AvatarPartBean part;

    public AvatarPartBitmapLoader(AvatarPartRenderer renderer, AvatarPartBean part) {
        this.renderer = renderer;
        this.part = part;
    }

    @Override
    public final void accept(Object param) {
        // Kept only while this part is still the renderer's, so a late load of a part that was
        // changed or cleared meanwhile is dropped.
        if (param != null && this.renderer.part == this.part) {
            this.renderer.bitmap = (Bitmap) param;
        }
        this.renderer.view.invalidate();
    }

    /**
     * On failure the exception is only printed, null is passed on and the previous bitmap stays.
     * onNext always fires, so accept still invalidates the view.
     */
    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = null;
        try {
            // Blocks on Glide's future, so this must not run on the main thread.
            bitmap = Glide.with(this.renderer.view).asBitmap().load(Uri.parse(this.part.getImgUri())).submit().get();
        } catch (Exception e){
            e.printStackTrace();
        }
        emitter.onNext(bitmap);
    }
}
