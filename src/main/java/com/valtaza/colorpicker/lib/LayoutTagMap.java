/*
 * Fixed map from a layout root tag to its layout id, used by DataBinderMapperImpl.getLayoutId.
 */
package com.valtaza.colorpicker.lib;

import com.fclfdm.qiushuo.R;

import java.util.HashMap;

public abstract class LayoutTagMap {
  public static final HashMap<String, Integer> layoutTags;

  static {
    layoutTags = new HashMap<String, Integer>(1);
    layoutTags.put("layout/dialog_cp_picker_0", R.layout.dialog_cp_picker);
  }
}
