/*
 * Adapter whose items are StkResBeanExtraData wrappers carrying a MyStkResMovieExtra payload; it
 * registers a default StkSingleSpanProvider and then a TemplateItemProvider created with the value
 * 10.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class MySortAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public MySortAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TemplateItemProvider(10));
    }
}
