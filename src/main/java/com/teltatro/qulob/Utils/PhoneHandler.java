package com.teltatro.qulob.Utils;

public class PhoneHandler {

    /**
     * True for 7 to 15 digits, optionally after a leading "+".
     */
    public static boolean isValidPhoneNumber(String number) {
        return number != null && number.matches("\\+?[0-9]{7,15}");
    }
}
