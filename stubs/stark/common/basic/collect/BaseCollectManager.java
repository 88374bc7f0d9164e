// Stand-in for the maker's framework class stark.common.basic.collect.BaseCollectManager (not obtainable);
// written from the project's call sites.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A persisted list of collected ("favourite") items: Gson JSON under key getKey() in the
 * SharedPreferences file getSpName(), read back with getListType(). Membership uses T.equals.
 */
public abstract class BaseCollectManager<T> {

    private final Gson mGson = new Gson();

    public abstract String getSpName();

    @NonNull
    public abstract String getKey();

    @NonNull
    public abstract Type getListType();

    /** Adds the item (newest first) unless it is already collected. */
    public synchronized void collect(T item) {
        List<T> list = getCollectList();
        if (list.contains(item)) return;
        list.add(0, item);
        save(list);
    }

    public synchronized void unCollect(T item) {
        List<T> list = getCollectList();
        if (list.remove(item)) {
            save(list);
        }
    }

    public synchronized boolean isCollected(T item) {
        return getCollectList().contains(item);
    }

    /** A fresh copy of the collected items, newest first. */
    @NonNull
    public synchronized List<T> getCollectList() {
        String json = sp().getString(getKey(), null);
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        List<T> list = mGson.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), mGson.toJson(list, getListType())).apply();
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }
}
