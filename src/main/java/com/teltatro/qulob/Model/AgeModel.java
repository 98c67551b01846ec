package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age range of the search filters: key is its number, value the text sent as age_range.
 */
public class AgeModel {
    @SerializedName("key")
    @Expose
    public int key;
    @SerializedName("value")
    @Expose
    public String value;
}
