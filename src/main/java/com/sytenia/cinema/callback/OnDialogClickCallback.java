/*
 * Listener with one method per dialog button; MainActivity passes one to its update prompt.
 */
package com.sytenia.cinema.callback;

public interface OnDialogClickCallback {
    void positiveClicked();

    void negativeClicked();
}
