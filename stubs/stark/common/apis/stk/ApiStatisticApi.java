// Stand-in for the maker's framework class stark.common.apis.stk.ApiStatisticApi (API usage
// statistics). It sends nothing anywhere: it only counts, in memory, the calls it is asked to record.
package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Records calls to outside services: how many succeeded and how many failed, per service.
 */
public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    private final Map<KeyType, int[]> calls = new EnumMap<>(KeyType.class);

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    /**
     * Records one call of the given service. The callback, if any, gets the number of calls now
     * recorded for that service.
     */
    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, long count, IReqRetCallback<Integer> callback) {
        int total;
        synchronized (this) {
            int[] c = calls.get(keyType);
            if (c == null) {
                c = new int[2];
                calls.put(keyType, c);
            }
            c[success ? 0 : 1]++;
            total = c[0] + c[1];
        }
        if (callback != null) {
            callback.onResult(true, "", total);
        }
    }
}
