/*
 * Wraps one Integer rating, which is set only through the constructor.
 */
package com.sytenia.cinema.request;

public class RatingRequest {

    public Integer rate;

    public RatingRequest(Integer rate) {
        this.rate = rate;
    }
}
