package com.sytenia.cinema.v2.view.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Age rating label. The backend sends "0" or "P" for all audiences, "K" for children with a parent,
 * and a number for the minimum age ("13", "16", "18"), shown as "13+".
 */
class AgeRetrictionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setTextColor(Color.WHITE)
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Hides the label when there is no rating.
     */
    fun setAge(age: String?) {
        if (age.isNullOrBlank()) {
            visibility = GONE
            return
        }
        val label = when (val rating = age.trim().uppercase()) {
            "0", "P" -> "P"
            else -> if (rating.all { it.isDigit() }) "$rating+" else rating
        }
        text = label
        setBackgroundColor(
            Color.parseColor(
                when (label) {
                    "P" -> "#43A047"
                    "K" -> "#1E88E5"
                    "13+" -> "#FFB300"
                    "16+" -> "#F57C00"
                    "18+" -> "#E53935"
                    else -> "#757575"
                }
            )
        )
        visibility = VISIBLE
    }
}
