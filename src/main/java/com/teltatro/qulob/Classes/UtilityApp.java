/*
 * Static helpers that keep the app's session and settings in the preference store returned by
 * RootApplication.getSharedPManger, and that look up the device ID and the installed package
 * version. Objects such as the member, the last transaction and pending registration data are
 * stored as Gson JSON strings under fixed keys and parsed back on read. Login state is just the
 * presence of a string under "key_member": setUserData writes it, logOut clears it, and
 * getUserData and getUserToken read it back. setAppLanguage applies the stored language to the app
 * locale.
 */
package com.teltatro.qulob.Classes;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.teltatro.qulob.Model.MemberModel;
import com.teltatro.qulob.Model.RegisterUserModel;
import com.teltatro.qulob.Model.TransactionModel;
import com.teltatro.qulob.RootApplication;
import com.teltatro.qulob.Utils.LocaleUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;

public class UtilityApp {
    /**
     * Reads Settings.Secure.ANDROID_ID through the application's content resolver, so it works
     * without a caller Context.
     */
    public static String getUnique() {
        return Settings.Secure.getString(RootApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True only when this device's ID equals one fixed ID string; any other device gets false.
     */
    public static boolean isDeveloperDevice() {
        String deviceId = getUnique();
        return deviceId.equals("6e56729b5acaacc5");
    }

    /**
     * Returns the installed package's versionCode, or 0 when the package lookup throws
     * NameNotFoundException.
     */
    public static int getAppVersion() {
        int code = 0;
        try {
            PackageInfo pInfo = RootApplication.getInstance().getPackageManager().getPackageInfo(RootApplication.getInstance().getPackageName(), 0);
            code = pInfo.versionCode;
            Log.i("Utility", "Log versionNumber " + code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Same lookup as getAppVersion, but returns versionName and falls back to an empty string when
     * the lookup fails.
     */
    public static String getAppVersionStr() {
        String code = "";
        try {
            PackageInfo pInfo = RootApplication.getInstance().getPackageManager().getPackageInfo(RootApplication.getInstance().getPackageName(), 0);
            code = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public static boolean isShowChatHint(Context context) {
        return RootApplication.getSharedPManger(context).getDataBool("key_show_chat_hint");
    }

    public static void setIsShowChatHint(Context context,boolean isShow) {
        RootApplication.getSharedPManger(context).SetData("key_show_chat_hint", isShow);
    }

    /**
     * Logged in means a non-null string under "key_member"; the explicit null default makes an
     * absent key count as logged out.
     */
    public static boolean isLogin(Context context) {
        return RootApplication.getSharedPManger(context).getDataString("key_member", null) != null;
    }

    /**
     * Writes null under "key_member", the key that isLogin tests and getUserData parses, so the
     * stored member is dropped.
     */
    public static void logOut(Context context) {
        boolean isLogin = isLogin(context);
        RootApplication.getSharedPManger(context).SetData("key_member", null);
    }

    public static boolean isAcceptPrivacy(Context context) {
        return RootApplication.getSharedPManger(context).getDataBool("key_is_accept_privacy");
    }

    public static void setIsAcceptPrivacy(Context context, boolean isAccept) {
        RootApplication.getSharedPManger(context).SetData("key_is_accept_privacy", isAccept);
    }

    /**
     * Serialises the transaction with Gson; getLastTransaction parses it back and
     * clearLastTransaction overwrites it with null.
     */
    public static void setLastTransaction(Context context, TransactionModel data) {
        String dataStr = new Gson().toJson(data);
        RootApplication.getSharedPManger(context).SetData("key_transaction_model", dataStr);
    }

    public static void clearLastTransaction(Context context) {
        RootApplication.getSharedPManger(context).SetData("key_transaction_model", null);
    }

    /**
     * Gson returns null for a null JSON string, so this yields null whenever the stored string is
     * null.
     */
    public static TransactionModel getLastTransaction(Context context) {
        String dataStr = RootApplication.getSharedPManger(context).getDataString("key_transaction_model");
        return new Gson().fromJson(dataStr, TransactionModel.class);
    }

    public static void setToShPref(Context context, String key, String value) {
        RootApplication.getSharedPManger(context).SetData(key, value);
    }

    public static String getFromShPref(Context context, String key) {
        return RootApplication.getSharedPManger(context).getDataString(key);
    }

    /**
     * Holds a RegisterUserModel as JSON under "key_register_model" so getTempRegisterData can read
     * it back.
     */
    public static void setTempRegisterData(Context context, RegisterUserModel data) {
        String dataStr = new Gson().toJson(data);
        RootApplication.getSharedPManger(context).SetData("key_register_model", dataStr);
    }

    public static RegisterUserModel getTempRegisterData(Context context) {
        String dataStr = RootApplication.getSharedPManger(context).getDataString("key_register_model");
        return new Gson().fromJson(dataStr, RegisterUserModel.class);
    }

    /**
     * Stores the token under Constants.KEY_FIREBASE_TOKEN, the same key getFCMToken reads.
     */
    public static void setFCMToken(Context context, String token) {
        RootApplication.getSharedPManger(context).SetData(Constants.KEY_FIREBASE_TOKEN, token);
    }

    public static String getFCMToken(Context context) {
        return RootApplication.getSharedPManger(context).getDataString(Constants.KEY_FIREBASE_TOKEN);
    }


    /**
     * Stores a long under a key the caller chooses, so each kind of sync keeps its own timestamp;
     * getSyncDate reads it back with getDataLong.
     */
    public static void setSyncDate(Context context, String key, long date) {
        RootApplication.getSharedPManger(context).SetData(key, date);
    }

    public static long getSyncDate(Context context, String key) {
        return RootApplication.getSharedPManger(context).getDataLong(key);
    }

    /**
     * Adds count to the int counter stored under key.
     */
    public static void increaseDocumentsCount(String key, int count) {
        // Uses the application instance instead of a caller Context, which is why the method takes
        // no Context parameter.
        Context context = RootApplication.getInstance();
        // A missing key counts as 0: with 3 stored and count 2 the new total is 5, and with
        // nothing stored it is 2.
        int total = RootApplication.getSharedPManger(context).getDataInt(key, 0) + count;
        RootApplication.getSharedPManger(context).SetData(key, total);
    }

    public static void setReviewAppCount(Context context, int count) {
        RootApplication.getSharedPManger(context).SetData("key_review_app_count", count);
    }

    /**
     * Defaults to 0 when no count has been stored.
     */
    public static int getReviewAppCount(Context context) {
        return RootApplication.getSharedPManger(context).getDataInt("key_review_app_count", 0);
    }

    public static void setLanguage(Context context, String lang) {
        RootApplication.getSharedPManger(context).SetData("key_member_language", lang);
    }

    public static String getLanguage(Context context) {
        return RootApplication.getSharedPManger(context).getDataString("key_member_language");
    }

    public static void setUserData(Context context, MemberModel memberModel) {
        String memberStr = new Gson().toJson(memberModel);
        RootApplication.getSharedPManger(context).SetData("key_member", memberStr);
    }

    /**
     * The TypeToken yields the MemberModel type, so parsing matches fromJson with the class; a
     * null stored string gives null.
     */
    public static MemberModel getUserData(Context context) {
        String memberStr = RootApplication.getSharedPManger(context).getDataString("key_member");
        return new Gson().fromJson(memberStr, new TypeToken<MemberModel>() {
        }.getType());
    }

    public static void setLastMessage(Context context, String key, String text) {
        RootApplication.getSharedPManger(context).SetData(key, text);
    }

    /**
     * Explicit null default, so an absent key returns null.
     */
    public static String getLastMessage(Context context, String key) {
        return RootApplication.getSharedPManger(context).getDataString(key, null);
    }

    /**
     * Builds the Authorization header value from the stored member, e.g. an apiToken of abc gives
     * "Bearer abc"; returns null when no member is stored.
     */
    public static String getUserToken(Context context) {
        MemberModel memberModel = UtilityApp.getUserData(context);
        if (memberModel != null) {
            return "Bearer " + memberModel.apiToken;
        } else {
            return null;
        }
    }

    /**
     * Falls back to "en" when no language has been saved, sets that Locale through LocaleUtils,
     * then updates the application's current resource configuration.
     */
    public static void setAppLanguage(Context context) {
        String lang = UtilityApp.getLanguage(context);
        if (lang == null) {
            lang = "en";
        }
        LocaleUtils.setLocale(new Locale(lang));
        LocaleUtils.updateConfig(RootApplication.getInstance(), RootApplication.getInstance().getResources().getConfiguration());
    }
}
