package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country of the phone code picker: its dialling code and flag image URL.
 */
public class CountryCodeModel {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("countrycode")
    @Expose
    private int countrycode;
    @SerializedName("flag")
    @Expose
    private String flag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCountrycode() {
        return countrycode;
    }

    public String getFlag() {
        return flag;
    }
}
