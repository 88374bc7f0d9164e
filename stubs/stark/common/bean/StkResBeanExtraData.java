// Stand-in for the maker's framework bean stark.common.bean.StkResBeanExtraData, written from this
// project's call sites only. Gson fills the fields; StkResApi parses the item's extra JSON into E.
package stark.common.bean;

/**
 * A resource that also carries an actor and typed extra data.
 */
public class StkResBeanExtraData<E> extends StkResBean {
    private String actor;
    private E extraData;

    public String getActor() {
        return actor;
    }

    public E getExtraData() {
        return extraData;
    }
}
