/*
 * Holds validity flags for gender and the four address fields of the second sign-up step, and all
 * of them start false.
 */
package com.sytenia.cinema.request;

public class SignUpValidationStepTwo {
    public Boolean validGender = false;
    public Boolean validAddress = false;
    public Boolean validCity = false;
    public Boolean validDistrict = false;
    public Boolean validWard = false;

    public SignUpValidationStepTwo() {
    }
}
