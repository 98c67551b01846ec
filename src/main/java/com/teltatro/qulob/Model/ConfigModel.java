/*
 * Holds app settings: welcome messages per gender with their on/off flags, chat and block
 * messages, and a maintenance switch. The flag fields are Object so either a JSON boolean or a
 * number can fill them, and isTrue reads both. needShowMessage and setWelcomeMessageDate share one
 * stored day value per gender, so once today is stored, the check returns false until the next
 * day.
 */
package com.teltatro.qulob.Model;

import android.app.Activity;

import com.teltatro.qulob.Classes.Constants;
import com.teltatro.qulob.Classes.UtilityApp;
import com.teltatro.qulob.Utils.DateHandler;

public class ConfigModel {

    private String messageWelcomeMale;
    private Object messageWelcomeMaleEnabled;
    private String messageWelcomeFemale;
    private Object messageWelcomeFemaleEnabled;
    private String chatMessage;
    private String userBlockMessage;
    private Object appInMaintenance;
    private String appInMaintenanceMessage;

    /**
     * Any genderId other than Constants.FEMALE_ID, including an unknown one, gets the male text.
     */
    public String getWelcomeMessage(int genderId) {
        return genderId == Constants.FEMALE_ID ? messageWelcomeFemale : messageWelcomeMale;
    }

    public boolean isMessageEnable(int genderId) {
        return isTrue(genderId == Constants.FEMALE_ID ? messageWelcomeFemaleEnabled : messageWelcomeMaleEnabled);
    }

    /**
     * The welcome message shows at most once a day per gender: true when it was not shown today.
     */
    public boolean needShowMessage(Activity activity, int genderId) {
        // Both sides are start-of-day seconds, so a date stored at 09:00 and checked at 23:00
        // compares equal and gives false.
        return UtilityApp.getSyncDate(activity, welcomeDateKey(genderId)) < DateHandler.GetDateOnlyNowLong();
    }

    public void setWelcomeMessageDate(Activity activity, int genderId) {
        UtilityApp.setSyncDate(activity, welcomeDateKey(genderId), DateHandler.GetDateOnlyNowLong());
    }

    private String welcomeDateKey(int genderId) {
        return genderId == Constants.FEMALE_ID ? Constants.KEY_FEMALE_WELCOME_MESSAGE : Constants.KEY_MALE_WELCOME_MESSAGE;
    }

    /**
     * Never null: an absent chat message reads as "".
     */
    public String getChatMessage() {
        return chatMessage != null ? chatMessage : "";
    }

    /**
     * Unlike getChatMessage, this can be null when the field is absent.
     */
    public String getUserBlockMessage() {
        return userBlockMessage;
    }

    public boolean isAppInMaintenance() {
        return isTrue(appInMaintenance);
    }

    public String getAppInMaintenanceMessage() {
        return appInMaintenanceMessage;
    }

    /**
     * Gson reads a JSON number into an Object as Double: 1 and true count as set.
     */
    private static boolean isTrue(Object flag) {
        if (flag instanceof Boolean)
            return (Boolean) flag;
        // 1.0 gives true; 0 or 2 gives false, and a string such as "1" falls through to false.
        if (flag instanceof Number)
            return ((Number) flag).intValue() == 1;
        return false;
    }
}
