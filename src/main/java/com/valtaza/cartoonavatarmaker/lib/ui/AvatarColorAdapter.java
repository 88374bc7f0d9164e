/*
 * Grid adapter of colour items for one colour type, which also keeps the index of the highlighted
 * item.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarColorAdapter extends StkProviderMultiAdapter<AvatarColorBean> {

    /**
     * Index of the highlighted item; AvatarColorListFragment starts it at RecyclerView.NO_POSITION
     * and updates it on each click.
     */
    public int selectedPosition;

    public AvatarColorAdapter(int spanCount) {
        super(spanCount);
    }
}
