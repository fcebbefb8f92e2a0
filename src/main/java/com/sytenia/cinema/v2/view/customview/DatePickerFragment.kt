/*
 * Opens a DatePickerDialog set to today. When the user confirms, it formats the chosen day once
 * and hands the same string to the callback interface and to the lambda; either may be null and is
 * then skipped.
 */
package com.sytenia.cinema.v2.view.customview

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Locale

/**
 * The system date picker in a dialog. The picked day is handed back as yyyy/MM/dd, a form that
 * java.util.Date(String) reads.
 */
class DatePickerFragment(
    private val callback: DateTimePickerCallback? = null,
    private val pickDate: ((String) -> Unit)? = null
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface DateTimePickerCallback {
        fun onDateTimeResult(resultDateTime: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), this,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months count from 0, so month + 1 is printed: month 0 with day 7 becomes "01"
        // and "07". Locale.US keeps the digits Western whatever the device locale.
        val date = String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, dayOfMonth)
        callback?.onDateTimeResult(date)
        pickDate?.invoke(date)
    }
}
