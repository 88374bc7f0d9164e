/*
 * Loads avatar template categories from an AES-encrypted JSON asset, caches them in a static field
 * on first request, and points every template's image URI at its file in the template asset
 * folder. getFeaturedTemplates builds on that cache, taking up to four templates from each
 * category in order.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class AvatarTemplateProvider {

    private static final String TEMPLATE_FOLDER = "template";

    private static final String TEMPLATE_FILE_PATH = TEMPLATE_FOLDER + "/" + "template.json";

    /**
     * Null until getCategories first gets a non-null result; a null parse result leaves it null,
     * so the next call reads and decrypts the asset again.
     */
    private static List<AvatarTemplateCategory> sCategories;

    /**
     * Reads the plain asset, encrypts it with AESUtil and writes the result to a path FileUtil
     * builds from avatar and template.json, overwriting any existing file.
     */
    private static void encrypt() {
        String filePath = FileUtil.generateFilePathByName("avatar", "template.json");
        String json = AssetUtil.readFile2Str(TEMPLATE_FILE_PATH);
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(filePath), AESUtil.encrypt(json), false);
    }

    public static List<AvatarTemplateCategory> getCategories() {
        if (sCategories == null) {
            sCategories = getCategoriesFromAsset();
        }
        return sCategories;
    }

    private static List<AvatarTemplateCategory> getCategoriesFromAsset() {
        // The asset holds AESUtil-encrypted text. It is decrypted before GsonUtils.fromJson parses it as a list
        // of categories.
        String encrypted = AssetUtil.readFile2Str(TEMPLATE_FILE_PATH);
        String json = AESUtil.decrypt(encrypted);
        List<AvatarTemplateCategory> categories = GsonUtils.fromJson(json, new TypeToken<List<AvatarTemplateCategory>>() {
        }.getType());

        // An empty list is returned as is, and getCategories caches it.
        if (categories == null || categories.size() == 0) {
            return categories;
        }

        for (AvatarTemplateCategory category : categories) {
            List<AvatarTemplate> templates = category.templates;
            if (templates == null || templates.size() == 0) {
                continue;
            }
            for (AvatarTemplate template : category.templates) {
                // Each imgUri becomes the asset path of imgName inside the template folder,
                // replacing any value the JSON carried.
                String filePath = AssetUtil.getFilePath(TEMPLATE_FOLDER, template.imgName);
                template.setImgUri(filePath);
            }
        }

        return categories;
    }

    public static List<AvatarTemplate> getFeaturedTemplates() {
        List<AvatarTemplateCategory> categories = getCategories();
        if (categories == null || categories.size() == 0) {
            // Returns null, not an empty list, when there are no categories.
            return null;
        }

        List<AvatarTemplate> allTemplates = new ArrayList<>();
        for (AvatarTemplateCategory category : categories) {
            List<AvatarTemplate> templates = category.templates;
            if (templates == null || templates.size() == 0) {
                continue;
            }
            // Example: categories of 6, 2 and 0 templates give 4 + 2 + 0 = 6 entries; these are
            // the cached template objects, not copies.
            allTemplates.addAll(category.templates.subList(0, Math.min(category.templates.size(), 4)));
        }

        return allTemplates;
    }
}
