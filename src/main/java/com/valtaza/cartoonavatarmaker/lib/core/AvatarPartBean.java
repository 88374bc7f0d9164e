package com.valtaza.cartoonavatarmaker.lib.core;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import java.util.Objects;

/**
 * One avatar part. A part is either a drawable tile (imgId, empty imgUri: the "none" and "add"
 * tiles) or an image (imgUri, loaded by Glide): a built-in asset part or an imported one.
 * The fields are stored by Gson as they are named here, in template/template.json, in
 * AvatarRole.partJson and in the import store: imgId, imgName, imgUri, isImport.
 */
@Keep
public class AvatarPartBean {
    /**
     * 0 for image parts.
     */
    @DrawableRes
    private int imgId;
    /**
     * File name of the image, e.g. "body_1.png"; body parts have a drawable of the same name.
     */
    private String imgName;
    /**
     * Null for drawable tiles.
     */
    private String imgUri;
    private boolean isImport;

    /**
     * Used by Gson when reading stored parts, and leaves every field unset.
     */
    public AvatarPartBean() {
    }

    public AvatarPartBean(@DrawableRes int imgId) {
        this.imgId = imgId;
    }

    public AvatarPartBean(String imgName, String imgUri, boolean isImport) {
        this.imgName = imgName;
        this.imgUri = imgUri;
        this.isImport = isImport;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUri() {
        return imgUri;
    }

    public boolean isImport() {
        return isImport;
    }

    /**
     * The image's file name without its extension ("body_1.png" gives "body_1"); taken from the
     * last segment of imgUri when imgName is not set. Empty when neither is set.
     */
    public String getImgNameWithNoExtension() {
        String name = imgName;
        // An imgUri ending in "/hair/12.png" gives "12.png" and then "12". A uri without '/' is
        // taken whole.
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(imgUri)) {
            name = imgUri.substring(imgUri.lastIndexOf('/') + 1);
        }
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps ".png" unchanged, and "a.b.png" gives "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AvatarPartBean that = (AvatarPartBean) o;
        // All four fields count, so a part read back by Gson equals the one stored. This is what
        // lets delAvatarPartBean find it in a freshly parsed list.
        return imgId == that.imgId && isImport == that.isImport && Objects.equals(imgName, that.imgName) && Objects.equals(imgUri, that.imgUri);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals.
        return Objects.hash(imgId, imgName, imgUri, isImport);
    }
}
