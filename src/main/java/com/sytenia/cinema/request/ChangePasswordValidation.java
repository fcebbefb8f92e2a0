/*
 * Holds one validity flag per password-change field, and all three start false.
 */
package com.sytenia.cinema.request;

public class ChangePasswordValidation {
    public Boolean validCurrentPassword = false;
    public Boolean validNewPassword = false;
    public Boolean validRetypeNewPassword = false;

    public ChangePasswordValidation() {
    }
}
