package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription package or donation; productId is its Google Play product id.
 */
public class PackagesModel {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("product_id")
    @Expose
    public String productId;
}
