/*
 * Callback with a single no-argument confirm() method and no result.
 */
package com.sytenia.cinema.callback;

public interface DialogConfirmCallback {
    void confirm();
}
