/*
 * Saves and reloads app lookup data as JSON text kept under fixed keys through UtilityApp. setDB
 * writes a raw string under a key. Each getter reads its own key through getFromDB, turns the JSON
 * back into a typed list or object with Gson and returns it. The class holds no state of its own,
 * so a getter returns data only after setDB has stored a value under exactly the same key string.
 * Every getter returns null both when its lookup yields no string and when the stored text does
 * not parse as JSON of the target type.
 */
package com.teltatro.qulob.Classes;

import android.content.Context;

import com.teltatro.qulob.Model.AgeModel;
import com.teltatro.qulob.Model.ConfigModel;
import com.teltatro.qulob.Model.ConsultingCategoryModel;
import com.teltatro.qulob.Model.CountryCodeModel;
import com.teltatro.qulob.Model.Lists.AvatarModel;
import com.teltatro.qulob.Model.Lists.BodyColorModel;
import com.teltatro.qulob.Model.Lists.DressTypeModel;
import com.teltatro.qulob.Model.Lists.EducationModel;
import com.teltatro.qulob.Model.Lists.EmploymentModel;
import com.teltatro.qulob.Model.Lists.FinancialStatusModel;
import com.teltatro.qulob.Model.Lists.MarriageTypeModel;
import com.teltatro.qulob.Model.Lists.NationalityModel;
import com.teltatro.qulob.Model.Lists.ObstructionModel;
import com.teltatro.qulob.Model.Lists.OriginModel;
import com.teltatro.qulob.Model.Lists.PhysiqueModel;
import com.teltatro.qulob.Model.Lists.PrayerModel;
import com.teltatro.qulob.Model.Lists.SalaryModel;
import com.teltatro.qulob.Model.Lists.SocialStatusModel;
import com.teltatro.qulob.Model.Lists.TicketSectionsModel;
import com.teltatro.qulob.Model.Lists.WorshipModel;
import com.teltatro.qulob.Model.PackageSpecModel;
import com.teltatro.qulob.Model.PackagesIdListModel;
import com.teltatro.qulob.Model.PageModel;
import com.teltatro.qulob.Model.ReasonModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DBFunction {


    /**
     * Stores val unchanged under key. Callers must pass JSON text in the shape the matching getter
     * expects, for example a JSON array of strings under "db_weight" for getWeight; otherwise that
     * getter returns null.
     */
    public static void setDB(Context c, String key, String val) {
        UtilityApp.setToShPref(c, key, val);
    }

    /**
     * The single read path shared by every getter. A missing or misspelled key shows up only as a
     * null result from the getter that uses it.
     */
    private static String getFromDB(Context c, String key) {
        return UtilityApp.getFromShPref(c, key);
    }


    /**
     * Reads "db_country_code" and parses it as a JSON array of CountryCodeModel. Returns null when
     * nothing is stored there or the text does not parse.
     */
    public static List<CountryCodeModel> getCountryCodes(Context c) {
        List<CountryCodeModel> list = null;
        String strJson = getFromDB(c, "db_country_code");
        if (strJson != null) {
            try {
                // A fresh Gson is built on each call and nothing is cached, so every call reparses
                // the stored string and returns new objects. Changes to a returned list are not
                // written back to storage.
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type that erasure
                // would otherwise drop, so Gson builds CountryCodeModel objects instead of generic
                // maps.
                Type listType = new TypeToken<List<CountryCodeModel>>() {
                }.getType();
                // A stored value that is the JSON literal null also yields null here, so callers
                // must null-check even when the key exists.
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * Same read-and-parse steps, using the key "db_body_color" and BodyColorModel elements.
     */
    public static List<BodyColorModel> getBodyColor(Context c) {
        List<BodyColorModel> list = null;
        String strJson = getFromDB(c, "db_body_color");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<BodyColorModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Chooses the key from isFemale before reading: true reads "db_female_social_status" and false
     * reads "db_male_social_status". The two lists are stored and parsed separately, so one can be
     * present while the other is null.
     */
    public static List<SocialStatusModel> getSocialStatus(Context c, boolean isFemale) {
        List<SocialStatusModel> list = null;
        String shName = isFemale ? "db_female_social_status" : "db_male_social_status";
        String strJson = getFromDB(c, shName);
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<SocialStatusModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_age" as a JSON array of AgeModel, or returns null.
     */
    public static List<AgeModel> getAge(Context c) {
        List<AgeModel> list = null;
        String strJson = getFromDB(c, "db_age");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<AgeModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Weight choices are stored as a bare JSON array of strings; for example ["50","51"] gives a
     * two-element List of String. No numeric parsing happens here.
     */
    public static List<String> getWeight(Context c) {
        List<String> list = null;
        String strJson = getFromDB(c, "db_weight");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Height choices follow the same plain string-array format as getWeight, under "db_height".
     */
    public static List<String> getHeight(Context c) {
        List<String> list = null;
        String strJson = getFromDB(c, "db_height");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Chooses between "db_female_marriage_type" and "db_male_marriage_type" by isFemale, in the
     * same way as getSocialStatus.
     */
    public static List<MarriageTypeModel> getMarriageType(Context c, boolean isFemale) {
        List<MarriageTypeModel> list = null;
        String shName = isFemale ? "db_female_marriage_type" : "db_male_marriage_type";
        String strJson = getFromDB(c, shName);
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<MarriageTypeModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_origin" into OriginModel elements.
     */
    public static List<OriginModel> getOrigin(Context c) {
        List<OriginModel> list = null;
        String strJson = getFromDB(c, "db_origin");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<OriginModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * The key "db_body_build" is parsed into PhysiqueModel items, so the key name and the model
     * name differ.
     */
    public static List<PhysiqueModel> getBodyBuild(Context c) {
        List<PhysiqueModel> list = null;
        String strJson = getFromDB(c, "db_body_build");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<PhysiqueModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_worship" into WorshipModel elements.
     */
    public static List<WorshipModel> getWorship(Context c) {
        List<WorshipModel> list = null;
        String strJson = getFromDB(c, "db_worship");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<WorshipModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_prayer" into PrayerModel elements.
     */
    public static List<PrayerModel> getPrayer(Context c) {
        List<PrayerModel> list = null;
        String strJson = getFromDB(c, "db_prayer");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<PrayerModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_financial_status" into FinancialStatusModel elements.
     */
    public static List<FinancialStatusModel> getFinancialStatus(Context c) {
        List<FinancialStatusModel> list = null;
        String strJson = getFromDB(c, "db_financial_status");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<FinancialStatusModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_employment" into EmploymentModel elements.
     */
    public static List<EmploymentModel> getEmployment(Context c) {
        List<EmploymentModel> list = null;
        String strJson = getFromDB(c, "db_employment");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<EmploymentModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_obstruction" into ObstructionModel elements.
     */
    public static List<ObstructionModel> getObstruction(Context c) {
        List<ObstructionModel> list = null;
        String strJson = getFromDB(c, "db_obstruction");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ObstructionModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_salary" into SalaryModel elements.
     */
    public static List<SalaryModel> getSalary(Context c) {
        List<SalaryModel> list = null;
        String strJson = getFromDB(c, "db_salary");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<SalaryModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_education" into EducationModel elements.
     */
    public static List<EducationModel> getEducation(Context c) {
        List<EducationModel> list = null;
        String strJson = getFromDB(c, "db_education");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<EducationModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * The counts are stored as strings in a plain JSON array, the same as weight and height, so
     * callers get text and not numbers.
     */
    public static List<String> getNumberOfChildren(Context c) {
        List<String> list = null;
        String strJson = getFromDB(c, "db_number_of_children");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_nationalities" into NationalityModel elements.
     */
    public static List<NationalityModel> getNationalities(Context c) {
        List<NationalityModel> list = null;
        String strJson = getFromDB(c, "db_nationalities");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<NationalityModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_countries" into the same NationalityModel type that getNationalities uses, so both
     * lists share one element shape while coming from separate stored values.
     */
    public static List<NationalityModel> getCountries(Context c) {

        List<NationalityModel> list = null;

        String strJson = getFromDB(c, "db_countries");

        // This if has no braces; its body is the whole try/catch, so a null string skips parsing
        // and list stays null.
        if (strJson != null)
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<NationalityModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        return list;
    }

    /**
     * Reads "db_avatars" into AvatarModel elements.
     */
    public static List<AvatarModel> getAvatars(Context c) {
        List<AvatarModel> list = null;
        String strJson = getFromDB(c, "db_avatars");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<AvatarModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * This key is camel case, "db_dressType", unlike the snake-case keys elsewhere; whoever writes
     * it must use this exact spelling.
     */
    public static List<DressTypeModel> getDressType(Context c) {
        List<DressTypeModel> list = null;
        String strJson = getFromDB(c, "db_dressType");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DressTypeModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Parses a single PackagesIdListModel object rather than a list, so the stored JSON must be an
     * object. A JSON array here raises JsonSyntaxException and the method returns null.
     */
    public static PackagesIdListModel getPackages(Context c) {
        PackagesIdListModel list = null;
        String strJson = getFromDB(c, "db_packages");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<PackagesIdListModel>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_package_specs" into PackageSpecModel elements.
     */
    public static List<PackageSpecModel> getPackageSpec(Context c) {
        List<PackageSpecModel> list = null;
        String strJson = getFromDB(c, "db_package_specs");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<PackageSpecModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_reasons" into ReasonModel elements.
     */
    public static List<ReasonModel> getReasons(Context c) {
        List<ReasonModel> list = null;
        String strJson = getFromDB(c, "db_reasons");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ReasonModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_consulting_category" into ConsultingCategoryModel elements.
     */
    public static List<ConsultingCategoryModel> getConsultingCategory(Context c) {
        List<ConsultingCategoryModel> list = null;
        String strJson = getFromDB(c, "db_consulting_category");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ConsultingCategoryModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Uses the same ConsultingCategoryModel type as getConsultingCategory but reads its own key,
     * "db_consultant_speciality", so the two lists are independent.
     */
    public static List<ConsultingCategoryModel> getConsultantSpeciality(Context c) {
        List<ConsultingCategoryModel> list = null;
        String strJson = getFromDB(c, "db_consultant_speciality");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ConsultingCategoryModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Reads "db_ticket_sections" into TicketSectionsModel elements.
     */
    public static List<TicketSectionsModel> getTicketSections(Context c) {
        List<TicketSectionsModel> list = null;
        String strJson = getFromDB(c, "db_ticket_sections");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<TicketSectionsModel>>() {
                }.getType();
                list = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Parses one PageModel from "db_about_model". getTerms and getPromise do the same with their
     * own keys, so the three pages share a model but not storage.
     */
    public static PageModel getAbout(Context c) {
        PageModel page = null;
        String strJson = getFromDB(c, "db_about_model");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<PageModel>() {
                }.getType();
                page = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return page;
    }

    /**
     * Returns the whole stored configuration as one ConfigModel object read from "db_config", not
     * as a list.
     */
    public static ConfigModel getSettings(Context c) {
        ConfigModel config = null;
        String strJson = getFromDB(c, "db_config");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<ConfigModel>() {
                }.getType();
                config = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Reads the single PageModel stored under "db_terms_model".
     */
    public static PageModel getTerms(Context c) {
        PageModel page = null;
        String strJson = getFromDB(c, "db_terms_model");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<PageModel>() {
                }.getType();
                page = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return page;
    }

    /**
     * Reads the single PageModel stored under "db_promise".
     */
    public static PageModel getPromise(Context c) {
        PageModel page = null;
        String strJson = getFromDB(c, "db_promise");
        if (strJson != null) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<PageModel>() {
                }.getType();
                page = gson.fromJson(strJson, listType);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return page;
    }


}
