/*
 * Adapter for AvatarColorBean items built from two item providers, a fixed-span provider first and
 * a ColorItemProvider second, plus a public selection index that outside code reads and sets.
 */
package flc.ast.adapter;

import app.ui.ColorItemProvider;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

// 颜色适配器
public class CarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {
    /**
     * -1 matches no list position, so no item counts as selected until a caller assigns an index.
     */
    public int selectedIndex = -1;

    public CarColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        //颜色
        addItemProvider(new ColorItemProvider(this, 3));
    }
}
