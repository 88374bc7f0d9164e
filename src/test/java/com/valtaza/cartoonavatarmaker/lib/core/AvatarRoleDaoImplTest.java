/*
 * Calls AvatarRoleDaoImpl.onResult directly with translation results built from JSON and records
 * what it forwards to the outer ResultCallback. Around each call it compares the key that
 * BdTranslateApiHelper reports, expecting codes 54004 and 58002 to change the key and 52001 not
 * to. Each failure must reach the callback as false with a mapped message and null data, and a
 * success must be passed through unchanged.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.stk.KeyType;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/** The translate role of AvatarRoleDaoImpl maps error codes and refreshes the key. */
public class AvatarRoleDaoImplTest {

    /**
     * Gson fills only error_code, so every other field of the TranslateRet keeps its default.
     */
    private static TranslateRet ret(String code) {
        return new Gson().fromJson("{\"error_code\":\"" + code + "\"}", TranslateRet.class);
    }

    /** The key the helper hands its callers now. */
    private static String key(BdTranslateApiHelper helper) {
        // The one-element array carries the key out of the lambda; this only works if getKeyInfo
        // calls back before it returns, since the value is read right after.
        String[] key = new String[1];
        helper.getKeyInfo(null, KeyType.BD_TRANSLATE, false, (ok, msg, k) -> key[0] = k);
        return key[0];
    }

    @Test
    public void translateResultsAreMappedAndKeyRefreshed() {
        BdTranslateApiHelper helper = new BdTranslateApiHelper();
        List<Object[]> got = new ArrayList<>();
        ResultCallback<TranslateRet> cb = (ok, msg, data) -> got.add(new Object[]{ok, msg, data});
        TranslateRet good = ret("0");
        String[][] cases = {{"54004", "Arrearage: please try again later"},
                {"58002", "The service closed, please try again later"}, {"52001", "timeout"}};
        // Parallel to cases: refreshed[i] says whether the key must differ after case i. For 52001
        // the expected message equals the msg argument passed in.
        boolean[] refreshed = {true, true, false};
        for (int i = 0; i < 3; i++) {
            String before = key(helper);
            // Each case uses a new dao over the same helper and callback, so key changes build up
            // on one helper and results append to got in call order.
            new AvatarRoleDaoImpl(helper, cb, "hello", null).onResult(false, "timeout", ret(cases[i][0]));
            assertEquals(refreshed[i], !before.equals(key(helper)));
        }
        String before = key(helper);
        new AvatarRoleDaoImpl(helper, cb, "hello", null).onResult(true, "ok", good);
        assertEquals(before, key(helper));

        // Index i of got matches case i because the three failures ran in order before the
        // success, which lands at index 3.
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(new Object[]{false, cases[i][1], null}, got.get(i));
        }
        assertArrayEquals(new Object[]{true, "ok", good}, got.get(3));
    }
}
