/*
 * Carries the current and new passwords, with no retyped copy.
 */
package com.sytenia.cinema.request;

public class ChangePasswordRequest {
    public String currentPassword;
    public String newPassword;

    public ChangePasswordRequest() {

    }
}
