// Stand-in for the maker's framework class stark.common.basic.view.StkTextView (not obtainable);
// written from the project's call sites.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A TextView of the framework; it behaves as AppCompatTextView. */
public class StkTextView extends androidx.appcompat.widget.AppCompatTextView {

    public StkTextView(@NonNull Context context) {
        super(context);
    }

    public StkTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
