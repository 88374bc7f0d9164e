package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema version 1; Room runs these hooks to create, drop, open and check tb_avatar_role.
 */
public final class AvatarRoleDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AvatarRoleDatabase_Impl database;

    public AvatarRoleDatabaseOpenHelperDelegate(AvatarRoleDatabase_Impl avatarRoleDatabase_Impl) {
        super(1);
        this.database = avatarRoleDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The column set and nullability here must equal what onValidateSchema expects, or opening
        // fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_avatar_role` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateOfBirth` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `imgName` TEXT, `imgUri` TEXT, `partJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash for this schema in row 42; Room compares it on open, so it must
        // change whenever the schema does.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f1173b341e511f53d2a801c012259a')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Used only for destructive migration: the table is dropped, then every registered
        // callback gets onDestructiveMigration in list order.
        db.execSQL("DROP TABLE IF EXISTS `tb_avatar_role`");
        AvatarRoleDatabase_Impl roomDatabase = this.database;
        // A null callback list means none were registered, so the loop is skipped.
        List list = AvatarRoleDatabase_Impl.getCallbacksForDropCheck(roomDatabase);
        if (list != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForDropSize(roomDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForDrop(roomDatabase).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase db) {
        List list = AvatarRoleDatabase_Impl.getCallbacksForCreateCheck(this.database);
        if (list != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForCreateSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForCreate(this.database).get(i)).onCreate(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase db) {
        AvatarRoleDatabase_Impl roomDatabase = this.database;
        // The opened database must be recorded and the invalidation tracker set up before user
        // onOpen callbacks run, so those callbacks may already query.
        AvatarRoleDatabase_Impl.setOpenedDatabase(roomDatabase, db);
        roomDatabase.internalInitInvalidationTracker(db);
        List list = AvatarRoleDatabase_Impl.getCallbacksForOpenCheck(roomDatabase);
        if (list != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForOpenSize(roomDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForOpen(roomDatabase).get(i)).onOpen(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration; there are no FTS tables here, so this is
        // only a standard step.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(7);
        // The fourth argument is the primary key position: 1 for id, 0 for columns outside the
        // key; true marks NOT NULL.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", true, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        hashMap.put("imgName", new TableInfo.Column("imgName", "TEXT", false, 0, null, 1));
        hashMap.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, 1));
        hashMap.put("partJson", new TableInfo.Column("partJson", "TEXT", false, 0, null, 1));
        // The empty sets mean there are no foreign keys and no indices; adding either changes what
        // must match.
        TableInfo infoTmp = new TableInfo("tb_avatar_role", hashMap, new HashSet(0), new HashSet(0));
        TableInfo infoAvatarRole = TableInfo.read(db, "tb_avatar_role");
        // Equal means the table on disk matches this expected definition; otherwise the message
        // lists both for the failure report.
        if (infoTmp.equals(infoAvatarRole)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "tb_avatar_role(com.valtaza.cartoonavatarmaker.lib.core.AvatarRole).\n Expected:\n" + infoTmp + "\n Found:\n" + infoAvatarRole);
    }
}
