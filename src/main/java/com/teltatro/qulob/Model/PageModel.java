/*
 * Maps a content page or story with Arabic and English title and story variants plus a general
 * title and story pair. slug, photo and sort are Object, so they accept any JSON type, including
 * null.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageModel
{

    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("slug")
    public Object slug;
    @Expose
    @SerializedName("story_ar")
    public String storyAr;
    @Expose
    @SerializedName("title_ar")
    public String titleAr;
    @Expose
    @SerializedName("title_en")
    public String titleEn;
    /**
     * Stays null when the photos key is missing, so callers need a null check before iterating it.
     */
    @Expose
    @SerializedName("photos")
    public List<String> photos = null;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("photo")
    public Object photo;
    @Expose
    @SerializedName("sort")
    public Object sort;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("story")
    public String story;
    @Expose
    @SerializedName("story_en")
    public String storyEn;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

}
