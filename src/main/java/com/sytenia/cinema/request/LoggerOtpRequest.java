/*
 * Carries phone, pin code and message strings for an OTP log entry.
 */
package com.sytenia.cinema.request;

public class LoggerOtpRequest {
    public String phone;
    public String pinCode;
    public String message;

}
