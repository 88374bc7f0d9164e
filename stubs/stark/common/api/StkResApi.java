// Stand-in for the maker's framework class stark.common.api.StkResApi (tag and resource list
// requests), written from this project's call sites only. The project names placeholder hosts
// (http://*.example/...); when the system property "content.server" is set (the content server
// stand-in in stubs/contentserver sets it), scheme and host of every request are replaced by it.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

/**
 * Requests tag lists and resource lists over HTTP GET (the parameters go in the query) on a
 * background thread and answers on the main thread. The reply is the envelope
 * {"code":0,"msg":"","data":{"list":[...]}}; a code other than 0, an HTTP error or a broken reply
 * gives onResult(false, message, null). No answer is given once the owner is destroyed.
 */
public class StkResApi extends StkApi {
    /** System property holding the base URL ("http://127.0.0.1:PORT") that replaces the hosts. */
    public static final String SERVER_PROPERTY = "content.server";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "StkResApi");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          IReqRetCallback<List<StkResBean>> callback) {
        request(owner, url, params, callback, StkResBean.class, false);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, callback, StkTagResBean.class, false);
    }

    /**
     * Like getTagResourceList, with each item's actor and extra data; when parseExtra is set, the
     * item's "extra" JSON text is read into extraCls, otherwise getExtraData() stays null.
     */
    public static <E> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params,
                                                           boolean parseExtra, Class<E> extraCls,
                                                           IReqRetCallback<List<StkResBeanExtraData<E>>> callback) {
        Type type = TypeToken.getParameterized(StkResBeanExtraData.class, extraCls).getType();
        request(owner, url, params, callback, type, parseExtra);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params,
                                    IReqRetCallback<List<T>> callback, Type itemType, boolean parseExtra) {
        EXECUTOR.execute(() -> {
            List<T> list = null;
            String msg;
            boolean success = false;
            try {
                JsonObject root = JsonParser.parseString(get(buildUrl(url, params))).getAsJsonObject();
                msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                if (root.get("code").getAsInt() == 0) {
                    JsonArray array = root.getAsJsonObject("data").getAsJsonArray("list");
                    list = new ArrayList<>();
                    for (JsonElement element : array) {
                        if (parseExtra && element.isJsonObject()) {
                            JsonObject item = element.getAsJsonObject();
                            JsonElement extra = item.remove("extra");
                            if (extra != null && extra.isJsonPrimitive()) {
                                item.add("extraData", JsonParser.parseString(extra.getAsString()));
                            }
                        }
                        list.add(GSON.<T>fromJson(element, itemType));
                    }
                    success = true;
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            deliver(owner, callback, success, msg, list);
        });
    }

    private static <T> void deliver(LifecycleOwner owner, IReqRetCallback<T> callback, boolean success, String msg, T data) {
        MAIN.post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(success, msg, data);
        });
    }

    /**
     * The URL with scheme and host taken from the content server setting (when set) and the
     * parameters appended as its query.
     */
    private static String buildUrl(String url, Map<String, Object> params) throws UnsupportedEncodingException {
        String base = System.getProperty(SERVER_PROPERTY);
        StringBuilder sb = new StringBuilder();
        if (base != null && !base.isEmpty()) {
            URI uri = URI.create(url);
            sb.append(base.endsWith("/") ? base.substring(0, base.length() - 1) : base).append(uri.getRawPath());
            if (uri.getRawQuery() != null) {
                sb.append('?').append(uri.getRawQuery());
            }
        } else {
            sb.append(url);
        }
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        try {
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
