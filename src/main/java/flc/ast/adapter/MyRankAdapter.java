/*
 * Adapter for StkResBean items with a single ColorItemProvider, given this adapter and 6, and a
 * public constant SORT_DEFAULT equal to 0.
 */
package flc.ast.adapter;

import app.ui.ColorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class MyRankAdapter extends StkProviderMultiAdapter<StkResBean> {

    public final static int SORT_DEFAULT = 0;

    public MyRankAdapter() {
        addItemProvider(new ColorItemProvider(this, 6));
    }
}
