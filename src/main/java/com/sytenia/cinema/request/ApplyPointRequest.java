/*
 * Carries a point value, held as a string rather than a number.
 */
package com.sytenia.cinema.request;

public class ApplyPointRequest {
    public String point;

}
