/*
 * Carries everything a user registration submits as plain public fields. None of them has
 * @SerializedName, so under Gson's default naming the snake_case names would serve directly as
 * JSON keys. Choices such as origin, city or education are held as int ids, while body length and
 * weight are floats.
 */
package com.teltatro.qulob.Model;

import java.io.Serializable;

public class RegisterUserModel implements Serializable {
    public String full_name;
    public String job_title;
    public int origin_id;
    public int nationality_id;
    public String birth_date;
    public String gender;
    public int marriage_type_id;
    public int country_id;
    public int city_id;
    public int have_beard;
    public int dress_type_id;
    public int body_color;
    public float body_length;
    public float body_weight;
    public int physique_id;
    public int education_id;
    public int employment_id;
    public int salary_list_id;
    public int financial_status_id;
    public int health_status_id;
    public int social_status_id;
    public int children_number;
    public int smoker;
    public int prayer_id;
    public int worship_id;
    public String about_me;
    public String partner_specifications;
    public String email;
    public String mobile;
    public String password;
    public int age;
    public String fcm_token;
    public int countryCode;
}
