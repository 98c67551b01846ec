/*
 * Holds app version data from the server: an int version number, a status string and an int
 * priority.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionModel {
    @SerializedName("v_app")
    @Expose
    public int vApp;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("priority")
    @Expose
    public int priority;
}
