package com.teltatro.qulob.Model;

/**
 * An entry of the login history; email holds the mobile number that was typed.
 */
public class LoginMemberModel {
    public String email;
}
