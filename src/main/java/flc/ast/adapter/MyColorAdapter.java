/*
 * Adapter for ColorBean items that registers a default StkSingleSpanProvider first and then a
 * TemplateItemProvider created with the value 3.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public MyColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        //颜色
        addItemProvider(new TemplateItemProvider(3));
    }
}
