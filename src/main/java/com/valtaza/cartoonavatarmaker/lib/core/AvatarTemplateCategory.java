package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One category of template/template.json: a name (the tab title) and its templates.
 */
@Keep
public class AvatarTemplateCategory {
    public String name;
    /**
     * Gson leaves this null when the JSON has no templates. TemplatePagerAdapter passes it on as
     * it is.
     */
    public List<AvatarTemplate> templates;
}
