/*
 * Validates the exchange dialog's two fields and, when every check passes, gives the callback the
 * required value and the entered amount, then closes the dialog. Both values are read from the
 * dialog at invoke time. edtGStarRequired is the field that VigExchangeTextWatcher writes. Each
 * failed check shows one short toast and leaves the dialog open.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardItem
import java.util.Locale

class VigExchangeConfirmAction(
    private val dialog: Dialog,
    private val context: Context,
    private val userPoint: String,
    private val item: RewardItem,
    private val callback: (Double, Double) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.edtVUI).text.toString())) {
            Toast.makeText(
                context,
                context.getString(R.string.str_please_input_VUI),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val required = dialog.findViewById<EditText>(R.id.edtGStarRequired).text.toString().toDouble()
        val TgVUI = dialog.findViewById<EditText>(R.id.edtVUI).text.toString().toDouble()
        // Checks run in order and the first match wins. Example: exchangeRate 100, userPoint
        // "250", amount 3. Since 250 is at least 100 and not 0, and 3 is not 0, the point checks
        // pass; 3 exceeds 2.5, so the maximum toast fires.
        when {
            (userPoint.toInt() > 0 && userPoint.toInt() < item.exchangeRate) -> Toast.makeText(
                context,
                context.getString(R.string.str_required_stars, "${item.exchangeRate}"),
                Toast.LENGTH_SHORT
            ).show()
            (userPoint.toInt() == 0) -> Toast.makeText(
                context,
                context.getString(R.string.str_star_must_greater_zero),
                Toast.LENGTH_SHORT
            ).show()
            (TgVUI.toInt() == 0) -> Toast.makeText(
                context,
                context.getString(R.string.str_vui_must_greater_zero),
                Toast.LENGTH_SHORT
            ).show()
            (TgVUI > (userPoint.toDouble() / item.exchangeRate)) -> {
                // Integer division floors the maximum, so 250 / 100 gives 2; %,d with Locale.US
                // adds comma grouping, e.g. 12345 shows as 12,345.
                val MaxVIU = userPoint.toInt() / item.exchangeRate
                val sMaxVUI = String.format(Locale.US, "%,d", MaxVIU)
                Toast.makeText(
                    context,
                    context.getString(R.string.str_maximum_VUI_exchange, sMaxVUI),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // Reached only when every check above passed; the callback runs before the dialog
                // is dismissed.
                callback(required, TgVUI)
                dialog.dismiss()
            }
        }
    }
}
