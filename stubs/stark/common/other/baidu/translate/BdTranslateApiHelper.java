// Stand-in for the maker's framework class stark.common.other.baidu.translate.BdTranslateApiHelper
// (it fetches and caches the translate service's key). No network: it keeps a key made locally.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands out the cached key of a service; a forced refresh drops the cached key and makes a new one.
 */
public class BdTranslateApiHelper {
    private final Map<KeyType, String> keys = new EnumMap<>(KeyType.class);
    private int requestCount;

    /**
     * Gets the key of the service, a new one when forceRefresh is set or none is cached yet; the
     * callback, if any, receives it.
     */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean forceRefresh, IReqRetCallback<String> callback) {
        String key;
        synchronized (this) {
            requestCount++;
            if (forceRefresh) {
                keys.remove(keyType);
            }
            key = keys.get(keyType);
            if (key == null) {
                key = keyType.name().toLowerCase() + "-key-" + requestCount;
                keys.put(keyType, key);
            }
        }
        if (callback != null) {
            callback.onResult(true, "", key);
        }
    }
}
