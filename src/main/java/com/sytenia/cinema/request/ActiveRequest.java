/*
 * Carries a mobile code, an activation code and a member id as strings.
 */
package com.sytenia.cinema.request;

public class ActiveRequest {
    public String mobileCode;
    public String activeCode;
    public String memberId;

}
