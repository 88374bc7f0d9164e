/*
 * Converts between AvatarRole rows, AvatarTemplate beans and AvatarTemplatePart: parts go into
 * AvatarRole.partJson as Gson JSON and come back out by parsing it, while name, imgName and imgUri
 * are copied across as they are.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;

@Keep
public class AvatarUtil {
    /**
     * The part is turned into partJson through GsonUtils.toJson, and birth is stored as dateOfBirth.
     */
    public static AvatarRole createAvatarRole(String name, long birth, String desc, String imgName, String imgUri, AvatarTemplatePart part) {
        AvatarRole role = new AvatarRole();
        role.name = name;
        role.dateOfBirth = birth;
        role.desc = desc;
        role.imgName = imgName;
        role.imgUri = imgUri;
        role.partJson = GsonUtils.toJson(part);
        return role;
    }

    /**
     * Only name, imgUri, imgName and partJson are filled; dateOfBirth and desc keep whatever a new
     * AvatarRole starts with.
     */
    public static AvatarRole createAvatarRoleFromAvatarTemplate(AvatarTemplate template) {
        AvatarRole role = new AvatarRole();
        role.name = template.name;
        role.imgUri = template.getImgUri();
        role.imgName = template.imgName;
        role.partJson = GsonUtils.toJson(template.part);
        return role;
    }

    /**
     * A role whose partJson is empty gives a template with a null part; dateOfBirth and desc are
     * not carried over.
     */
    public static AvatarTemplate createAvatarTemplateFromAvatarRole(AvatarRole avatarRole) {
        AvatarTemplate template = new AvatarTemplate();
        template.name = avatarRole.name;
        template.imgName = avatarRole.imgName;
        template.setImgUri(avatarRole.imgUri);
        template.part = createAvatarTemplatePartFromAvatarRole(avatarRole);
        return template;
    }

    /**
     * A null or empty partJson returns null without calling GsonUtils.fromJson.
     */
    public static AvatarTemplatePart createAvatarTemplatePartFromAvatarRole(AvatarRole avatarRole) {
        String partJson = avatarRole.partJson;
        if (TextUtils.isEmpty(partJson)) {
            return null;
        }
        return GsonUtils.fromJson(partJson, AvatarTemplatePart.class);
    }
}
