/*
 * Carries the current, new and retyped passwords for a password change.
 */
package com.sytenia.cinema.request;

public class ChangePasswordLocalRequest {
    public String currentPassword;
    public String newPassword;
    public String retypePassword;

    public ChangePasswordLocalRequest() {

    }
}
