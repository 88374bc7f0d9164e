/*
 * Pairs an image string with a name; the image field is private with no setter, read only through
 * a final getter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

// 头像对象
public class MyHeadBean {
    @Keep
    private String HeadImg;
    public final String name;

    public MyHeadBean(String headImg, String name) {
        this.HeadImg = headImg;
        this.name = name;
    }

    public final String getHeadImg() {
        return this.HeadImg;
    }
}
