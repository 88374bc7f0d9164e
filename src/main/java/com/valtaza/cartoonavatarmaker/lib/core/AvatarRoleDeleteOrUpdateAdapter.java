/*
 * Binds AvatarRole fields to one of two shared statements on tb_avatar_role: a delete by id or a
 * full-row update keyed by id. The kind given at construction chooses which one. The base adapter
 * compiles the SQL from createQuery and then calls bind for each entity handled. Every parameter
 * index in bind must therefore match a question mark in that SQL.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AvatarRoleDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = delete, anything else = update
    public final int kind;

    public AvatarRoleDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AvatarRole role = (AvatarRole) entity;
        switch (this.kind) {
            case 0:
                // The delete SQL has a single placeholder, the id in its WHERE clause.
                statement.bindLong(1, role.id);
                return;
            default:
                // Indexes 1 to 7 fill the SET list in column order. A null text field binds NULL,
                // which clears the stored value.
                statement.bindLong(1, role.id);
                statement.bindLong(2, role.dateOfBirth);
                String name = role.name;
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
                // Index 8 is the WHERE id. Because index 1 sets id to the same value, a role with
                // id 3 rewrites row 3 in place.
                statement.bindLong(8, role.id);
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tb_avatar_role` WHERE `id` = ?";
            default:
                // Because of OR REPLACE, a constraint conflict from the new values replaces the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `tb_avatar_role` SET `id` = ?,`dateOfBirth` = ?,`name` = ?,`desc` = ?,`imgName` = ?,`imgUri` = ?,`partJson` = ? WHERE `id` = ?";
        }
    }
}
