package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved avatar role, one row of tb_avatar_role (schema in AvatarRoleDatabaseOpenHelperDelegate).
 * partJson is the Gson form of its AvatarTemplatePart (AvatarUtil).
 */
@Keep
@Entity(tableName = "tb_avatar_role")
public class AvatarRole {
    /**
     * 0 on insert lets Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long dateOfBirth;
    public String name;
    public String desc;
    public String imgName;
    public String imgUri;
    /**
     * Read back with Gson, so AvatarPartBean's field names must stay as they are.
     */
    public String partJson;
}
