package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error part of a ResultAPIModel: the exception name and the lines to show the user.
 */
public class ErrorModel {
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("details")
    @Expose
    public List<String> details;
}
