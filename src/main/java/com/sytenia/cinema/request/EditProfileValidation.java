/*
 * Holds validity flags for address, city, district and ward, and all of them start false.
 */
package com.sytenia.cinema.request;

public class EditProfileValidation {
    public Boolean validAddress = false;
    public Boolean validCity = false;
    public Boolean validDistrict = false;
    public Boolean validWard = false;

    public EditProfileValidation() {
    }
}
