package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the version check: status false means this version must be updated, msg says why.
 */
public class AppVersionModel {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("msg")
    @Expose
    public String msg;

    public boolean getStatus() {
        return status;
    }
}
