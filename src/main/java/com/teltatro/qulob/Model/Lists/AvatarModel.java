package com.teltatro.qulob.Model.Lists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A selectable avatar; photo is its image URL (the path tells "/male" from "/female").
 */
public class AvatarModel {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("photo")
    @Expose
    public String photo;
}
