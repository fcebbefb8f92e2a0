/*
 * Holds validity flags for the first sign-up step: name, email, phone, both passwords, gender,
 * birth date and the checkbox. All of them start false.
 */
package com.sytenia.cinema.request;

public class SignUpValidationStepOne {

    public Boolean validFullName = false;
    public Boolean validEmail = false;
    public Boolean validPhone = false;
    public Boolean validPassword = false;
    public Boolean validRetypePassword = false;
    public Boolean validGender = false;
    public Boolean validDob = false;
    public Boolean validCheckBox = false;

    public SignUpValidationStepOne() {
    }
}
