/*
 * Adapter for StkResBean items that registers a default StkSingleSpanProvider and then a
 * TemplateItemProvider created with the value 9.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MyPaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MyPaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TemplateItemProvider(9));
    }
}
