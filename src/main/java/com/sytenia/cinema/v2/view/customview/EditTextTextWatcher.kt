/*
 * Watches one EditText: a DEL key press clears the whole field and moves focus to a second field,
 * and any edit that brings the text to 12 characters removes the last character. The constructor
 * installs the key listener, but afterTextChanged runs only once this watcher is added to editText
 * as a text listener.
 */
package com.sytenia.cinema.v2.view.customview

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText

class EditTextTextWatcher(var editText: EditText, var editTextRequestFocus: EditText) : TextWatcher {

    init {
        // Listen for a DEL key event
        editText.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                this.editText.setText("")
                editTextRequestFocus.requestFocus()
            }
            // Returning false leaves the key event unconsumed, so the view's own handling still
            // runs.
            return@setOnKeyListener false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (editText.text.length == 12) {// so sánh giá trị của edittext có length bằng 12 thì xóa mấy số dư
            // setText here runs afterTextChanged again, but the length is then 11, so that second
            // call does nothing. Example: typing a 12th digit at the end of "12345678901" trims
            // the text back to those 11 digits.
            editText.setText(editText.text.delete(editText.text.length - 1, editText.text.length))
            // setText resets the cursor, so this moves it back to the end.
            editText.setSelection(editText.text.toString().length)
        }
    }
}
