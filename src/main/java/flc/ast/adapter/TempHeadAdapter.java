/*
 * Adapter for TempItem items that registers a default StkSingleSpanProvider and then a
 * TemplateItemProvider created with the value 11.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import bean.TempItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempHeadAdapter extends StkProviderMultiAdapter<TempItem> {
    public TempHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TemplateItemProvider(11));
    }
}
