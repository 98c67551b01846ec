/*
 * Gson fills every list field from the JSON key named in its annotation, all in one reply. A key
 * missing from the reply leaves its field null, so readers must check each list. Several lists
 * share an item type, and some come as plain strings.
 */
package com.teltatro.qulob.Model.Lists;

import com.teltatro.qulob.Model.AgeModel;
import com.teltatro.qulob.Model.ConsultingCategoryModel;
import com.teltatro.qulob.Model.PackageSpecModel;
import com.teltatro.qulob.Model.ReasonModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All reference lists of the app in one answer (v1/lists); CachedApi stores each list apart.
 */
public class ListsModel {
    /**
     * Social statuses come in a male and a female list; the other gender-split pair is marriage
     * types.
     */
    @SerializedName("social_status_male")
    @Expose
    public List<SocialStatusModel> socialStatusMale;
    @SerializedName("social_status_female")
    @Expose
    public List<SocialStatusModel> socialStatusFemale;
    @SerializedName("marriage_types_male")
    @Expose
    public List<MarriageTypeModel> marriageTypesMale;
    @SerializedName("marriage_types_female")
    @Expose
    public List<MarriageTypeModel> marriageTypesFemale;
    @SerializedName("body_colors")
    @Expose
    public List<BodyColorModel> bodyColor;
    /**
     * Field names here do not always match their types or keys; the serialized name is the one
     * that must match the reply.
     */
    @SerializedName("origins")
    @Expose
    public List<OriginModel> originModels;
    @SerializedName("body_build")
    @Expose
    public List<PhysiqueModel> bodyBuild;
    @SerializedName("worship")
    @Expose
    public List<WorshipModel> worshipModel;
    @SerializedName("prayer")
    @Expose
    public List<PrayerModel> prayerModel;
    @SerializedName("financial_status")
    @Expose
    public List<FinancialStatusModel> financialStatusModels;
    @SerializedName("employment")
    @Expose
    public List<EmploymentModel> employmentModel;
    @SerializedName("obstruction")
    @Expose
    public List<ObstructionModel> obstructionModel;
    @SerializedName("dress_types")
    @Expose
    public List<DressTypeModel> dressType;
    @SerializedName("salary_list")
    @Expose
    public List<SalaryModel> salaryModel;
    @SerializedName("education")
    @Expose
    public List<EducationModel> education;
    /**
     * Plain strings with no ids, like the weight and length lists below.
     */
    @SerializedName("number_of_children")
    @Expose
    public List<String> numberOfChildren;
    @SerializedName("nationalities")
    @Expose
    public List<NationalityModel> nationalities;
    /**
     * Each entry pairs a number with the text used for the age filter.
     */
    @SerializedName("ages_range")
    @Expose
    public List<AgeModel> agesRangeList;
    @SerializedName("weight_list")
    @Expose
    public List<String> weightList;
    @SerializedName("length_list")
    @Expose
    public List<String> lengthList;
    /**
     * Countries use the same id and name type as nationalities.
     */
    @SerializedName("countries")
    @Expose
    public List<NationalityModel> countries;
    @SerializedName("avatars")
    @Expose
    public List<AvatarModel> avatars;
    /**
     * Reasons and package features use types from the parent Model package, not from Lists.
     */
    @SerializedName("reasons")
    @Expose
    public List<ReasonModel> reasons;
    @SerializedName("tickets_sections")
    @Expose
    public List<TicketSectionsModel> ticketsSections;
    @SerializedName("packages_features")
    @Expose
    public List<PackageSpecModel> packagesFeatures;
    @SerializedName("consulting_categories")
    @Expose
    public List<ConsultingCategoryModel> consultingCategories;
    /**
     * Specialties reuse the consulting category type, with an id and a title.
     */
    @SerializedName("specialties")
    @Expose
    public List<ConsultingCategoryModel> specialties;
}
