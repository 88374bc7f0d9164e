/*
 * Grid adapter for AvatarTemplate items; the item views come from the providers added by its
 * users.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AvatarTemplateAdapter extends StkProviderMultiAdapter<AvatarTemplate> {

    public AvatarTemplateAdapter(int spanCount) {
        super(spanCount);
    }
}
