/*
 * Carries profile text fields plus an avatar held as a File.
 */
package com.sytenia.cinema.request;

import java.io.File;

public class UpdateUserProfileRequest {

    public String fullName;
    public String address;
    public String city;
    public String suburb;
    public File avatar;

    public UpdateUserProfileRequest() {

    }
}
