// Stand-in for the maker's framework class stark.common.apis.stk.ApiStatisticApi (API usage
// statistics). It sends nothing anywhere: it only counts, in memory, what it is asked to record, and
// lets tests read the counts back.
package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Records calls to outside services: how many succeeded, how many failed and how much they
 * carried (for example characters translated), per service.
 */
public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    private final Map<KeyType, int[]> calls = new EnumMap<>(KeyType.class);
    private final Map<KeyType, Long> amounts = new EnumMap<>(KeyType.class);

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
            Long sum = amounts.get(keyType);
            amounts.put(keyType, (sum == null ? 0L : sum) + count);
            total = c[0] + c[1];
        }
        if (callback != null) {
            callback.onResult(true, "", total);
        }
    }

    /**
     * Number of successful (or failed) calls recorded for the service.
     */
    public synchronized int getCallCount(KeyType keyType, boolean success) {
        int[] c = calls.get(keyType);
        return c == null ? 0 : c[success ? 0 : 1];
    }

    /**
     * Sum of the counts recorded for the service.
     */
    public synchronized long getCountSum(KeyType keyType) {
        Long sum = amounts.get(keyType);
        return sum == null ? 0L : sum;
    }
}
