/*
 * Holds shared constants: key names, action names, status and type strings, numeric limits, font
 * file names and storage keys. All fields are static and every one but KEY_FIREBASE_TOKEN is
 * final. CachedApi uses two groups: it compares the callback type with SUCCESS and writes JSON
 * under the DB_ keys. Because lookups by these strings match only the exact text, changing a value
 * moves readers and writers to a new name and leaves anything stored under the old one
 * unreachable.
 */
package com.teltatro.qulob.Classes;

import com.teltatro.qulob.MainActivity;

public class Constants {

    /**
     * Language codes in the two-letter lowercase form that java.util.Locale reports from
     * getLanguage().
     */
    public final static String English = "en";
    public final static String Arabic = "ar";

    /**
     * Key names: the code that stores a value and the code that reads it must use the same
     * constant, and changing a string loses access to anything saved under the old one.
     */
    public final static String KEY_IMAGE_DATA = "key_image_data";
    public final static String KEY_TYPE = "key_type";

    public final static String KEY_USER_NAME = "key_user_name";
    public final static String KEY_BADGE_COUNT = "key_badge_count";
    public final static String KEY_USERNAME = "key_username";
    public final static String KEY_MESSAGE = "key_message";
    public final static String KEY_IMAGE_URL = "key_image_url";
    public final static String KEY_AVATAR_URL = "key_avatar_url";
    public final static String KEY_USER_ID = "key_user_id";
    public final static String KEY_AVATAR_ID = "key_avatar_id";
    public final static String KEY_TITLE = "key_title";
    public final static String KEY_COUNTRY_CODE = "key_country_code";
    public final static String KEY_NOTIFY_TYPE = "key_notify_type";
    /**
     * Not final, unlike the other fields, so it can be reassigned at run time and every reader
     * then sees the new value; its text also lacks the key_ prefix used by the keys around it.
     */
    public static String KEY_FIREBASE_TOKEN = "firebase_token";
    public final static String KEY_FRAGMENT_TYPE = "key_fragment_type";
    public final static String KEY_TICKET_ID = "key_ticket_id";
    public final static String KEY_LOGIN_PREFERANCE = "key_login_preferance";
    public final static String KEY_MOBILE = "key_mobile";
    public final static String KEY_FIRST_OPEN = "key_first_open";
    public final static String KEY_FIRST_RUN = "key_first_run";
    public final static String KEY_IS_NOTIFY = "key_is_notify";
    public final static String KEY_DATE_SYNC_DOCUMENTS = "key_date_sync_documents";
    public final static String KEY_MESSAGES_DOCUMENTS = "key_messages_documents";
    public final static String KEY_PROFILE_DOCUMENTS = "key_profile_documents";
    /**
     * Action and refresh names; a sender and a receiver match only when both use the same string.
     */
    public final static String BROADCAST_REFRESH = "broadcast_refresh";
    public final static String ACTION_REFRESH_CHAT_COUNT = "action_refresh_chat_count";
    public final static String ACTION_REFRESH_CHAT_STATUS = "action_refresh_chat_status";
    public final static String REFRESH_CHAT_LIST = "refresh_chat_list";
    public final static String REFRESH_MAIN_POSTS = "refresh_main_posts";
    /**
     * Ends with a space so it can be prefixed directly: TOKEN_PREFIX + "abc" gives "Bearer abc".
     */
    public final static String TOKEN_PREFIX = "Bearer ";
    /**
     * A fixed-offset zone ID that java.util.TimeZone.getTimeZone accepts; a fixed offset has no
     * daylight-saving shifts, so times in it are always three hours ahead of GMT.
     */
    public final static String TIME_ZONE = "GMT+3";
    public final static String Privacy_Policy_Link = "privacy-policy";
    public final static String Paly_Link = "www.google.com";
    /**
     * The same dialing prefix in two spellings, with a leading 00 or a leading +, so COUNTRY_CODE
     * + n and COUNTRY_CODE_PLUS + n give both international forms of one number n.
     */
    public final static String COUNTRY_CODE ="00966";
    public final static String COUNTRY_CODE_PLUS ="+966";
    /**
     * Bounds for height and weight; each pair keeps MIN below MAX (100 < 230, 40 < 120), which any
     * range built from them depends on.
     */
    public final static int MIN_HEIGHT = 100;
    public final static int MAX_HEIGHT = 230;
    public final static int MIN_WEIGHT = 40;
    public final static int MAX_WEIGHT = 120;
    /**
     * An int, so any int division by it truncates: 250 / 100 gives 2.
     */
    public final static int Points_To_SAR = 100;
    /**
     * Lets other code reach the MainActivity class through Constants, for example to build an
     * Intent.
     */
    public final static Class<MainActivity> MAIN_ACTIVITY_CLASS = MainActivity.class;
    public final static String KEY_CONSULTATION_ID = "key_consultation_id";
    public final static String KEY_IS_CONSULTING_CHAT = "key_is_consulting_chat";
    public final static String KEY_CHAT_ID = "key_chat_id";
    public final static String KEY_SHOW_CHAT_HINT = "key_show_chat_hint";
    public final static String KEY_SHOW_BUTTONS = "key_show_buttons";
    public final static String KEY_MEMBER = "key_member";
    public final static String KEY_MEMBER_LANGUAGE = "key_member_language";
    public final static String KEY_MEMBER_LOCATION = "key_member_location";
    public final static String KEY_IS_ACCEPT_PRIVACY = "key_is_accept_privacy";
    public final static String KEY_ACCEPT_PRIVACY = "key_accept_privacy";
    public final static String KEY_DONATE_PURCHASE = "key_donate_purchase";
    public final static String KEY_SUBSCRIBE_PURCHASE = "key_subscribe_purchase";
    public final static String KEY_REVIEW_APP_COUNT = "key_review_app_count";
    public final static String KEY_TRANSACTION_MODEL = "key_transaction_model";
    public final static String KEY_GENDER_ID = "key_gender_id";
    public final static String KEY_REGISTER_MODEL = "key_register_model";
    public final static String KEY_REGISTER_GENDER = "key_register_gender";
    public final static String KEY_MALE_WELCOME_MESSAGE = "key_male_welcome_message";
    public final static String KEY_FEMALE_WELCOME_MESSAGE = "key_female_welcome_message";
    public final static String KEY_SEARCH_MODEL = "key_search_model";
    public final static String KEY_NOTIFICATION_TYPE = "key_notification_type";
    public final static String KEY_WEB_URL = "key_web_url";
    /**
     * Status strings; CachedApi's callbacks compare the reported type with SUCCESS using equals,
     * which is case-sensitive, so "Success" would not match.
     */
    public final static String AUTHENTICATED = "authenticated";
    public final static String UNAUTHENTICATED = "unauthenticated";
    public final static String NO_CONNECTION = "no connection";
    public final static String FAIL = "fail";
    public final static String SUCCESS = "success";
    public final static String ERROR = "error";
    /**
     * Consultation states, all lowercase.
     */
    public final static String CONSULTATION_NEW = "new";
    public final static String CONSULTATION_PENDING = "pending";
    public final static String CONSULTATION_ASSIGNED = "assigned";
    public final static String CONSULTATION_COMPLETED = "completed";
    /**
     * Message direction values.
     */
    public final static String MESSAGE_SENT = "sent";
    public final static String MESSAGE_RECEIVED = "received";
    /**
     * Gender in numeric and text form, paired as 1 with "male" and 2 with "female".
     */
    public final static int MALE_ID = 1;
    public final static int FEMALE_ID = 2;
    public final static String MALE = "male";
    public final static String FEMALE = "female";
    /**
     * Uppercase, unlike CONSULTATION_COMPLETED's "completed"; a case-sensitive comparison treats
     * the two as different values.
     */
    public final static String COMPLETED = "COMPLETED";
    public final static String CANCELED = "canceled";
    public final static String OFFER_ID = "p1m-3f2";
    public final static String AUTH_EXCEPTION = "AuthenticationException";
    public final static String TOKEN_INVALID = "Unauthorized";
    /**
     * Font file names including their .ttf or .otf extensions, so a lookup must use them exactly
     * as written.
     */
    public final static String BOLD_FONT = "Cairo-Bold.ttf";
    public final static String NORMAL_FONT = "Cairo-Regular.ttf";
    public final static String ICON_OLD_AWSM_FONT = "fontawesome-webfont.ttf";
    public final static String ICON_AWSM_FONT = "fa-light-300.otf";
    public final static String ICON_MOON_FONT = "icomoon.ttf";
    /**
     * Page identifiers.
     */
    public final static String PAGE_TERMS = "terms";
    public final static String PAGE_ABOUT = "about";
    /**
     * Fragment type names.
     */
    public final static String FRAG_BLOCK_ACCOUNTS = "frag_block_accounts";
    public final static String FRAG_MUTE_ACCOUNTS = "frag_mute_accounts";
    public final static String FRAG_DELETE_ACCOUNT = "frag_delete_account";
    public final static String FRAG_CHAT_ARCHIVE = "frag_chat_archive";
    public final static String FRAG_WEB_VIEW = "frag_web_view";
    public final static String FRAG_TICKETS = "frag_tickets";
    public final static String FRAG_POLICY = "frag_policy";
    public final static String FRAG_TERMS = "frag_terms";
    public final static String CHAT_PARTNER = "chat_partner";
    public final static String CHAT_CONSULTING = "chat_consulting";
    /**
     * ALL_USERS_EMAIL and ALl both equal "all", so a string comparison can't tell which constant
     * produced a value.
     */
    public final static String ALL_USERS_EMAIL = "all";
    public final static String NO_USERS_EMAIL = "none";
    public final static String WISHLIST_USERS_EMAIL = "wishlist";
    public final static String MY_INTERESTS = "my_interests";
    public final static String EXPLORE = "explore";
    public final static String IGNORE_LIST = "ignore_list";
    public final static String FAVORITE_ME_LIST = "favorite_me_list";
    public final static String INTEREST_ME = "interest_me";
    public final static String SUBSCRIPTION_HAS_OFFER = "subscription_one_month";
    public final static String ALl = "all";
    /**
     * The four-letter text "null", which is also what Gson.toJson writes for a null object, such
     * as a null list field that CachedApi caches.
     */
    public final static String NULL = "null";
    public final static String MY = "strict";
    public final static String CURRENT = "current";
    public final static String SEARCH = "search";
    public final static String PROFILE = "profile";
    public final static String EXPIRED = "expired";
    public final static String CUSTOM = "custom";
    public final static String GOOGLE = "google";
    public final static String SAVE = "save";
    public final static String PICK = "pick";
    public final static String CLEAR = "clear";
    public final static String CAPTURE = "capture";
    public final static String UNCONFIRM = "unconfirm";
    /**
     * Storage keys for cached JSON: CachedApi.getLists fills most of them, and getPromise,
     * getCountryCodes, getSettings and getSubscribePackages fill DB_Promise, DB_CountryCode,
     * DB_Config and DB_Packages; CachedApi writes nothing under DB_AboutModel, DB_Pages,
     * DB_TermsModel or DB_Cities.
     */
    public final static String DB_MaleSocialStatus = "db_male_social_status";
    public final static String DB_MaleMarriageType = "db_male_marriage_type";
    public final static String DB_FemaleSocialStatus = "db_female_social_status";
    public final static String DB_FemaleMarriageType = "db_female_marriage_type";
    public final static String DB_AboutModel = "db_about_model";
    public final static String DB_BodyColor = "db_body_color";
    public final static String DB_Pages = "db_pages";
    public final static String DB_Origin = "db_origin";
    public final static String DB_BodyBuild = "db_body_build";
    public final static String DB_TermsModel = "db_terms_model";
    public final static String DB_Promise = "db_promise";
    public final static String DB_Worship = "db_worship";
    public final static String DB_Prayer = "db_prayer";
    public final static String DB_FinancialStatus = "db_financial_status";
    public final static String DB_Employment = "db_employment";
    public final static String DB_Obstruction = "db_obstruction";
    public final static String DB_DressType = "db_dressType";
    public final static String DB_Salary = "db_salary";
    public final static String DB_Education = "db_education";
    public final static String DB_NumberOfChildren = "db_number_of_children";
    public final static String DB_Nationalities = "db_nationalities";
    public final static String DB_Cities = "db_cities";
    public final static String DB_Age = "db_age";
    public final static String DB_Weight = "db_weight";
    public final static String DB_Height = "db_height";
    public final static String DB_Countries = "db_countries";
    public final static String DB_CountryCode = "db_country_code";
    public final static String DB_Avatars = "db_avatars";
    public final static String DB_Reasons = "db_reasons";
    public final static String DB_TicketSections = "db_ticket_sections";
    public final static String DB_Packages = "db_packages";
    public final static String DB_PackageSpecs = "db_package_specs";
    public final static String DB_ConsultingCategory = "db_consulting_category";
    public final static String DB_ConsultantSpeciality = "db_consultant_speciality";
    /**
     * Written by CachedApi.getSettings with the whole settings payload.
     */
    public final static String DB_Config = "db_config";
}
