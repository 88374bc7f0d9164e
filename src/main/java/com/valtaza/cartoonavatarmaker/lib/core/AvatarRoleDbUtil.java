package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

/**
 * 头像和其数据库交互相关类
 */
@Keep
public class AvatarRoleDbUtil {

    private static AvatarRoleDao dao() {
        return AvatarRoleDbManager.getInstance().avatarRoleDao();
    }

    /**
     * A null role is ignored. FileUtils.delete receives the role's imgUri before the row is deleted.
     */
    public static void delete(AvatarRole avatarRole) {
        if (avatarRole == null) {
            return;
        }
        FileUtils.delete(avatarRole.imgUri);
        dao().delete(avatarRole);
    }

    public static List<AvatarRole> getAvatarRoles() {
        return dao().getAvatarRoles();
    }

    public static LiveData<List<AvatarRole>> getAvatarRolesForLiveData() {
        return dao().getAvatarRolesForLiveData();
    }

    public static int getTotalCount(){
        return dao().getTotalCount();
    }

    public static long insert(AvatarRole avatarRole) {
        return dao().insert(avatarRole);
    }

    public static void update(AvatarRole avatarRole) {
        dao().update(avatarRole);
    }

    /**
     * A null or empty list returns early. Every imgUri goes to FileUtils.delete before one batch delete of
     * all the rows.
     */
    public static void delete(List<AvatarRole> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (AvatarRole avatarRole : list) {
            FileUtils.delete(avatarRole.imgUri);
        }
        dao().delete(list);
    }
}
