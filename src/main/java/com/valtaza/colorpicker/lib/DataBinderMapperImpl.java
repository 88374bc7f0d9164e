package com.valtaza.colorpicker.lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fclfdm.qiushuo.R;
import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBindingImpl;
import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import java.util.ArrayList;
import java.util.List;

import Q0.MessageFormatter;

import stark.common.basic.view.StkTextView;

/**
 * Maps dialog_cp_picker to its binding; other layouts return null so dependent mappers can handle
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCPPICKER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cp_picker, LAYOUT_DIALOGCPPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 from the lookup means the layout is not from this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCPPICKER: {
          // The root tag must match the tag recorded for this layout; any other tag is rejected.
          if ("layout/dialog_cp_picker_0".equals(tag)) {
            // 8 is the number of bound views in this layout; the index of each cast below must
            // match the layout's order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, DialogCpPickerBindingImpl.sViewsWithIds);
            BrightnessGradientView colorBright = (BrightnessGradientView) bindings[3];
            ColorGradientView colorPanel = (ColorGradientView) bindings[1];
            EditText etColor = (EditText) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            TextView firstTextView = (TextView) bindings[6];
            StkTextView stkTextView = (StkTextView) bindings[2];
            TextView secondTextView = (TextView) bindings[7];
            DialogCpPickerBindingImpl binding = new DialogCpPickerBindingImpl(component, view, colorPanel, recyclerView);
            // All dirty flags are set so the first executeBindings refreshes everything.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for dialog_cp_picker is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array yields no binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No merge-root layouts exist here, so a known id still returns null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdMap.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lets library mappers resolve layouts this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
