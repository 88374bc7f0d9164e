/*
 * Lazily builds one shared Room database file for avatar roles and hands out its DAO;
 * AvatarRoleDbUtil reaches it through getInstance.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;
import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

@Keep
class AvatarRoleDbManager {

    private static AvatarRoleDbManager sInstance;
    private AvatarRoleDatabase mDatabase;

    private AvatarRoleDbManager() {
        // Main-thread queries are allowed, so DAO calls may run on the UI thread; on a schema
        // version change the tables are dropped and recreated.
        mDatabase = Room.databaseBuilder(Utils.getApp(), AvatarRoleDatabase.class, "avatarRole.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
    }

    public static synchronized AvatarRoleDbManager getInstance() {
        if (sInstance == null) {
            sInstance = new AvatarRoleDbManager();
        }
        return sInstance;
    }

    public AvatarRoleDao avatarRoleDao() {
        return mDatabase.avatarRoleDao();
    }
}
