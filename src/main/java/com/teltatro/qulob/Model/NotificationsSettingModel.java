/*
 * Flat set of int fields whose names match the snake_case keys directly, so a name-based JSON
 * mapper such as Gson needs no @SerializedName. There is no logic, and every field defaults to 0.
 */
package com.teltatro.qulob.Model;

public class NotificationsSettingModel
{
    public int invisible_appear;
    public int who_can_nationality_contact_me;
    public int who_can_country_contact_me;
    public int notification_new_success_story;
    public int countries;
    public int nationalities;
    public int notification_who_delete_ignore_me;
    public int receives_notifications;
    public int notification_who_added_me;
    public int email_notifications;
    public int notification_on_new_message;
    public int notification_who_visit_my_profile;
    public int notification_who_ignore_me;
}
