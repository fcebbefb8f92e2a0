package com.sytenia.cinema.callback;

/**
 * Settles an asynchronous step: resolve on success, reject on failure.
 */
public interface PromiseCallback {
    void resolve();

    void reject();
}
