package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * A single class with two roles: the Room DAO, or a translate result callback, depending on which
 * constructor built it.
 */
public final class AvatarRoleDaoImpl implements AvatarRoleDao, ResultCallback {
    // When built as a translate callback, these fields hold the callback, the source text,
    // the lifecycle owner and the translate helper instead.
    public final Object database;
    public final Object deleteAdapter;
    public final Object insertAdapter;
    public final Object updateAdapter;

    public AvatarRoleDaoImpl(AvatarRoleDatabase_Impl avatarRoleDatabase_Impl) {
        this.database = avatarRoleDatabase_Impl;
        this.insertAdapter = new AvatarRoleInsertAdapter(avatarRoleDatabase_Impl);
        this.deleteAdapter = new AvatarRoleDeleteOrUpdateAdapter(avatarRoleDatabase_Impl, 0);
        this.updateAdapter = new AvatarRoleDeleteOrUpdateAdapter(avatarRoleDatabase_Impl, 1);
    }

    @Override // callback.ResultCallback
    public void onResult(boolean success, String message, Object result) {
        String errorMessage;
        TranslateRet translateRet = (TranslateRet) result;
        IReqRetCallback resultCallback = (ResultCallback) this.database;
        String sourceText = (String) this.insertAdapter;
        // A success, or a failure carrying no TranslateRet, is passed on unchanged and counted as
        // a successful call sized by the source text length.
        if (success || translateRet == null) {
            resultCallback.onResult(success, message, translateRet);
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, true, sourceText.length(), null);
            return;
        }
        String code = translateRet.getErrCode();
        boolean refreshKey = false;
        // For these two codes the message is replaced and a key refresh is requested; any other
        // code keeps the original message.
        if ("54004".equals(code)) {
            errorMessage = "Arrearage: please try again later";
            refreshKey = true;
        } else if ("58002".equals(code)) {
            errorMessage = "The service closed, please try again later";
            refreshKey = true;
        } else {
            refreshKey = false;
            errorMessage = message;
        }
        if (refreshKey) {
            KeyType key = KeyType.BD_TRANSLATE;
            ((BdTranslateApiHelper) this.updateAdapter).getKeyInfo((LifecycleOwner) this.deleteAdapter, key, true, null);
        }
        ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, sourceText.length(), null);
        // A failure always hands a null result to the caller, even when a TranslateRet arrived.
        resultCallback.onResult(success, errorMessage, null);
    }

    /**
     * Each field is reused with a different type; onResult casts them back, so only an object
     * built here may receive onResult.
     */
    public AvatarRoleDaoImpl(BdTranslateApiHelper helper, ResultCallback callback, String text, LifecycleOwner owner) {
        this.updateAdapter = helper;
        this.database = callback;
        this.insertAdapter = text;
        this.deleteAdapter = owner;
    }
}
