/*
 * Runs a prepared SELECT on tb_avatar_role and maps each row into a new AvatarRole, returning a
 * list in cursor order. AvatarRoleDaoImpl calls it directly on the caller's thread and also hands
 * it to Room as the LiveData computation, which reruns on table changes. One instance may
 * therefore run many times over the same query. The query is released only when the instance is
 * finalized, not after each call.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AvatarRoleQueryCallable implements Callable {
    public final AvatarRoleDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AvatarRoleQueryCallable(AvatarRoleDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The database comes from the DAO. The false argument means no copy of the cursor is made,
        // and null means no cancellation signal.
        Cursor cursor = DBUtil.query((AvatarRoleDatabase_Impl) this.dao.database, this.query, false, null);
        try {
            // Column indexes are looked up once by name, so the mapping does not depend on the
            // column order that select * returns. A missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            int imgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgName");
            int imgUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUri");
            int partJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partJson");
            // getCount presizes the list, and an empty table yields an empty list rather than
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AvatarRole role = new AvatarRole();
                role.id = cursor.getInt(idIndex);
                role.dateOfBirth = cursor.getLong(dateOfBirthIndex);
                // Each text column is checked with isNull first, so a NULL value leaves the field
                // null instead of relying on what getString returns for NULL.
                if (cursor.isNull(nameIndex)) {
                    role.name = null;
                } else {
                    role.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(descIndex)) {
                    role.desc = null;
                } else {
                    role.desc = cursor.getString(descIndex);
                }
                if (cursor.isNull(imgNameIndex)) {
                    role.imgName = null;
                } else {
                    role.imgName = cursor.getString(imgNameIndex);
                }
                if (cursor.isNull(imgUriIndex)) {
                    role.imgUri = null;
                } else {
                    role.imgUri = cursor.getString(imgUriIndex);
                }
                if (cursor.isNull(partJsonIndex)) {
                    role.partJson = null;
                } else {
                    role.partJson = cursor.getString(partJsonIndex);
                }
                list.add(role);
            }
            return list;
        } finally {
            // Only the cursor is closed here; the query outlives the call so it can run again.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }
}
