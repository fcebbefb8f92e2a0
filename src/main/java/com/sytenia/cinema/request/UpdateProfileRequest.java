/*
 * Carries editable profile fields, where gender uses the GENDER type rather than a string. Every
 * field starts null.
 */
package com.sytenia.cinema.request;

import com.sytenia.cinema.v2.model.user.GENDER;

public class UpdateProfileRequest {

    public String fullName;
    public GENDER gender;
    public String birthDay;
    public String address;
    public String suburb;
    public String city;


    public UpdateProfileRequest() {
    }
}
