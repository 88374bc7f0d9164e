package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

/**
 * One tile of a colour grid: either an image tile (imgId != 0, e.g. "none" or the picker) or a
 * colour swatch.
 */
@Keep
public class AvatarColorBean {
    /**
     * 0 means no drawable, and the tile is then a swatch of color.
     */
    @DrawableRes
    public int imgId;
    @ColorInt
    public int color;

    public AvatarColorBean() {
    }
}
