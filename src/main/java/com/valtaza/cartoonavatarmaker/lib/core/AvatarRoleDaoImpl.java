/*
 * Runs reads and writes on the tb_avatar_role table through the database and three statement
 * adapters. When built by the second constructor, the object instead serves as a result callback
 * for a translate request. The first constructor wires one insert adapter and two
 * AvatarRoleDeleteOrUpdateAdapter instances (kind 0 for delete, kind 1 for update) to the same
 * database. Each write runs in its own transaction, which commits only if the adapter call returns
 * normally. List reads go through AvatarRoleQueryCallable, either directly or through the
 * invalidation tracker for LiveData. The constructor alone decides which role the object plays,
 * because onResult casts the same four fields to other types.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.database.Cursor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import callback.ResultCallback;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

import java.util.List;

public final class AvatarRoleDaoImpl implements AvatarRoleDao, ResultCallback {
    // When built as a translate callback, these fields hold the callback, the source text,
    // the lifecycle owner and the translate helper instead.
    public final Object database;
    public final Object deleteAdapter;
    public final Object insertAdapter;
    public final Object updateAdapter;

    /**
     * All three adapters share the database given here, and every DAO method later casts the
     * database field back to AvatarRoleDatabase_Impl, so this constructor is required for any
     * instance used as a DAO.
     */
    public AvatarRoleDaoImpl(AvatarRoleDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new AvatarRoleInsertAdapter(database);
        this.deleteAdapter = new AvatarRoleDeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new AvatarRoleDeleteOrUpdateAdapter(database, 1);
    }

    @Override
    public void delete(AvatarRole avatarRole) {
        AvatarRoleDatabase_Impl db = (AvatarRoleDatabase_Impl) this.database;
        // A blocking transaction must not start inside a suspending one. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the delete back.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((AvatarRoleDeleteOrUpdateAdapter) this.deleteAdapter).handle(avatarRole);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(List<AvatarRole> avatarRoles) {
        AvatarRoleDatabase_Impl db = (AvatarRoleDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((AvatarRoleDeleteOrUpdateAdapter) this.deleteAdapter).handleMultiple(avatarRoles);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The query is released by AvatarRoleQueryCallable.finalize.
     */
    @Override
    public List<AvatarRole> getAvatarRoles() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_avatar_role", 0);
        ((AvatarRoleDatabase_Impl) this.database).assertNotSuspendingTransaction();
        // call() runs the query on the calling thread and returns the finished list.
        return (List<AvatarRole>) new AvatarRoleQueryCallable(this, query).call();
    }

    @Override
    public LiveData<List<AvatarRole>> getAvatarRolesForLiveData() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_avatar_role", 0);
        // The tracker reruns the callable whenever a write invalidates tb_avatar_role. The false
        // argument marks the query as not running inside a transaction.
        return ((AvatarRoleDatabase_Impl) this.database).getInvalidationTracker()
                .createLiveData(new String[]{"tb_avatar_role"}, false, new AvatarRoleQueryCallable(this, query));
    }

    @Override
    public int getTotalCount() {
        AvatarRoleDatabase_Impl db = (AvatarRoleDatabase_Impl) this.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from tb_avatar_role", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // An empty result yields 0 rather than an error. The cursor and the query are released
            // even if reading throws.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(AvatarRole avatarRole) {
        AvatarRoleDatabase_Impl db = (AvatarRoleDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter returns the new row id. A role whose id is 0 gets an id chosen by SQLite
            // through the nullif in the insert SQL, for example 5 when 4 was the highest id ever
            // used.
            long id = ((AvatarRoleInsertAdapter) this.insertAdapter).insertAndReturnId(avatarRole);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(AvatarRole avatarRole) {
        AvatarRoleDatabase_Impl db = (AvatarRoleDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((AvatarRoleDeleteOrUpdateAdapter) this.updateAdapter).handle(avatarRole);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override // callback.ResultCallback
    public void onResult(boolean success, String message, Object result) {
        String errorMessage;
        TranslateRet translateRet = (TranslateRet) result;
        IReqRetCallback resultCallback = (ResultCallback) this.database;
        String sourceText = (String) this.insertAdapter;
        // A success, or a failure carrying no TranslateRet, is passed on unchanged and counted
        // with its own outcome, sized by the source text length.
        if (success || translateRet == null) {
            resultCallback.onResult(success, message, translateRet);
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, success, sourceText.length(), null);
            return;
        }
        String code = translateRet.getErrCode();
        boolean refreshKey = false;
        // Two specific error codes get a fixed message and a forced key refresh, while any other
        // code keeps the message it arrived with.
        if ("54004".equals(code)) {
            errorMessage = "Arrearage: please try again later";
            refreshKey = true;
        } else if ("58002".equals(code)) {
            errorMessage = "The service closed, please try again later";
            refreshKey = true;
        } else {
            errorMessage = message;
        }
        if (refreshKey) {
            ((BdTranslateApiHelper) this.updateAdapter).getKeyInfo((LifecycleOwner) this.deleteAdapter, KeyType.BD_TRANSLATE, true, null);
        }
        ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, sourceText.length(), null);
        // Here success is always false and no result is passed, so the caller sees only the chosen
        // message.
        resultCallback.onResult(success, errorMessage, null);
    }

    /**
     * Any instance whose onResult is called must come from this constructor, because the casts in
     * onResult expect these field types and would fail on a DAO instance.
     */
    public AvatarRoleDaoImpl(BdTranslateApiHelper helper, ResultCallback callback, String text, LifecycleOwner owner) {
        this.updateAdapter = helper;
        this.database = callback;
        this.insertAdapter = text;
        this.deleteAdapter = owner;
    }
}
