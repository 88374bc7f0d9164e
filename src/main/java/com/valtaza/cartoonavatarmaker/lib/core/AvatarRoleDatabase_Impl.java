/*
 * Connects the abstract AvatarRoleDatabase to SQLite: createOpenHelper wraps
 * AvatarRoleDatabaseOpenHelperDelegate in a RoomOpenHelper, createInvalidationTracker watches the
 * single table, and avatarRoleDao builds the DAO lazily. The delegate, which is not a subclass,
 * reaches the protected mDatabase and mCallbacks only through the public static accessors below
 * and calls internalInitInvalidationTracker while the database opens.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler generates (no annotation processing runs).
 * Room.databaseBuilder finds it by the name AvatarRoleDatabase + "_Impl". The static accessors
 * hand protected RoomDatabase state to AvatarRoleDatabaseOpenHelperDelegate.
 */
public final class AvatarRoleDatabase_Impl extends AvatarRoleDatabase {

    private volatile AvatarRoleDao _avatarRoleDao;

    /**
     * Room creates this class by reflection, so a public no-argument constructor is required.
     */
    public AvatarRoleDatabase_Impl() {
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // RoomOpenHelper checks this identity hash against the one stored in the opened database,
        // so it must change whenever the delegate's schema does.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new AvatarRoleDatabaseOpenHelperDelegate(this), "18f1173b341e511f53d2a801c012259a");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        // The factory from the builder's configuration decides which SQLite open helper is
        // actually used.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No full-text shadow tables and no views exist, so both maps are empty and only
        // tb_avatar_role is tracked.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "tb_avatar_role");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction; endTransaction in finally closes it even if
            // the delete throws.
            super.beginTransaction();
            db.execSQL("DELETE FROM `tb_avatar_role`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint moves the changes into the main file, and VACUUM then shrinks it;
            // VACUUM cannot run inside a transaction, hence the check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AvatarRoleDao avatarRoleDao() {
        // Double-checked locking: the volatile field lets the fast path see a fully built DAO, and
        // the lock ensures only one is created.
        if (_avatarRoleDao != null) {
            return _avatarRoleDao;
        }
        synchronized (this) {
            if (_avatarRoleDao == null) {
                _avatarRoleDao = new AvatarRoleDaoImpl(this);
            }
            return _avatarRoleDao;
        }
    }

    /**
     * Public so the open-helper delegate (not a subclass) can call it from onOpen.
     */
    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * Lets the delegate store the opened database in RoomDatabase's protected mDatabase field.
     */
    public static void setOpenedDatabase(AvatarRoleDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /**
     * All nine accessors from here on return the same mCallbacks list, the callbacks registered
     * with the builder.
     */
    public static List getCallbacksForDropCheck(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForDropSize(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForDrop(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForCreateCheck(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForCreateSize(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForCreate(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenCheck(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenSize(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpen(AvatarRoleDatabase_Impl database) {
        return database.mCallbacks;
    }
}
