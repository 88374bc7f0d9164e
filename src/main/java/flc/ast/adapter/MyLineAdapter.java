/*
 * Adapter for DrawLineBean items that registers a default StkSingleSpanProvider first and then a
 * TemplateItemProvider created with the value 7.
 */
package flc.ast.adapter;

import app.ui.TemplateItemProvider;

import model.DrawLineBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

// 画笔列表
public class MyLineAdapter extends StkProviderMultiAdapter<DrawLineBean> {
    public MyLineAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        //画笔
        addItemProvider(new TemplateItemProvider(7));
    }
}
