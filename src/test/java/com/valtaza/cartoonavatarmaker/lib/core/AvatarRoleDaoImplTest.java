package com.valtaza.cartoonavatarmaker.lib.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/** J21: the translate role of AvatarRoleDaoImpl maps error codes, refreshes the key and records each call. */
public class AvatarRoleDaoImplTest {

    private static TranslateRet ret(String code) {
        return new Gson().fromJson("{\"error_code\":\"" + code + "\"}", TranslateRet.class);
    }

    @Test
    public void translateResultsAreMappedAndCounted() {
        BdTranslateApiHelper helper = new BdTranslateApiHelper();
        ApiStatisticApi stat = ApiStatisticApi.instance();
        KeyType bd = KeyType.BD_TRANSLATE;
        int ok0 = stat.getCallCount(bd, true), bad0 = stat.getCallCount(bd, false);
        long sum0 = stat.getCountSum(bd);
        List<Object[]> got = new ArrayList<>();
        ResultCallback<TranslateRet> cb = (ok, msg, data) -> got.add(new Object[]{ok, msg, data});
        TranslateRet good = ret("0");
        String[][] cases = {{"54004", "Arrearage: please try again later"},
                {"58002", "The service closed, please try again later"}, {"52001", "timeout"}};
        for (String[] c : cases) {
            new AvatarRoleDaoImpl(helper, cb, "hello", null).onResult(false, "timeout", ret(c[0]));
        }
        new AvatarRoleDaoImpl(helper, cb, "hello", null).onResult(true, "ok", good);

        for (int i = 0; i < 3; i++) {
            assertArrayEquals(new Object[]{false, cases[i][1], null}, got.get(i));
        }
        assertArrayEquals(new Object[]{true, "ok", good}, got.get(3));
        assertEquals(2, helper.getRefreshCount());
        assertEquals(bd, helper.getLastKeyType());
        assertEquals(ok0 + 1, stat.getCallCount(bd, true));
        assertEquals(bad0 + 3, stat.getCallCount(bd, false));
        assertEquals(sum0 + 20, stat.getCountSum(bd));
    }
}
