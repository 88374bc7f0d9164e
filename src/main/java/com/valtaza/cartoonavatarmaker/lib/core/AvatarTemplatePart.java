/*
 * Holds one full avatar configuration: a part bean for each of thirteen slots plus three packed
 * ARGB colors, compared by value across all sixteen fields.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.BaseBean;

/**
 * AvatarUtil stores this in AvatarRole.partJson through GsonUtils.toJson and reads it back through GsonUtils.fromJson.
 */
@Keep
public class AvatarTemplatePart extends BaseBean {
    /**
     * Any slot may be null; equals counts two nulls as a match, and Gson leaves slots absent from
     * the JSON as null.
     */
    public AvatarPartBean hair;
    public AvatarPartBean eyeball;
    public AvatarPartBean eyeFrame;
    public AvatarPartBean eyebrow;
    public AvatarPartBean feature;
    public AvatarPartBean mouth;
    public AvatarPartBean ear;
    public AvatarPartBean face;
    public AvatarPartBean nose;
    public AvatarPartBean body;
    public AvatarPartBean clothes;
    public AvatarPartBean glasses;
    public AvatarPartBean background;

    @ColorInt
    public int hairColor = 0;
    @ColorInt
    public int skinColor = 0;
    @ColorInt
    public int eyeballColor = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AvatarTemplatePart part = (AvatarTemplatePart) o;
        // Colors are compared first as plain int checks, before the part beans go through
        // Objects.equals.
        return hairColor == part.hairColor && skinColor == part.skinColor && eyeballColor == part.eyeballColor && Objects.equals(background, part.background) && Objects.equals(body, part.body) && Objects.equals(clothes, part.clothes) && Objects.equals(ear, part.ear) && Objects.equals(face, part.face) && Objects.equals(feature, part.feature) && Objects.equals(eyeFrame, part.eyeFrame) && Objects.equals(eyeball, part.eyeball) && Objects.equals(eyebrow, part.eyebrow) && Objects.equals(mouth, part.mouth) && Objects.equals(nose, part.nose) && Objects.equals(glasses, part.glasses) && Objects.equals(hair, part.hair);
    }
}
