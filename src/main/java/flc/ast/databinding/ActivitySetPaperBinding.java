package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the wallpaper screen: back, the wallpaper image in its container, and the three actions.
 */
public abstract class ActivitySetPaperBinding extends ViewDataBinding {
    public final ImageView ivWellBack;

    /**
     * The wallpaper image, held inside paperView.
     */
    public final ImageView ivlPaperImg;

    /** View with id llPaperImg. */
    public final RelativeLayout paperView;

    /**
     * A LinearLayout, like tvWellLook and tvWellSet, even though the name starts with tv. These
     * three are the actions.
     */
    public final LinearLayout tvWellDown;

    public final LinearLayout tvWellLook;

    public final LinearLayout tvWellSet;

    /**
     * Three LinearLayouts and two ImageViews share types; swapping two of the same type compiles
     * but binds the wrong view.
     */
    public ActivitySetPaperBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivWellBack,
            ImageView ivlPaperImg,
            RelativeLayout paperView,
            LinearLayout tvWellDown,
            LinearLayout tvWellLook,
            LinearLayout tvWellSet) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        this.ivWellBack = ivWellBack;
        this.ivlPaperImg = ivlPaperImg;
        this.paperView = paperView;
        this.tvWellDown = tvWellDown;
        this.tvWellLook = tvWellLook;
        this.tvWellSet = tvWellSet;
    }
}
