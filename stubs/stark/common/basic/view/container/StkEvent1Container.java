// Stand-in for the maker's framework class stark.common.basic.view.container.StkEvent1Container (not obtainable);
// written from the project's call sites.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Hosts the "event 1" (promo) view that EventStatProxy.statEvent1 manages. */
public class StkEvent1Container extends android.widget.FrameLayout {

    public StkEvent1Container(@NonNull Context context) {
        super(context);
    }

    public StkEvent1Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkEvent1Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
