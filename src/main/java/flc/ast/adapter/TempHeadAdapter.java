package flc.ast.adapter;

import provider.TemplateItemProvider;

import model.TempHeadItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Lists TempHeadItem entries through a single-span provider followed by a template provider.
 */
public class TempHeadAdapter extends StkProviderMultiAdapter<TempHeadItem> {
    public TempHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TemplateItemProvider(11));
    }
}
