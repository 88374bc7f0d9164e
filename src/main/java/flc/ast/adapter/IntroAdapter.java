/*
 * Adapter for plain String items that registers a default StkSingleSpanProvider and then a
 * TemplateItemProvider created with the value 2.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IntroAdapter extends StkProviderMultiAdapter<String> {
    public IntroAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        //介绍
        addItemProvider(new TemplateItemProvider(2));
    }
}
