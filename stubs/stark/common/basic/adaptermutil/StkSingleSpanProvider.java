// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkSingleSpanProvider (not obtainable);
// written from the project's call sites. Its item container is built in code.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider of full-row ("single span") filler items, registered before an adapter's normal
 * providers. Its items are the ones marked with {@link SpanItem}; normal data never routes here.
 * The optional size (dp) is the filler's height.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    /** The item view type of span items; no normal provider uses it. */
    public static final int ITEM_TYPE = -0x5350414E;

    /** Marks an item that this provider shows as a full-row filler. */
    public interface SpanItem {
    }

    private final int mSizeDp;

    public StkSingleSpanProvider() {
        this(0);
    }

    public StkSingleSpanProvider(int sizeDp) {
        mSizeDp = sizeDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        // No layout resource: onCreateViewHolder builds the container.
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        int height = mSizeDp > 0
                ? (int) (mSizeDp * parent.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // A filler has nothing to bind.
    }
}
