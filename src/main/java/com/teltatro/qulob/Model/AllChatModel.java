package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of chats; nextPageUrl is null on the last page.
 */
public class AllChatModel {
    @SerializedName("items")
    @Expose
    public List<ChatModel> items;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;
}
