/*
 * Maps one package feature entry; the JSON title fills name and description fills body, so the
 * Java names differ from the keys.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageSpecModel
{

    @Expose
    @SerializedName("title")
    public String name;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("description")
    public String body;
    @Expose
    @SerializedName("photo")
    public String photo;

}
