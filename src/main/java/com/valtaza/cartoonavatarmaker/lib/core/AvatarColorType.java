package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

/**
 * The three colours an avatar can be tinted with (AvatarTemplatePart.hairColor, skinColor and
 * eyeballColor).
 */
@Keep
public enum AvatarColorType {
    HAIR,
    /**
     * SKIN tints both the body and the face layers.
     */
    SKIN,
    EYE_BALL
}
