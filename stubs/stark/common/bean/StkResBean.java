// Stand-in for the maker's framework bean stark.common.bean.StkResBean (one resource of a tag list),
// written from this project's call sites only. Gson fills the fields from the content server's JSON.
package stark.common.bean;

/**
 * One resource of a tag resource list.
 */
public class StkResBean {
    private int id;
    private String name;
    private String desc;
    private String thumbUrl;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null; a resource without a description gives "".
     */
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
