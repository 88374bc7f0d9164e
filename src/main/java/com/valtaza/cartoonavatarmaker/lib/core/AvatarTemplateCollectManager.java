/*
 * Process-wide singleton that plugs avatar templates into BaseCollectManager, supplying a store
 * name, a key and the Gson type for List<AvatarTemplate>.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

@Keep
public class AvatarTemplateCollectManager extends BaseCollectManager<AvatarTemplate> {

    private static AvatarTemplateCollectManager sInstance;

    private AvatarTemplateCollectManager() {
    }

    public static synchronized AvatarTemplateCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AvatarTemplateCollectManager();
        }
        return sInstance;
    }

    @Override
    public String getSpName() {
        return "avatarTemplate";
    }

    @NonNull
    @Override
    public String getKey() {
        return "avatar_template_collect";
    }

    @NonNull
    @Override
    public Type getListType() {
        // The anonymous TypeToken subclass keeps the generic argument, which a plain List.class
        // would lose to erasure.
        return new TypeToken<List<AvatarTemplate>>() {
        }.getType();
    }
}
