package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of tickets; nextPageUrl is null on the last page.
 */
public class AllTicketsModel {
    @SerializedName("items")
    @Expose
    public List<TicketModel> items;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;
}
