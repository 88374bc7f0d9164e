/*
 * Adapter for MyHeadBean items that registers a default span provider and a TemplateItemProvider
 * with 6, while MyHead2Adapter uses 5 for the same type.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import flc.ast.bean.MyHeadBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

// 头像列表适配器
public class MyHeadAdapter extends StkProviderMultiAdapter<MyHeadBean> {
    public MyHeadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        //头像
        addItemProvider(new TemplateItemProvider(6));
    }
}
