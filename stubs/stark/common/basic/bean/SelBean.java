// Stand-in for the maker's framework class stark.common.basic.bean.SelBean (not obtainable);
// written from the project's call sites.
package stark.common.basic.bean;

/** A bean with a selected state. */
public class SelBean extends BaseBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
