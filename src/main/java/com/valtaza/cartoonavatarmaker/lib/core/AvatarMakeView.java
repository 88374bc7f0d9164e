/*
 * The view's state lives in mTemplatePart, which the setters write and getTemplatePart copies out
 * field by field; each part is also handed to the renderer of its type, whose bitmap onDraw then
 * reads. getPart and putPart map an AvatarPartType to the matching AvatarTemplatePart field, so
 * every bulk copy is a loop over AvatarPartType.values(). Colours are read from the state at draw
 * time, so a colour change only needs a redraw.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws an avatar: one AvatarPartRenderer per AvatarPartType, whose bitmaps are drawn over the
 * whole view in the declaration order of AvatarPartType (background first, hair last). The hair
 * layer is tinted with hairColor, the body and face layers with skinColor and the eyeball layer
 * with eyeballColor; a colour of 0 leaves the layer as it is.
 */
public class AvatarMakeView extends View {

    /**
     * Indexed by ordinal, so array order equals declaration order and onDraw's loop paints
     * background (ordinal 0) first and hair (ordinal 12) last.
     */
    private final AvatarPartRenderer[] mRenderers;

    /**
     * The current state. Never handed out: getTemplatePart returns copies.
     */
    private final AvatarTemplatePart mTemplatePart = new AvatarTemplatePart();

    /**
     * Bitmap filtering smooths the scaling, since every layer is stretched to the view's size.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every frame so onDraw allocates no rectangle.
     */
    private final Rect mDstRect = new Rect();

    public AvatarMakeView(Context context) {
        this(context, null);
    }

    public AvatarMakeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarMakeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AvatarPartType[] types = AvatarPartType.values();
        mRenderers = new AvatarPartRenderer[types.length];
        for (AvatarPartType type : types) {
            // One renderer per part type, each given this view and its type.
            mRenderers[type.ordinal()] = new AvatarPartRenderer(this, type);
        }
    }

    /**
     * Shows all parts and colours of the given template (null clears the avatar). The template
     * is copied, so later edits do not change the caller's object.
     */
    public void setTemplatePart(@Nullable AvatarTemplatePart templatePart) {
        for (AvatarPartType type : AvatarPartType.values()) {
            // A null template clears every part, since each type then gets null.
            AvatarPartBean part = templatePart == null ? null : getPart(templatePart, type);
            // Only the field references are copied: the new state points at the caller's
            // AvatarPartBean objects, while later reassignment of a field here leaves the caller's
            // template untouched.
            putPart(mTemplatePart, type, part);
            mRenderers[type.ordinal()].setPart(part);
        }
        // With no template all three colours become 0, meaning no tint.
        mTemplatePart.hairColor = templatePart == null ? 0 : templatePart.hairColor;
        mTemplatePart.skinColor = templatePart == null ? 0 : templatePart.skinColor;
        mTemplatePart.eyeballColor = templatePart == null ? 0 : templatePart.eyeballColor;
        // Colour changes are picked up only at draw time, so a redraw is requested.
        invalidate();
    }

    /**
     * A fresh copy of the current parts and colours on every call.
     */
    @NonNull
    public AvatarTemplatePart getTemplatePart() {
        // Built through getPart and putPart, so a type added to both switches is copied without
        // further changes here.
        AvatarTemplatePart copy = new AvatarTemplatePart();
        for (AvatarPartType type : AvatarPartType.values()) {
            putPart(copy, type, getPart(mTemplatePart, type));
        }
        copy.hairColor = mTemplatePart.hairColor;
        copy.skinColor = mTemplatePart.skinColor;
        copy.eyeballColor = mTemplatePart.eyeballColor;
        return copy;
    }

    /**
     * Records the part in the state and hands it to that type's renderer; onDraw draws whatever
     * bitmap the renderer then holds.
     */
    public void setPart(@NonNull AvatarPartType type, @Nullable AvatarPartBean part) {
        putPart(mTemplatePart, type, part);
        mRenderers[type.ordinal()].setPart(part);
    }

    /**
     * A colour of 0 removes the tint of that group on the next draw.
     */
    public void setPartColor(@NonNull AvatarColorType type, @ColorInt int color) {
        switch (type) {
            case HAIR:
                mTemplatePart.hairColor = color;
                break;
            case SKIN:
                mTemplatePart.skinColor = color;
                break;
            case EYE_BALL:
                mTemplatePart.eyeballColor = color;
                break;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null source rectangle takes the whole bitmap, so each layer is scaled to fill the view
        // regardless of its own size.
        mDstRect.set(0, 0, getWidth(), getHeight());
        for (AvatarPartRenderer renderer : mRenderers) {
            Bitmap bitmap = renderer.bitmap;
            // Layers without a bitmap are skipped, and recycled ones too, because drawing a
            // recycled bitmap throws.
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            int color = getTintColor(renderer.type);
            // SRC_ATOP paints the colour only over the layer's opaque pixels, keeping its outline;
            // setting null for an untinted layer stops the previous layer's filter from carrying
            // over on the shared paint.
            mPaint.setColorFilter(color == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(bitmap, null, mDstRect, mPaint);
        }
    }

    /**
     * Body and face share skinColor; every other type returns 0 and is drawn untinted.
     */
    private int getTintColor(AvatarPartType type) {
        switch (type) {
            case hair:
                return mTemplatePart.hairColor;
            case body:
            case face:
                return mTemplatePart.skinColor;
            case eyeball:
                return mTemplatePart.eyeballColor;
            default:
                return 0;
        }
    }

    /**
     * Covers all thirteen constants, so the trailing null is reached for no type; adding a part
     * type means adding a case here, in putPart and a field in AvatarTemplatePart.
     */
    private static AvatarPartBean getPart(AvatarTemplatePart t, AvatarPartType type) {
        switch (type) {
            case background:
                return t.background;
            case body:
                return t.body;
            case clothes:
                return t.clothes;
            case ear:
                return t.ear;
            case face:
                return t.face;
            case feature:
                return t.feature;
            case eyeFrame:
                return t.eyeFrame;
            case eyeball:
                return t.eyeball;
            case eyebrow:
                return t.eyebrow;
            case mouth:
                return t.mouth;
            case nose:
                return t.nose;
            case glasses:
                return t.glasses;
            case hair:
                return t.hair;
        }
        return null;
    }

    /**
     * Mirror of getPart; the two switches must list the same field for each type or copies would
     * lose a part.
     */
    private static void putPart(AvatarTemplatePart t, AvatarPartType type, AvatarPartBean part) {
        switch (type) {
            case background:
                t.background = part;
                break;
            case body:
                t.body = part;
                break;
            case clothes:
                t.clothes = part;
                break;
            case ear:
                t.ear = part;
                break;
            case face:
                t.face = part;
                break;
            case feature:
                t.feature = part;
                break;
            case eyeFrame:
                t.eyeFrame = part;
                break;
            case eyeball:
                t.eyeball = part;
                break;
            case eyebrow:
                t.eyebrow = part;
                break;
            case mouth:
                t.mouth = part;
                break;
            case nose:
                t.nose = part;
                break;
            case glasses:
                t.glasses = part;
                break;
            case hair:
                t.hair = part;
                break;
        }
    }
}
