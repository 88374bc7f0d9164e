package bean;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

/**
 * One tile of the avatar template grid.
 */
public class TempItem {
    /**
     * Read by TemplateItemProvider type 11. A null template throws on binding.
     */
    public AvatarTemplate template;
}
