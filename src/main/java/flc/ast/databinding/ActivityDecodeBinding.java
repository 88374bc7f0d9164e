package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the drama detail screen: back, cover, intro images and the four texts.
 */
public abstract class ActivityDecodeBinding extends ViewDataBinding {
    /** View with id ivDesBack. */
    public final ImageView ivBack;

    /** View with id ivDesImg. */
    public final ImageView ivCover;

    /** View with id srIntroList. */
    public final StkRecycleView rvImageList;

    /** View with id tvDesActor. */
    public final TextView tvActor;

    /** View with id tvDesCont. */
    public final TextView tvDesc;

    /** View with id tvDesCount. */
    public final TextView tvLook;

    /** View with id tvDesName. */
    public final TextView tvName;

    /**
     * The four TextViews share a type, so swapping two arguments still compiles but binds the
     * wrong views; keep the order of the fields.
     */
    public ActivityDecodeBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivBack,
            ImageView ivCover,
            StkRecycleView rvImageList,
            TextView tvActor,
            TextView tvDesc,
            TextView tvLook,
            TextView tvName) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        // Each field is final and set only here.
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.rvImageList = rvImageList;
        this.tvActor = tvActor;
        this.tvDesc = tvDesc;
        this.tvLook = tvLook;
        this.tvName = tvName;
    }
}
