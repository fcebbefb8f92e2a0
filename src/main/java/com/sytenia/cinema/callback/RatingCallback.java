/*
 * Receives a rating as an int through its single method rate().
 */
package com.sytenia.cinema.callback;

public interface RatingCallback {
    void rate(int rating);
}
