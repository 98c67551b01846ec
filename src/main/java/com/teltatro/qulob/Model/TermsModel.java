/*
 * Holds a text page entry as Gson maps it from JSON. It has a general title and story, plus
 * separate copies under the _ar and _en suffixed keys, along with a slug, a status and timestamps.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsModel {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public Object title;
    @SerializedName("story")
    @Expose
    public String story;
    @SerializedName("photo")
    @Expose
    public Object photo;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("sort")
    @Expose
    public Object sort;
    @SerializedName("title_ar")
    @Expose
    public String titleAr;
    @SerializedName("title_en")
    @Expose
    public String titleEn;
    @SerializedName("story_ar")
    @Expose
    public String storyAr;
    @SerializedName("story_en")
    @Expose
    public String storyEn;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

}
