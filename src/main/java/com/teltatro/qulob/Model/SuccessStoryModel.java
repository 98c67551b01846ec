/*
 * Holds one success story as Gson maps it from JSON: the person's name, age, avatar and city name,
 * plus the story text. A missing key leaves the id and age at 0.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessStoryModel {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    @SerializedName("age")
    @Expose
    public int age;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("story")
    @Expose
    public String story;
    @SerializedName("city_name")
    @Expose
    public String cityName;
}
