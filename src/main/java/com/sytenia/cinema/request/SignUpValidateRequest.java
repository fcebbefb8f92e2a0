/*
 * Carries the sign-up fields as strings together with code_otp, and unlike SignUpRequest it has no
 * coordinate or utm fields.
 */
package com.sytenia.cinema.request;

public class SignUpValidateRequest {
    public String fullName;
    public String phone;

    public String email;

    public String password;

    public String gender;

    public String birthDay;

    public String address;
    public String city;
    public String suburb;
    public String ward;
    public String code_otp;
}
