// Stand-in for the maker's framework class stark.common.basic.bean.BaseBean (not obtainable);
// written from the project's call sites.
package stark.common.basic.bean;

import java.io.Serializable;

/** Root of the framework's data beans: serializable, Gson friendly. */
public class BaseBean implements Serializable {
}
