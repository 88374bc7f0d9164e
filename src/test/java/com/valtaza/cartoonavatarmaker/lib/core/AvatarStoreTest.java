/*
 * Exercises, under Robolectric, the role database helpers, the AvatarUtil conversions between
 * roles and templates, the collect manager's persistence and the template provider's categories.
 * The role test inserts three roles and waits for the live list to show them. It then updates and
 * deletes them, checking which image files are removed with each row. The provider's category
 * lists are shared and mutable, so any test that adds to them undoes the change in a finally
 * block.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import static org.junit.Assert.*;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppRun;
import stark.common.basic.utils.AssetUtil;

/** Role store and conversions, collected templates, template categories. */
@RunWith(RobolectricTestRunner.class)
public class AvatarStoreTest {

    /**
     * Indices point into the provider's built-in categories; an index out of range throws.
     */
    private static AvatarTemplate template(int cat, int i) {
        return AvatarTemplateProvider.getCategories().get(cat).templates.get(i);
    }

    /**
     * Linear scan over a fresh fetch of all roles; returns null once the row is gone, which the
     * delete checks rely on.
     */
    private static AvatarRole byId(long id) {
        for (AvatarRole r : AvatarRoleDbUtil.getAvatarRoles()) if (r.id == id) return r;
        return null;
    }

    @Test
    public void rolesStoredListedUpdatedDeletedAndConverted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File[] img = new File[3];
        // Each image file holds one byte, so the checks can tell whether a delete removed the file
        // a role points at.
        for (int i = 0; i < 3; i++) Files.write((img[i] = new File(app.getFilesDir(), i + ".jpg")).toPath(), new byte[]{1});
        AvatarTemplate t = template(0, 1);
        List<List<AvatarRole>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, and every emitted list is appended to seen, so
        // its last element is the latest state.
        AvatarRoleDbUtil.getAvatarRolesForLiveData().observeForever(seen::add);

        long id1 = AvatarRoleDbUtil.insert(AvatarUtil.createAvatarRole("甲", 5L, "d", "0.jpg", img[0].getPath(), t.part));
        long id2 = AvatarRoleDbUtil.insert(AvatarUtil.createAvatarRoleFromAvatarTemplate(t));
        // Third role, with a null part and an empty description; its file img[2] must go in the
        // bulk delete below.
        AvatarRoleDbUtil.insert(AvatarUtil.createAvatarRole("丙", 7L, "", "2.jpg", img[2].getPath(), null));
        assertEquals(3, AvatarRoleDbUtil.getTotalCount());
        // The live list can update later than the synchronous count, so the looper runs until the
        // newest emission holds three roles.
        assertTrue(AppRun.until(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 3));

        AvatarRole r1 = byId(id1);
        assertEquals(5L, r1.dateOfBirth);
        assertEquals(t.part, AvatarUtil.createAvatarTemplatePartFromAvatarRole(r1));
        AvatarRole r2 = byId(id2);
        assertEquals(t, AvatarUtil.createAvatarTemplateFromAvatarRole(r2));
        // With empty part JSON the conversion still returns a template, but one whose part is
        // null.
        r2.partJson = "";
        assertNull(AvatarUtil.createAvatarTemplateFromAvatarRole(r2).part);

        r1.name = "乙";
        // Repointing r1 at img[1] before the delete means delete must remove img[1], while img[0],
        // the role's earlier image, has to survive to the end.
        r1.imgUri = img[1].getPath();
        AvatarRoleDbUtil.update(r1);
        assertEquals("乙", byId(id1).name);
        AvatarRoleDbUtil.delete(byId(id1));
        assertFalse(img[1].exists());
        assertNull(byId(id1));
        assertEquals(2, AvatarRoleDbUtil.getTotalCount());

        // Bulk delete of the two remaining roles removes img[2]; img[0] is no longer referenced by
        // any row and stays.
        AvatarRoleDbUtil.delete(AvatarRoleDbUtil.getAvatarRoles());
        assertFalse(img[2].exists());
        assertTrue(img[0].exists());
        assertEquals(0, AvatarRoleDbUtil.getTotalCount());
        assertTrue(AppRun.until(() -> seen.get(seen.size() - 1).isEmpty()));
    }

    @Test
    public void collectedTemplatesSurviveANewManager() throws Exception {
        // t and u come from different categories; collecting t first and u second is expected to
        // list u first.
        AvatarTemplate t = template(0, 0), u = template(1, 2);
        AvatarTemplateCollectManager.getInstance().collect(t);
        AvatarTemplateCollectManager.getInstance().collect(u);
        // The private constructor is called by reflection so the checks pass only if the collect
        // list is persisted, not just held by the singleton.
        Constructor<AvatarTemplateCollectManager> k = AvatarTemplateCollectManager.class.getDeclaredConstructor();
        k.setAccessible(true);
        AvatarTemplateCollectManager fresh = k.newInstance();
        assertEquals(Arrays.asList(u, t), fresh.getCollectList());
        fresh.unCollect(t);
        // After unCollect on one instance, every later new instance must see t gone and u kept.
        assertFalse(k.newInstance().isCollected(t));
        assertTrue(k.newInstance().isCollected(u));
    }

    @Test
    public void categoriesAndFeaturedFirstFourOfEach() {
        List<AvatarTemplateCategory> cats = AvatarTemplateProvider.getCategories();
        assertEquals("清新", cats.get(1).name);
        AvatarTemplate t = template(2, 3);
        assertEquals(AssetUtil.getFilePath("template", t.imgName), t.getImgUri());
        // An extra template in category 0 and an empty category inserted at index 1 probe
        // getFeaturedTemplates. Twelve templates are expected: the first four are category 0's
        // first four, so the extra one is left out, and the last four are all of the category now
        // at index 3.
        AvatarTemplate extra = new AvatarTemplate();
        AvatarTemplateCategory empty = new AvatarTemplateCategory();
        cats.get(0).templates.add(extra);
        cats.add(1, empty);
        try {
            List<AvatarTemplate> f = AvatarTemplateProvider.getFeaturedTemplates();
            assertEquals(12, f.size());
            assertEquals(cats.get(0).templates.subList(0, 4), f.subList(0, 4));
            assertEquals(cats.get(3).templates, f.subList(8, 12));
        } finally {
            cats.get(0).templates.remove(extra);
            cats.remove(empty);
        }
    }
}
