/*
 * Holds one member's profile and account settings, filled by Gson from the JSON keys named in
 * @SerializedName. Flags that the server may send either as a JSON boolean or as a number are kept
 * as Object. The boolean accessors read each such field by its runtime type: a Boolean is returned
 * as is, a number counts as true only when it equals 1, and null or an unlisted type reads as
 * false. allowPhotoNotification checks Double only, not Integer. Numeric ids stay as int and read
 * 0 when their key is absent. The subscription key nests a PackagesModel.
 */
package com.teltatro.qulob.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.teltatro.qulob.Classes.Constants;

import java.util.List;

public class MemberModel {

    @Expose
    @SerializedName("gender")
    public String gender;
    /**
     * Kept as Object because the flag may arrive as a JSON boolean or as a number. Under Gson's
     * default mapping a number lands here as a Double, which isConfirmed compares with 1.
     */
    @Expose
    @SerializedName("confirmed")
    public Object confirmed;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("email_notifications")
    public String emailNotifications;
    @Expose
    @SerializedName("country_code")
    public int countryCode;
    @Expose
    @SerializedName("avatar")
    public String avatar;
    @Expose
    @SerializedName("about_me")
    public String aboutMe;
    @Expose
    @SerializedName("financial_status_id")
    public int financialStatusId;

    @Expose
    @SerializedName("physique_id")
    public int physiqueId;
    @Expose
    @SerializedName("have_beard")
    public Object haveBeard;
    @Expose
    @SerializedName("country_id")
    public int countryId;
    @Expose
    @SerializedName("smoker")
    public Object smoker;
    @Expose
    @SerializedName("who_can_nationality_contact_me")
    public String nationalityContactMe;
    @Expose
    @SerializedName("who_can_country_contact_me")
    public String countryContactMe;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @Expose
    @SerializedName("city_id")
    public int cityId;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("gender_id")
    public int genderId;
    @Expose
    @SerializedName("body_weight")
    public int bodyWeight;
    @Expose
    @SerializedName("birth_date")
    public String birthDate;
    /**
     * Private like the other flags below. Within this class only canRecieveNotification reads it,
     * using the Boolean-or-equals-1 rule.
     */
    @Expose
    @SerializedName("receives_notifications")
    private Object receivesNotifications;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("full_name")
    public String fullName;
    @Expose
    @SerializedName("api_token")
    public String apiToken;
    public String password;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("employment_id")
    public int employmentId;
    @Expose
    @SerializedName("body_length")
    public int bodyLength;
    /**
     * May come as a string or as a number, so it stays Object; callers read it as an int through
     * getChildNumber.
     */
    @Expose
    @SerializedName("children_number")
    public Object childrenNumber;
    @Expose
    @SerializedName("social_status_id")
    public int socialStatusId;
    @Expose
    @SerializedName("body_color_id")
    public int bodyColorId;
    @Expose
    @SerializedName("job_title")
    public String jobTitle;
    @Expose
    @SerializedName("dress_type_id")
    public int dressTypeId;
    /**
     * Nested object mapped to PackagesModel. It is null when the key is absent or null, and
     * hasSubscribe does not consult it.
     */
    @Expose
    @SerializedName("subscription")
    public PackagesModel subscribePackage;
    @Expose
    @SerializedName("obstruction_id")
    public int obstructionId;
    @Expose
    @SerializedName("nationality_id")
    public int nationalityId;
    @Expose
    @SerializedName("marriage_type_id")
    public int marriageTypeId;
    @Expose
    @SerializedName("prayer_id")
    public int prayerId;
    @Expose
    @SerializedName("worship_id")
    public int worshipId;
    @Expose
    @SerializedName("education_id")
    public int educationId;
    @Expose
    @SerializedName("lang")
    public String lang;
    @Expose
    @SerializedName("fcm_token")
    public String fcmToken;
    /**
     * Ids are kept as strings in the order the server sends them. An absent key leaves the list
     * null rather than empty.
     */
    @Expose
    @SerializedName("countries_contact_me_list")
    public List<String> customCountryIdList;
    @Expose
    @SerializedName("nationalities_contact_me_list")
    public List<String> customNationalityIdList;
    @Expose
    @SerializedName("partner_specifications")
    public String partnerSpecifications;
    @Expose
    @SerializedName("can_contact_anyone")
    private Object canContactAnyone;
    @Expose
    @SerializedName("salary_list_id")
    public int salaryListId;
    @Expose
    @SerializedName("free_consultations_total")
    public int freeConsultationCount;
    /**
     * Public, and read by the canUseOffer() method of the same name; Java keeps field names and
     * method names apart, so both can exist.
     */
    @Expose
    @SerializedName("can_use_offer")
    public Object canUseOffer;
    @Expose
    @SerializedName("unread_tickets_count")
    public int unreadTicketsCount;
    @Expose
    @SerializedName("origin_id")
    public int originId;
    /**
     * First of seven private per-event notification flags. Each is exposed only through its own
     * boolean method further down, so callers never see the raw Boolean-or-number value.
     */
    @Expose
    @SerializedName("notification_who_added_me")
    private Object notificationAddedMe;
    @Expose
    @SerializedName("notification_who_ignore_me")
    private Object notificationIgnoreMe;
    @Expose
    @SerializedName("notification_who_delete_ignore_me")
    private Object notificationDeleteIgnoreMe;
    @Expose
    @SerializedName("notification_who_visit_my_profile")
    private Object notificationVisitProfile;
    @Expose
    @SerializedName("notification_who_contact_me")
    private Object notificationContactMe;
    @Expose
    @SerializedName("notification_who_allow_me_his_photo")
    private Object notificationAllowPhoto;
    @Expose
    @SerializedName("notification_new_success_story")
    private Object notificationSuccessStory;
    @Expose
    @SerializedName("has_subscription")
    private Object hasSubscription;
    /**
     * setHasNewNotifications writes this back as a Double, the same form Gson produces for a JSON
     * number.
     */
    @Expose
    @SerializedName("has_new_notifications")
    private Object hasNewNotifications;
    /**
     * setHasNewChatNotifications stores a Boolean here, so after a local update the getter takes
     * its Boolean branch.
     */
    @Expose
    @SerializedName("has_new_chat_notifications")
    private Object hasNewChatNotifications;
    @Expose
    @SerializedName("avatar_id")
    public int avatarId;
    /**
     * Read through getUnreadNotificationCount, which clamps negative values to zero.
     */
    @Expose
    @SerializedName("notifications_unread_count")
    public int notificationsUnreadCount;
    /**
     * Public Object with no typed accessor in this class, so callers must check its type
     * themselves.
     */
    @Expose
    @SerializedName("from_app")
    public Object fromApp;
    @Expose
    @SerializedName("is_visible")
    private Object isVisible;
    @Expose
    @SerializedName("active")
    private Object isActive;

    /**
     * Returns fullName unchanged, so the result is null when full_name was absent.
     */
    public String getName()
    {
        return fullName;
    }

    public int getId()
    {
        return this.id;
    }

    /**
     * Clamps a negative count to 0: -3 reads as 0, while 0 and 7 pass through unchanged.
     */
    public int getUnreadNotificationCount()
    {
        return this.notificationsUnreadCount < 0 ? 0 : this.notificationsUnreadCount;
    }

    /**
     * True for Boolean true, Double 1.0 or Integer 1. The values 0.0 and 2.0, a String such as
     * "1", and null all read as false.
     */
    public boolean canUseOffer()
    {
        // instanceof is false for null, so a missing value skips every branch and ends at false.
        if (this.canUseOffer instanceof Boolean)
        {
            return (Boolean) this.canUseOffer;
        }
        else if (this.canUseOffer instanceof Double)
        {
            // The unboxed double is compared with the int 1 after widening, so only exactly 1.0
            // matches; 0.999 does not.
            return (Double) this.canUseOffer == 1;
        }
        else if (this.canUseOffer instanceof Integer)
        {
            return (int) this.canUseOffer == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compares the numeric genderId with Constants.FEMALE_ID; the gender string field plays no
     * part. A missing gender_id leaves 0.
     */
    public boolean isFemale()
    {
        return this.genderId == Constants.FEMALE_ID;
    }

    /**
     * Converts childrenNumber to an int. The String "3" gives 3, while "3.0" or "abc" give 0
     * because parseInt throws and the exception is swallowed. A Double 2.9 gives 2, and null or
     * any other type gives 0.
     */
    public int getChildNumber()
    {
        int childCount = 0;
        if (childrenNumber instanceof String)
        {
            try
            {
                childCount = Integer.parseInt((String) childrenNumber);
            }
            catch (Exception ignored)
            {
            }
        }
        else if (childrenNumber instanceof Double)
        {
            // The int cast truncates toward zero and saturates at the int range, so 1e12 becomes
            // Integer.MAX_VALUE.
            return (int) ((Double) childrenNumber).doubleValue();
        }
        return childCount;
    }

    /**
     * Same type rule as canUseOffer, applied to has_new_notifications or to the value last stored
     * by setHasNewNotifications.
     */
    public boolean hasNewNotifications()
    {
        if (this.hasNewNotifications instanceof Boolean)
        {
            return (Boolean) this.hasNewNotifications;
        }
        else if (this.hasNewNotifications instanceof Double)
        {
            return (Double) this.hasNewNotifications == 1;
        }
        else if (this.hasNewNotifications instanceof Integer)
        {
            return (int) this.hasNewNotifications == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Stores 1.0 or 0.0 rather than a Boolean; the getter's Double branch then returns true only
     * for 1.0.
     */
    public void setHasNewNotifications(boolean hasNewNotifications)
    {
        this.hasNewNotifications = hasNewNotifications ? 1.0 : 0.0;
    }

    public boolean hasNewChatNotifications()
    {
        if (this.hasNewChatNotifications instanceof Boolean)
        {
            return (Boolean) this.hasNewChatNotifications;
        }
        else if (this.hasNewChatNotifications instanceof Double)
        {
            return (Double) this.hasNewChatNotifications == 1;
        }
        else if (this.hasNewChatNotifications instanceof Integer)
        {
            return (int) this.hasNewChatNotifications == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Stores the Boolean itself, which the getter returns through its first branch.
     */
    public void setHasNewChatNotifications(boolean hasNewChatNotifications)
    {
        this.hasNewChatNotifications = hasNewChatNotifications;
    }

    /**
     * Reads the has_subscription flag by the shared rule and does not look at subscribePackage at
     * all.
     */
    public boolean hasSubscribe()
    {
        if (this.hasSubscription instanceof Boolean)
        {
            return (Boolean) this.hasSubscription;
        }
        else if (this.hasSubscription instanceof Double)
        {
            return (Double) this.hasSubscription == 1;
        }
        else if (this.hasSubscription instanceof Integer)
        {
            return (int) this.hasSubscription == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean canContactAnyone()
    {
        if (this.canContactAnyone instanceof Boolean)
        {
            return (Boolean) this.canContactAnyone;
        }
        else if (this.canContactAnyone instanceof Double)
        {
            return (Double) this.canContactAnyone == 1;
        }
        else if (this.canContactAnyone instanceof Integer)
        {
            return (int) this.canContactAnyone == 1;
        }
        else
        {
            return false;
        }
    }


    /**
     * isVisible and isActive read is_visible and active with the same type checks. An absent key
     * reads as false, not as visible or active.
     */
    public boolean isVisible()
    {
        if (this.isVisible instanceof Boolean)
        {
            return (Boolean) this.isVisible;
        }
        else if (this.isVisible instanceof Double)
        {
            return (Double) this.isVisible == 1;
        }
        else if (this.isVisible instanceof Integer)
        {
            return (int) this.isVisible == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean isActive()
    {
        if (this.isActive instanceof Boolean)
        {
            return (Boolean) this.isActive;
        }
        else if (this.isActive instanceof Double)
        {
            return (Double) this.isActive == 1;
        }
        else if (this.isActive instanceof Integer)
        {
            return (int) this.isActive == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reads receives_notifications; null, a String or any unlisted type gives false.
     */
    public boolean canRecieveNotification()
    {
        if (this.receivesNotifications instanceof Boolean)
        {
            return (Boolean) this.receivesNotifications;
        }
        else if (this.receivesNotifications instanceof Double)
        {
            return (Double) this.receivesNotifications == 1;
        }
        else if (this.receivesNotifications instanceof Integer)
        {
            return (int) this.receivesNotifications == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * The per-event notification getters from here on follow the Boolean-or-equals-1 rule, with
     * the one exception noted at allowPhotoNotification.
     */
    public boolean addMeNotification()
    {
        if (this.notificationAddedMe instanceof Boolean)
        {
            return (Boolean) this.notificationAddedMe;
        }
        else if (this.notificationAddedMe instanceof Double)
        {
            return (Double) this.notificationAddedMe == 1;
        }
        else if (this.notificationAddedMe instanceof Integer)
        {
            return (int) this.notificationAddedMe == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean ignoreMeNotification()
    {
        if (this.notificationIgnoreMe instanceof Boolean)
        {
            return (Boolean) this.notificationIgnoreMe;
        }
        else if (this.notificationIgnoreMe instanceof Double)
        {
            return (Double) this.notificationIgnoreMe == 1;
        }
        else if (this.notificationIgnoreMe instanceof Integer)
        {
            return (int) this.notificationIgnoreMe == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean deleteIgnoreMeNotification()
    {
        if (this.notificationDeleteIgnoreMe instanceof Boolean)
        {
            return (Boolean) this.notificationDeleteIgnoreMe;
        }
        else if (this.notificationDeleteIgnoreMe instanceof Double)
        {
            return (Double) this.notificationDeleteIgnoreMe == 1;
        }
        else if (this.notificationDeleteIgnoreMe instanceof Integer)
        {
            return (int) this.notificationDeleteIgnoreMe == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean visitProfileNotification()
    {
        if (this.notificationVisitProfile instanceof Boolean)
        {
            return (Boolean) this.notificationVisitProfile;
        }
        else if (this.notificationVisitProfile instanceof Double)
        {
            return (Double) this.notificationVisitProfile == 1;
        }
        else if (this.notificationVisitProfile instanceof Integer)
        {
            return (int) this.notificationVisitProfile == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean contactMeNotification()
    {
        if (this.notificationContactMe instanceof Boolean)
        {
            return (Boolean) this.notificationContactMe;
        }
        else if (this.notificationContactMe instanceof Double)
        {
            return (Double) this.notificationContactMe == 1;
        }
        else if (this.notificationContactMe instanceof Integer)
        {
            return (int) this.notificationContactMe == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Tests Boolean and Double only; any other type, Integer included, reads as false.
     */
    public boolean allowPhotoNotification()
    {
        if (this.notificationAllowPhoto instanceof Boolean)
        {
            return (Boolean) this.notificationAllowPhoto;
        }
        else if (this.notificationAllowPhoto instanceof Double)
        {
            return (Double) this.notificationAllowPhoto == 1;
        }
        else
        {
            return false;
        }
    }

    public boolean successStoriesNotification()
    {
        if (this.notificationSuccessStory instanceof Boolean)
        {
            return (Boolean) this.notificationSuccessStory;
        }
        else if (this.notificationSuccessStory instanceof Double)
        {
            return (Double) this.notificationSuccessStory == 1;
        }
        else if (this.notificationSuccessStory instanceof Integer)
        {
            return (int) this.notificationSuccessStory == 1;
        }
        else
        {
            return false;
        }
    }


    /**
     * Reads confirmed, which is public, so callers may also inspect the raw value Gson set.
     */
    public boolean isConfirmed()
    {
        if (this.confirmed instanceof Boolean)
        {
            return (Boolean) this.confirmed;
        }
        else if (this.confirmed instanceof Double)
        {
            return (Double) this.confirmed == 1;
        }
        else if (this.confirmed instanceof Integer)
        {
            return (int) this.confirmed == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reads smoker; a JSON false, 0 or absent value all give false.
     */
    public boolean isSmoker()
    {
        if (this.smoker instanceof Boolean)
        {
            return (Boolean) this.smoker;
        }
        else if (this.smoker instanceof Double)
        {
            return (Double) this.smoker == 1;
        }
        else if (this.smoker instanceof Integer)
        {
            return (int) this.smoker == 1;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reads haveBeard by the same rule; null gives false, so an absent key counts as no beard.
     */
    public boolean isHasBeard()
    {
        if (this.haveBeard instanceof Boolean)
        {
            return (Boolean) this.haveBeard;
        }
        else if (this.haveBeard instanceof Double)
        {
            return (Double) this.haveBeard == 1;
        }
        else if (this.haveBeard instanceof Integer)
        {
            return (int) this.haveBeard == 1;
        }
        else
        {
            return false;
        }
    }
}
