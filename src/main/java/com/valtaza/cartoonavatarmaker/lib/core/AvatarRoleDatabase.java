package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The avatar role store. No annotation processing runs: the implementation Room.databaseBuilder
 * looks up by name is the hand-written AvatarRoleDatabase_Impl.
 */
@Database(entities = {AvatarRole.class}, version = 1, exportSchema = false)
public abstract class AvatarRoleDatabase extends RoomDatabase {
    // AvatarRoleDatabase_Impl creates this DAO once and returns the same one afterwards.
    public abstract AvatarRoleDao avatarRoleDao();
}
