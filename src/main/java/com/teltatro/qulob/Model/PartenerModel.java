/*
 * Holds one partner profile as the server sends it in JSON, mapped field by field by Gson through
 * the @SerializedName keys. Most fields are plain public values: numeric ids next to their display
 * strings, such as city_id and city_name, plus contact, account and chat data. Flags the server
 * may send either as a number or as a boolean are kept as Object and read through getters that
 * turn them into a boolean. Each of these getters returns true only for Boolean true, Double 1.0
 * or Integer 1, and false for anything else, including null. setIsChatEnabled stores a Boolean,
 * which its getter then reads directly.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartenerModel {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("full_name")
    @Expose
    public String fullName;
    @SerializedName("job_title")
    @Expose
    public String jobTitle;
    @SerializedName("origin_id")
    @Expose
    public int originId;
    @SerializedName("nationality_id")
    @Expose
    public int nationalityId;
    @SerializedName("birth_date")
    @Expose
    public String birthDate;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("gender_id")
    @Expose
    public int genderId;
    @SerializedName("marriage_type_id")
    @Expose
    public int marriageTypeId;
    @SerializedName("country_id")
    @Expose
    public int countryId;
    @SerializedName("obstruction")
    @Expose
    public String obstruction;
    @SerializedName("city_id")
    @Expose
    public int cityId;
    /**
     * Kept as Object because the JSON value may arrive as a number or as a boolean, so read it
     * through getHaveBeared rather than casting it directly.
     */
    @SerializedName("have_beard")
    @Expose
    public Object haveBeard;
    /**
     * Typed Object, so Gson stores a JSON number here as a Double, not an int; a cast to Integer
     * would fail.
     */
    @SerializedName("dress_type_id")
    @Expose
    public Object dressTypeId;
    @SerializedName("body_color_id")
    @Expose
    public int bodyColorId;
    @SerializedName("physique_id")
    @Expose
    public int physiqueId;
    @SerializedName("education_id")
    @Expose
    public int educationId;
    @SerializedName("employment_id")
    @Expose
    public int employmentId;
    @SerializedName("salary_list_id")
    @Expose
    public int salaryListId;
    @SerializedName("financial_status_id")
    @Expose
    public int financialStatusId;
    /**
     * Same Object typing as dressTypeId, with no getter, so callers must check the runtime type
     * themselves.
     */
    @SerializedName("obstruction_id")
    @Expose
    public Object obstructionId;
    @SerializedName("social_status_id")
    @Expose
    public Object socialStatusId;
    /**
     * Arrives as a string, unlike the numeric id fields, so it must be parsed before any
     * arithmetic.
     */
    @SerializedName("children_number")
    @Expose
    public String childrenNumber;
    /**
     * Read through getIsSmoker, which accepts both the number and boolean forms.
     */
    @SerializedName("smoker")
    @Expose
    public Object smoker;
    @SerializedName("prayer_id")
    @Expose
    public int prayerId;
    @SerializedName("worship_id")
    @Expose
    public int worshipId;
    @SerializedName("about_me")
    @Expose
    public String aboutMe;
    @SerializedName("partner_specifications")
    @Expose
    public String partnerSpecifications;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("confirmed")
    @Expose
    public boolean confirmed;
    @SerializedName("lang")
    @Expose
    public String lang;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("mobile_verified_at")
    @Expose
    public String mobileVerifiedAt;
    @SerializedName("email_verified_at")
    @Expose
    public String emailVerifiedAt;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("city_name")
    @Expose
    public String cityName;
    /**
     * The marriage_type key fills a name field, next to the numeric marriageTypeId above.
     */
    @SerializedName("marriage_type")
    @Expose
    public String marriageTypeName;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("personal_photo")
    @Expose
    public Object personalPhoto;
    @SerializedName("avatar_id")
    @Expose
    public Object avatarId;
    @SerializedName("fcm_token")
    @Expose
    public String fcmToken;
    @SerializedName("nationality")
    @Expose
    public String nationality;
    @SerializedName("origin")
    @Expose
    public String origin;
    @SerializedName("physique")
    @Expose
    public String physique;
    @SerializedName("body_color")
    @Expose
    public String bodyColor;
    @SerializedName("dress_type")
    @Expose
    public String dressType;
    @SerializedName("worship")
    @Expose
    public String worship;
    @SerializedName("prayer")
    @Expose
    public String prayer;
    @SerializedName("social_status")
    @Expose
    public String socialStatus;
    @SerializedName("education")
    @Expose
    public String education;
    @SerializedName("salary_list")
    @Expose
    public String salaryList;
    @SerializedName("financial_status")
    @Expose
    public String financialStatus;
    @SerializedName("age")
    @Expose
    public int age;
    @SerializedName("real_country_name")
    @Expose
    public String realCountryName;
    @SerializedName("real_country_flag")
    @Expose
    public String realCountryFlag;
    /**
     * Left untyped and with no getter; a JSON object here becomes a Gson map, and a JSON number
     * becomes a Double.
     */
    @SerializedName("subscription")
    @Expose
    public Object subscription;
    /**
     * Read through getIsFavorite, not through a getter named after the field.
     */
    @SerializedName("is_favored")
    @Expose
    public Object isFavored;
    @SerializedName("is_ignored")
    @Expose
    public Object isIgnored;

    /**
     * An int rather than a boolean, and no getter converts it, so callers compare the number
     * themselves.
     */
    @SerializedName("active")
    @Expose
    public int active;

    /**
     * The profile_link key lands in shareUrl, so search by the JSON key when tracing this value.
     */
    @SerializedName("profile_link")
    @Expose
    public String shareUrl;
    @SerializedName("social_status_name")
    @Expose
    public Object socialStatusName;
    @SerializedName("body_weight")
    @Expose
    public int bodyWeight;
    @SerializedName("body_length")
    @Expose
    public int bodyLength;
    @SerializedName("platform")
    @Expose
    public String platform;
    /**
     * A nested object that Gson parses into ChatStatusModel; it stays null when the key is
     * missing.
     */
    @SerializedName("chat_status")
    @Expose
    public ChatStatusModel chatStatus;
    @SerializedName("chat_id")
    @Expose
    public String chat_id;

    /**
     * The private flags below can be read only through their boolean getters; Gson still fills
     * them by reflection despite the private modifier.
     */
    @SerializedName("is_online")
    @Expose
    private Object isOnline;


    @SerializedName("is_chat_enabled")
    @Expose
    private Object isChatEnabled;


    @SerializedName("invisible_appear")
    @Expose
    private Object invisibleAppear;


    @SerializedName("has_subscription")
    @Expose
    private Object hasSubscription;

    @SerializedName("is_favored_me")
    @Expose
    private Object isFavoredMe;

    @SerializedName("is_ignored_me")
    @Expose
    private Object isIgnoredMe;


    /**
     * The key is matched exactly as written here, so changing its spelling changes which JSON key
     * fills this field.
     */
    @SerializedName("is_sepcial")
    @Expose
    private Object isSpecial;


    /**
     * Converts the raw value by its runtime type: a Double is true only at exactly 1.0, a Boolean
     * is returned as is, an Integer is true only at 1, and null, strings or anything else give
     * false. For example, 1.0 gives true, while 0.0 and 2.0 give false. The Double check comes
     * first because Gson parses a JSON number in an Object field as a Double.
     */
    public boolean getIsOnline() {
        boolean flag = false;
        if (isOnline instanceof Double) {
            // The local variable shadows the field, hence this.isOnline; the cast unboxes the
            // Double already checked above.
            double isOnline = (double) this.isOnline;
            if (isOnline == 1.0)
                flag = true;
            return flag;
        }

        if (isOnline instanceof Boolean)
            return (boolean) isOnline;

        if (isOnline instanceof Integer) {
            return (int) isOnline == 1;
        }
        return false;
    }

    /**
     * Same conversion as getIsOnline, applied to isChatEnabled; a value stored by setIsChatEnabled
     * is a Boolean and takes the second branch.
     */
    public boolean getIsChatEnabled() {
        boolean flag = false;
        if (isChatEnabled instanceof Double) {
            double isOnline = (double) this.isChatEnabled;
            if (isOnline == 1.0)
                flag = true;
            return flag;
        }

        if (isChatEnabled instanceof Boolean)
            return (boolean) isChatEnabled;

        if (isChatEnabled instanceof Integer) {
            return (int) isChatEnabled == 1;
        }
        return false;
    }

    /**
     * Stores a boxed Boolean, replacing any number form the server sent, so later reads go through
     * the Boolean branch of getIsChatEnabled.
     */
    public void setIsChatEnabled(boolean isChatEnabled) {
        this.isChatEnabled = isChatEnabled;
    }

    /**
     * Reads the public isFavored field, so a value assigned to it directly from elsewhere also
     * passes through this type check.
     */
    public boolean getIsFavorite() {
        boolean flag = false;
        if (isFavored instanceof Double) {
            double isFavored = (double) this.isFavored;
            if (isFavored == 1.0)
                flag = true;
            return flag;
        }

        if (isFavored instanceof Boolean)
            return (boolean) isFavored;

        if (isFavored instanceof Integer) {
            return (int) isFavored == 1;
        }
        return false;
    }

    /**
     * Same type-based conversion for hasSubscription, which is separate from the untyped
     * subscription field.
     */
    public boolean getHasSubscription() {
        boolean flag = false;
        if (hasSubscription instanceof Double) {
            double hasSubscription = (double) this.hasSubscription;
            if (hasSubscription == 1.0)
                flag = true;
            return flag;
        }

        if (hasSubscription instanceof Boolean)
            return (boolean) hasSubscription;

        if (hasSubscription instanceof Integer) {
            return (int) hasSubscription == 1;
        }
        return false;
    }

    /**
     * Same rules applied to invisibleAppear.
     */
    public boolean getInvisibleAppear() {
        boolean flag = false;
        if (invisibleAppear instanceof Double) {
            double invisibleAppear = (double) this.invisibleAppear;
            if (invisibleAppear == 1.0)
                flag = true;
            return flag;
        }

        if (invisibleAppear instanceof Boolean)
            return (boolean) invisibleAppear;

        if (invisibleAppear instanceof Integer) {
            return (int) invisibleAppear == 1;
        }
        return false;
    }

    /**
     * Same rules applied to isFavoredMe.
     */
    public boolean getIsFavoredMe() {
        boolean flag = false;
        if (isFavoredMe instanceof Double) {
            double isFavoredMe = (double) this.isFavoredMe;
            if (isFavoredMe == 1.0)
                flag = true;
            return flag;
        }

        if (isFavoredMe instanceof Boolean)
            return (boolean) isFavoredMe;

        if (isFavoredMe instanceof Integer) {
            return (int) isFavoredMe == 1;
        }
        return false;
    }

    /**
     * Reads the public isIgnored field; its counterpart isIgnoredMe has its own getter below.
     */
    public boolean getIsIgnored() {
        boolean flag = false;
        if (isIgnored instanceof Double) {
            double isIgnored = (double) this.isIgnored;
            if (isIgnored == 1.0)
                flag = true;
            return flag;
        }

        if (isIgnored instanceof Boolean)
            return (boolean) isIgnored;

        if (isIgnored instanceof Integer) {
            return (int) isIgnored == 1;
        }
        return false;
    }

    public boolean getIsIgnoredMe() {
        boolean flag = false;
        if (isIgnoredMe instanceof Double) {
            double isIgnoredMe = (double) this.isIgnoredMe;
            if (isIgnoredMe == 1.0)
                flag = true;
            return flag;
        }

        if (isIgnoredMe instanceof Boolean)
            return (boolean) isIgnoredMe;

        if (isIgnoredMe instanceof Integer) {
            return (int) isIgnoredMe == 1;
        }
        return false;
    }

    /**
     * Reads the field filled from the is_sepcial key.
     */
    public boolean getIsSpecial() {
        boolean flag = false;
        if (isSpecial instanceof Double) {
            double isSpecial = (double) this.isSpecial;
            if (isSpecial == 1.0)
                flag = true;
            return flag;
        }

        if (isSpecial instanceof Boolean)
            return (boolean) isSpecial;

        if (isSpecial instanceof Integer) {
            return (int) isSpecial == 1;
        }
        return false;
    }

    /**
     * Reads the public smoker field with the same rules; a JSON string such as "1" still gives
     * false, because it arrives as a String.
     */
    public boolean getIsSmoker() {
        boolean flag = false;
        if (smoker instanceof Double) {
            double isSpecial = (double) this.smoker;
            if (isSpecial == 1.0)
                flag = true;
            return flag;
        }

        if (smoker instanceof Boolean)
            return (boolean) smoker;

        if (smoker instanceof Integer) {
            return (int) smoker == 1;
        }
        return false;
    }

    /**
     * Reads haveBeard with the same rules as the other flag getters.
     */
    public boolean getHaveBeared() {
        boolean flag = false;
        if (haveBeard instanceof Double) {
            double haveBeard = (double) this.haveBeard;
            if (haveBeard == 1.0)
                flag = true;
            return flag;
        }

        if (haveBeard instanceof Boolean)
            return (boolean) haveBeard;

        if (haveBeard instanceof Integer) {
            return (int) haveBeard == 1;
        }
        return false;
    }
}
