package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the drama home page: two event slots, the daily banner, two lists and the see-all text.
 */
public abstract class FragmentDecodeBinding extends ViewDataBinding {
    /** View with id container. */
    public final StkEvent1Container eventContainer;

    /** View with id container11. */
    public final StkEvent1Container eventContainer2;

    /**
     * The daily banner.
     */
    public final Banner myBanner;

    /** View with id srDecodeList. */
    public final StkRecycleView rvDecode;

    /** View with id srSortList. */
    public final StkRecycleView rvNew;

    /**
     * The see-all text.
     */
    public final TextView tvLookAll;

    /**
     * Two StkEvent1Containers and two StkRecycleViews share types, so swapping a pair compiles but
     * binds the wrong view. Keep the order of the ids.
     */
    public FragmentDecodeBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer,
            StkEvent1Container eventContainer2,
            Banner myBanner,
            StkRecycleView rvDecode,
            StkRecycleView rvNew,
            TextView tvLookAll) {
        // No observable fields; the binding only holds the views, in the alphabetical order of their ids.
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.eventContainer2 = eventContainer2;
        this.myBanner = myBanner;
        this.rvDecode = rvDecode;
        this.rvNew = rvNew;
        this.tvLookAll = tvLookAll;
    }
}
