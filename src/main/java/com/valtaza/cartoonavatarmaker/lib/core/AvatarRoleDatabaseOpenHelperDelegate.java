/*
 * Supplies Room's open helper with the schema steps for version 1 of a database holding the single
 * tb_avatar_role table. Room calls createAllTables on a fresh file, dropAllTables on a destructive
 * migration, and onValidateSchema to compare the table on disk with the expected columns. Callback
 * lists kept on AvatarRoleDatabase_Impl are read through its static accessors, and each callback
 * is notified in list order. onOpen stores the opened database and starts the invalidation tracker
 * before any open callback runs, and the DAO's LiveData queries rely on that tracker.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class AvatarRoleDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AvatarRoleDatabase_Impl database;

    public AvatarRoleDatabaseOpenHelperDelegate(AvatarRoleDatabase_Impl database) {
        // The 1 is the schema version. A database file at another version goes through Room's
        // migration path and then validation.
        super(1);
        this.database = database;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The column names and types here must match onValidateSchema, and the column order must
        // match the bind indexes in both adapters (1 for id through 7 for partJson).
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_avatar_role` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateOfBirth` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `imgName` TEXT, `imgUri` TEXT, `partJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores the identity hash in its master table and checks it on open to detect a
        // schema change that came without a migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f1173b341e511f53d2a801c012259a')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_avatar_role`");
        // A null callback list means none were registered, so the loop is skipped.
        if (AvatarRoleDatabase_Impl.getCallbacksForDropCheck(this.database) != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForDropSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForDrop(this.database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase db) {
        if (AvatarRoleDatabase_Impl.getCallbacksForCreateCheck(this.database) != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForCreateSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForCreate(this.database).get(i)).onCreate(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase db) {
        // Order matters here: the callbacks see a database already stored on the Room instance and
        // a tracker already initialized.
        AvatarRoleDatabase_Impl.setOpenedDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        if (AvatarRoleDatabase_Impl.getCallbacksForOpenCheck(this.database) != null) {
            int size = AvatarRoleDatabase_Impl.getCallbacksForOpenSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) AvatarRoleDatabase_Impl.getCallbacksForOpen(this.database).get(i)).onOpen(db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // This runs before a migration, and onPostMigrate does nothing afterwards.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columns = new HashMap(7);
        // Only id is not-null with primary key position 1. The text columns allow NULL, which
        // matches the bindNull calls in the adapters.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", true, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        columns.put("imgName", new TableInfo.Column("imgName", "TEXT", false, 0, null, 1));
        columns.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0, null, 1));
        columns.put("partJson", new TableInfo.Column("partJson", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("tb_avatar_role", columns, new HashSet(0), new HashSet(0));
        TableInfo existing = TableInfo.read(db, "tb_avatar_role");
        if (expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // On a mismatch the message prints both table descriptions, so the differing column can be
        // seen.
        return new RoomOpenHelper.ValidationResult(false, "tb_avatar_role(com.valtaza.cartoonavatarmaker.lib.core.AvatarRole).\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
}
