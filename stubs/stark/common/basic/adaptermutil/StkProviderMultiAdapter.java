// Stand-in for the maker's framework class stark.common.basic.adaptermutil.StkProviderMultiAdapter (not obtainable);
// written from the project's call sites.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider adapter: span items ({@link StkSingleSpanProvider.SpanItem}) go to the span provider and take
 * a whole grid row; every other item goes to the first normal provider registered.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mNormalItemType = 0;
    private boolean mHasNormalProvider;

    public StkProviderMultiAdapter() {
        this(0);
    }

    /**
     * @param spanCount the grid's span count (callers pass the span of the GridLayoutManager they set);
     *                  span items take the whole row, read from the manager the list actually uses.
     */
    public StkProviderMultiAdapter(int spanCount) {
        super();
        setGridSpanSizeLookup((GridLayoutManager manager, int viewType, int position) ->
                viewType == StkSingleSpanProvider.ITEM_TYPE ? manager.getSpanCount() : 1);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (!(provider instanceof StkSingleSpanProvider) && !mHasNormalProvider) {
            mHasNormalProvider = true;
            mNormalItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        if (data.get(position) instanceof StkSingleSpanProvider.SpanItem) {
            return StkSingleSpanProvider.ITEM_TYPE;
        }
        return mNormalItemType;
    }

    /** The data without span items. */
    public List<T> getValidData() {
        List<T> result = new ArrayList<>();
        for (T item : getData()) {
            if (!(item instanceof StkSingleSpanProvider.SpanItem)) {
                result.add(item);
            }
        }
        return result;
    }

    public int getRealDataCount() {
        return getValidData().size();
    }
}
