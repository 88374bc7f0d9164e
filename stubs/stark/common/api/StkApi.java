// Stand-in for the maker's framework class stark.common.api.StkApi (its network helper base),
// written from this project's call sites only.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request helpers: builds the paging parameters that are sent as query parameters.
 */
public class StkApi {

    /**
     * Paging parameters of a list request.
     */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
