/*
 * One social status choice parsed from JSON: id is its key, title its text.
 */
package com.teltatro.qulob.Model.Lists;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialStatusModel {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
}
