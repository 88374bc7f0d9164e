/*
 * Holds one colour string and a boxed checked flag, which the constructor sets to FALSE so it
 * starts non-null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

// 颜色对象
public class ColorBean {
    @Keep
    public String colorBJ;
    public Boolean checked;

    public ColorBean(String colorBJ) {
        this.colorBJ = colorBJ;
        this.checked = Boolean.FALSE;
    }
}
