/*
 * Callback with a single no-argument method and no result.
 */
package com.sytenia.cinema.callback;

public interface GeneralCallback {
    void callback();
}
