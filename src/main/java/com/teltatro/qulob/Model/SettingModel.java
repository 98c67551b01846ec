/*
 * Describes one entry of a settings list: the action it stands for, an int icon and a title.
 */
package com.teltatro.qulob.Model;

public class SettingModel {


    /**
     * KEYS lets code pick an action by enum value rather than by matching the title text.
     */
    public enum KEYS {PROFILE, SPECIAL, MY_SETTINGS, WHO_FAVORITE_ME, IGNORE_LIST, DONATE_APP, SUCCESS_STORIES, SUPPORT, PRIVACY_POLICY, DELETE_ACCOUNT, SIGN_OUT}

    public KEYS key;
    public int icon;
    public String title;

    public SettingModel(KEYS key, int icon, String title) {
        this.key = key;
        this.icon = icon;
        this.title = title;
    }
}
