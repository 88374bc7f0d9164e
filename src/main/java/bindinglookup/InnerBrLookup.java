package bindinglookup;

import android.util.SparseArray;

/**
 * BR ids to their names for the data binder mappers. No layout declares variables, so the only
 * entry is id 0, "_all".
 */
public class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
        // In data binding, id 0 is _all, meaning any property changed.
        sKeys.put(0, "_all");
    }
}
