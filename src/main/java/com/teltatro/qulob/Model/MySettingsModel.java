/*
 * Plain holder with no annotations or logic: ints for notification and visibility states, strings
 * for who may make contact by country or nationality, and matching id lists.
 */
package com.teltatro.qulob.Model;

import java.util.List;

public class MySettingsModel
{
    public int ignoreMeNotificationStatus;
    public int allowPhotonotificationStatus;
    public int addMeNotificationStatus;
    public int successStoriesNotificationStatus;
    public int contactMeNotificationStatus;
    public int visitProfileNotificationStatus;
    public String emailNotifications;
    public String countryToSend;
    public String nationalityToSend;
    public int appearStatus;
    public List<String> countriesList;
    public List<String> nationalitiesList;
}
