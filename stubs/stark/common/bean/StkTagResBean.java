// Stand-in for the maker's framework bean stark.common.bean.StkTagResBean (one child tag), written
// from this project's call sites only. Gson fills the fields.
package stark.common.bean;

/**
 * One child tag; its hashid names the tag in resource list requests.
 */
public class StkTagResBean {
    private int id;
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
