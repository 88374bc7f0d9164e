package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.AssetUtil;

/**
 * Built-in avatar parts: the images in the asset folder "avatar/<part type name>", one folder per
 * AvatarPartType, listed in file-name order.
 */
@Keep
public class AvatarDataProvider {

    private static final String PART_FOLDER = "avatar";

    /**
     * Cache per type, filled on first request and touched only under getAvatarPart's class lock,
     * since EnumMap is not thread-safe.
     */
    private static final Map<AvatarPartType, List<AvatarPartBean>> sParts = new EnumMap<>(AvatarPartType.class);

    /**
     * Never null: a type without a folder gives an empty list. The list is the caller's own copy.
     */
    @NonNull
    public static synchronized List<AvatarPartBean> getAvatarPart(@NonNull AvatarPartType type) {
        List<AvatarPartBean> parts = sParts.get(type);
        if (parts == null) {
            parts = loadParts(type);
            // An empty or failed listing is cached as well, so that type's folder is not read
            // again.
            sParts.put(type, parts);
        }
        // A shallow copy. Callers may change the list, but the AvatarPartBean objects are shared
        // with the cache.
        return new ArrayList<>(parts);
    }

    private static List<AvatarPartBean> loadParts(AvatarPartType type) {
        List<AvatarPartBean> parts = new ArrayList<>();
        String folder = PART_FOLDER + "/" + type.name();
        String[] names;
        try {
            names = Utils.getApp().getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
            names = null;
        }
        if (names == null) {
            return parts;
        }
        // Plain string order, so "body_10.png" sorts before "body_2.png".
        Arrays.sort(names);
        for (String name : names) {
            parts.add(new AvatarPartBean(name, AssetUtil.getFilePath(folder, name), false));
        }
        return parts;
    }
}
