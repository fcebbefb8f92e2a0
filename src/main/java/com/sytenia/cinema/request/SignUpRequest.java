/*
 * Carries the sign-up profile fields as strings, including the address parts, a coordinate and the
 * utm source, medium and campaign values.
 */
package com.sytenia.cinema.request;

public class SignUpRequest {

    public String fullName;
    public String phone;
    public String email;
    public String password;
    public String gender;
    public String birthDay;
    public String address;
    public String suburb;
    public String city;
    public String ward;
    public String coordinate;
    public String utmSource;
    public String utmMedium;
    public String utmCampaign;
}
