/*
 * Keeps the dialog's edtGStarRequired field in step with the amount typed into the watched field.
 * After each edit, empty text resets that field to 0. Numeric text is multiplied by the reward's
 * exchange rate and written as a whole number. Any other text leaves the field unchanged.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.v2.extension.view.isNumeric
import java.text.DecimalFormat

class VigExchangeTextWatcher(
    private val dialog: Dialog,
    private val item: RewardItem
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val vui = editable.toString()
        if (TextUtils.isEmpty(vui)) {
            dialog.findViewById<EditText>(R.id.edtGStarRequired).setText("0")
        }
        else {
            if (vui.isNumeric()) {
                val intDui = vui.toDouble()
                val vui_required = intDui * item.exchangeRate
                // Pattern "#" drops the fraction using DecimalFormat's default HALF_EVEN rounding;
                // e.g. amount 2.5 at rate 3 gives 7.5, written as 8.
                val formatter = DecimalFormat("#")
                val result = formatter.format(vui_required)
                dialog.findViewById<EditText>(R.id.edtGStarRequired).setText(result)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
