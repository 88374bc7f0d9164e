/*
 * Adapter for AvatarPartBean items that registers no providers in this class; selectedIndex starts
 * at 0 and partType stays null until callers assign them.
 */
package flc.ast.adapter;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {
    public int selectedIndex;
    public AvatarPartType partType;
}
