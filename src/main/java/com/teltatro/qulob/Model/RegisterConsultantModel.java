/*
 * Gathers the values a consultant registration collects as plain public fields, and it is
 * Serializable so it can be passed whole as one object.
 */
package com.teltatro.qulob.Model;

import java.io.Serializable;

public class RegisterConsultantModel implements Serializable {
    public int countryCode;
    public int hasCertificat;
    public int specialityId;
    public String email;
    public String password;
    public String mobile;
    public String userName;
    public String notes;
}
