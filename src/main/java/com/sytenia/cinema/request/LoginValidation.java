/*
 * Holds the email and password validity flags, which both start false.
 */
package com.sytenia.cinema.request;

public class LoginValidation {

    public Boolean validEmail = false;
    public Boolean validPassword = false;

    public LoginValidation() {
    }
}
