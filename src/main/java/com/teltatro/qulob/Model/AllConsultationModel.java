package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of consultations; nextPageUrl is null on the last page.
 */
public class AllConsultationModel {
    @SerializedName("items")
    @Expose
    public List<ConsultationModel> items;
    @SerializedName("next_page_url")
    @Expose
    public String nextPageUrl;
}
