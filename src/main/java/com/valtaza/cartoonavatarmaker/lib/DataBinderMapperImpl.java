/*
 * Resolves Android data binding objects for four layouts of this module and names other mappers
 * for the rest. The static layoutIdMap turns a layout resource id into a private code from 1 to 4.
 * getDataBinder switches on that code, checks the root view's tag and constructs the matching
 * binding class. getLayoutId and convertBrIdToString answer reverse lookups from the LayoutIds and
 * InnerBrLookup tables.
 */
package com.valtaza.cartoonavatarmaker.lib;

import app.layout.LayoutIds;
import bindinglookup.InnerBrLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fclfdm.qiushuo.R;
import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarMakeBindingImpl;
import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarTemplateBindingImpl;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamAvatarTemplateBindingImpl;
import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamPartListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
     * to mean a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYCAMAVATARMAKE = 1;

    private static final int LAYOUT_ACTIVITYCAMAVATARTEMPLATE = 2;

    private static final int LAYOUT_FRAGMENTCAMAVATARTEMPLATE = 3;

    private static final int LAYOUT_FRAGMENTCAMPARTLIST = 4;

    /**
     * Filled once in the static block below, and the capacity of 4 matches its four puts. The map
     * is public and mutable, so a later put changes what getDataBinder recognises.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

    static {
        layoutIdMap.put(R.layout.activity_cam_avatar_make, LAYOUT_ACTIVITYCAMAVATARMAKE);
        layoutIdMap.put(R.layout.activity_cam_avatar_template, LAYOUT_ACTIVITYCAMAVATARTEMPLATE);
        layoutIdMap.put(R.layout.fragment_cam_avatar_template, LAYOUT_FRAGMENTCAMAVATARTEMPLATE);
        layoutIdMap.put(R.layout.fragment_cam_part_list, LAYOUT_FRAGMENTCAMPARTLIST);
    }

    /**
     * Builds the binding for a single root view. Example: R.layout.fragment_cam_part_list maps to
     * code 4, the view's tag must then equal "layout/fragment_cam_part_list_0", and a
     * FragmentCamPartListBindingImpl is returned. An id not in layoutIdMap yields 0 and falls
     * through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  (LAYOUT_ACTIVITYCAMAVATARMAKE): {
                    // equals is called on the literal, so a tag that is not a String, or has
                    // another suffix, reaches the IllegalArgumentException below.
                    if ("layout/activity_cam_avatar_make_0".equals(tag)) {
                        return new ActivityCamAvatarMakeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cam_avatar_make is invalid. Received: " + tag);
                }
                case  (LAYOUT_ACTIVITYCAMAVATARTEMPLATE): {
                    if ("layout/activity_cam_avatar_template_0".equals(tag)) {
                        return new ActivityCamAvatarTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cam_avatar_template is invalid. Received: " + tag);
                }
                case  (LAYOUT_FRAGMENTCAMAVATARTEMPLATE): {
                    if ("layout/fragment_cam_avatar_template_0".equals(tag)) {
                        return new FragmentCamAvatarTemplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cam_avatar_template is invalid. Received: " + tag);
                }
                case  (LAYOUT_FRAGMENTCAMPARTLIST): {
                    if ("layout/fragment_cam_part_list_0".equals(tag)) {
                        return new FragmentCamPartListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cam_part_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Overload for several root views. It returns null for a null or empty array and for every
     * layout id. The only other outcome is the RuntimeException when a known layout's first view
     * has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] is never indexed on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the "unknown layout" answer, both for a null tag and for a tag missing from
        // LayoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.LAYOUT_PATHS.get(tag);
        // Testing for null before returning avoids an unboxing NullPointerException when the tag
        // has no entry.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The id goes straight to InnerBrLookup.sKeys without a range check, and the result is
        // returned unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list of four fresh mapper instances on each call, one per library module, so
     * their layouts and binding ids are resolved by their own mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.colorpicker.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
