/*
 * Holds welcome and chat message texts with Object-typed enabled flags; all fields are private and
 * have no accessors here.
 */
package com.teltatro.qulob.Model;

public class ReviewAppModel {

    private String messageWelcomeMale;
    private Object messageWelcomeMaleEnabled;
    private String messageWelcomeFemale;
    private Object messageWelcomeFemaleEnabled;
    private String chatMessage;
}
