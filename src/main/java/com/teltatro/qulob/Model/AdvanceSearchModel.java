package com.teltatro.qulob.Model;

import java.io.Serializable;

/**
 * Discover filters passed between FiltersActivity and MainScreenFragment. An id of -1 (or an
 * age of -1, or a null length or weight) means the filter is not set.
 */
public class AdvanceSearchModel implements Serializable {
    public String searchStr;
    public String gender;

    public int nationality_id = -1;
    public String nationality_name;
    public int country_id = -1;
    public String country_name;
    public int city_id = -1;
    public String city_name;
    public int marriage_type_id = -1;
    public String marriage_type_name;
    public int social_status_id = -1;
    public String social_status_name;
    public int body_color_id = -1;
    public String body_color_name;
    public int education_id = -1;
    public String education_name;
    public int age = -1;
    public String ageName;

    public String body_length;
    public String body_weight;
}
