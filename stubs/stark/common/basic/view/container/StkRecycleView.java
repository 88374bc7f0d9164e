// Stand-in for the maker's framework class stark.common.basic.view.container.StkRecycleView (not obtainable);
// written from the project's call sites.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The framework's RecyclerView; it behaves as RecyclerView. */
public class StkRecycleView extends androidx.recyclerview.widget.RecyclerView {

    public StkRecycleView(@NonNull Context context) {
        super(context);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
