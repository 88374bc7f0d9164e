/*
 * Data bean for one avatar template: a display name, an image file name, the resolved image URI
 * and the part selection, with equality over all four values.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
public class AvatarTemplate extends SelBean {
    public String name;
    public String imgName;
    private String imgUri;
    public AvatarTemplatePart part;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AvatarTemplate that = (AvatarTemplate) o;
        // Fields inherited from SelBean are not part of this comparison.
        return Objects.equals(name, that.name) && Objects.equals(imgName, that.imgName) && Objects.equals(imgUri, that.imgUri) && Objects.equals(part, that.part);
    }

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }
}
