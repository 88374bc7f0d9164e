/*
 * Binds an AvatarRole into a reusable INSERT OR REPLACE statement on tb_avatar_role, filling the
 * seven placeholders in column order. The base insertion adapter compiles the SQL once and calls
 * bind for each entity, so indexes 1 to 7 here must stay aligned with the column list in
 * createQuery.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AvatarRoleInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AvatarRole role = (AvatarRole) entity;
        // An id of 0 turns into NULL through nullif, so SQLite assigns a fresh id. Any other id,
        // such as 7, is kept and replaces an existing row 7.
        statement.bindLong(1, role.id);
        statement.bindLong(2, role.dateOfBirth);
        String name = role.name;
        // Null strings go through bindNull, because the nullable text columns store SQL NULL for
        // them.
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String desc = role.desc;
        if (desc == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, desc);
        }
        String imgName = role.imgName;
        if (imgName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, imgName);
        }
        String imgUri = role.imgUri;
        if (imgUri == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, imgUri);
        }
        String partJson = role.partJson;
        if (partJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, partJson);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `tb_avatar_role` (`id`,`dateOfBirth`,`name`,`desc`,`imgName`,`imgUri`,`partJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    public AvatarRoleInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
