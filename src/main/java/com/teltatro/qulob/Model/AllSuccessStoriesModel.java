package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of success stories; nextPageUrl is null on the last page.
 */
public class AllSuccessStoriesModel {
    @SerializedName("items")
    @Expose
    public List<SuccessStoryModel> items;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;
}
