/*
 * Grid adapter of part items for one avatar part type, which also keeps the index of the
 * highlighted item.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarPartAdapter extends StkProviderMultiAdapter<AvatarPartBean> {

    /**
     * Index of the highlighted item in the list.
     */
    public int selectedPosition;

    /**
     * Part type whose items this adapter holds.
     */
    public AvatarPartType partType;

    public AvatarPartAdapter(int spanCount) {
        super(spanCount);
    }
}
