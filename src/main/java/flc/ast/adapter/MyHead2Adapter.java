/*
 * Adapter for MyHeadBean items that registers a default span provider and a TemplateItemProvider
 * with 5, while MyHeadAdapter uses 6 for the same type.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import flc.ast.bean.MyHeadBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyHead2Adapter extends StkProviderMultiAdapter<MyHeadBean> {
    public MyHead2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        //头像
        addItemProvider(new TemplateItemProvider(5));
    }
}
