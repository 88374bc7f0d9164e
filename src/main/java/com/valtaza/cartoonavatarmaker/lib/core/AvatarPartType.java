package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

/**
 * The thirteen avatar parts. Declaration order is the order of AvatarConst.getAvatarPartTitle's
 * switch: it is the tab order (values()) and also the drawing order of AvatarMakeView, from the
 * background at the bottom to the hair on top. The name of each constant is also the asset
 * folder of its built-in parts (AvatarDataProvider) and the field name in AvatarTemplatePart.
 */
@Keep
public enum AvatarPartType {
    /**
     * Reordering constants changes both the tab order and the layering. Renaming one changes its
     * asset folder and its import store key.
     */
    background,
    body,
    clothes,
    ear,
    face,
    feature,
    eyeFrame,
    eyeball,
    eyebrow,
    mouth,
    nose,
    glasses,
    hair
}
