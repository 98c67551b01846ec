/*
 * Carries one boolean, notification_who_contact_me, which is false if the key is missing.
 */
package com.teltatro.qulob.Model;

public class SendNotificationResponseModel {
    public boolean notification_who_contact_me;
}
