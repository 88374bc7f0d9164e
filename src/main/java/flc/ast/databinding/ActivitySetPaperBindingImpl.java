/*
 * Finds six views of an inflated layout by id, casts each to its expected widget type and passes
 * them to the ActivitySetPaperBinding constructor. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, records whether a rebind is pending; nothing else is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fclfdm.qiushuo.R;

public class ActivitySetPaperBindingImpl extends ActivitySetPaperBinding  {

    /**
     * Six ids take slots 1 to 6, so with the root in slot 0 mapBindings fills an array of length
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPaperImg, 1);
        sViewsWithIds.put(R.id.ivlPaperImg, 2);
        sViewsWithIds.put(R.id.ivWellBack, 3);
        sViewsWithIds.put(R.id.tvWellSet, 4);
        sViewsWithIds.put(R.id.tvWellLook, 5);
        sViewsWithIds.put(R.id.tvWellDown, 6);
    }

    // nonzero while a rebind is pending
    public long mDirtyFlags;

    public ActivitySetPaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the others are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * The mapped views go to the constructor below in the alphabetical order of their ids.
     */
    private ActivitySetPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 3, 2, 1, 6, 5, 4 because the parameters follow the ids ivWellBack,
        // ivlPaperImg, llPaperImg, tvWellDown, tvWellLook, tvWellSet, while the slots follow the
        // order of the puts above. The llPaperImg view must be a RelativeLayout and the three
        // tvWell views LinearLayouts, or these casts throw.
        this(bindingComponent, root,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the first rebind is requested for a complete binding.
        invalidateAll();
    }

    public ActivitySetPaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivWellBack,
            ImageView ivlPaperImg, RelativeLayout llPaperImg, LinearLayout tvWellDown, LinearLayout tvWellLook,
            LinearLayout tvWellSet) {
        super(bindingComponent, root, ivWellBack, ivlPaperImg, llPaperImg, tvWellDown, tvWellLook, tvWellSet);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
