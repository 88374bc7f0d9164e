/*
 * Adapter for DrawRecord items that passes 2 to its base constructor and registers one
 * ColorItemProvider, given this adapter and 5, with no span provider.
 */
package flc.ast.adapter;

import app.ui.ColorItemProvider;

import com.vilyever.drawingview.db.DrawRecord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

// 绘画列表
public class MyDrawAdapter extends StkProviderMultiAdapter<DrawRecord> {
    //是否可编辑
    public boolean editable = false;

    public MyDrawAdapter() {
        super(2);
        addItemProvider(new ColorItemProvider(this, 5));
    }
}
