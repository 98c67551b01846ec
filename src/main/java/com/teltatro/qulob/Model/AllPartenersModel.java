package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of partners, with the number of users online; nextPageUrl is null on the last page.
 */
public class AllPartenersModel {
    @SerializedName("items")
    @Expose
    public List<PartenerModel> items;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;
    @SerializedName("users_online_count")
    @Expose
    public int usersOnlineCount;
}
