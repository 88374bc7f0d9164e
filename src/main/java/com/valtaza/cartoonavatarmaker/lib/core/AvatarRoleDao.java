/*
 * Room DAO for the tb_avatar_role table, with list, live and count queries, insert and update of
 * one role, and deletes of one or many rows.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AvatarRoleDao {
    @Delete
    void delete(AvatarRole avatarRole);

    @Delete
    void delete(List<AvatarRole> avatarRoles);

    @Query("select * from tb_avatar_role")
    List<AvatarRole> getAvatarRoles();

    @Query("select * from tb_avatar_role")
    LiveData<List<AvatarRole>> getAvatarRolesForLiveData();

    @Query("select count(id) from tb_avatar_role")
    int getTotalCount();

    @Insert
    long insert(AvatarRole avatarRole);

    /**
     * REPLACE applies when the update hits a constraint conflict; Room matches the row to update
     * by its primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AvatarRole avatarRole);
}
