/*
 * Stepper view that reports only the count and merges rapid taps into one callback. Plus is
 * ignored at maxQuanity and minus at 1 or below, so tapping keeps a count that starts in that
 * range between 1 and maxQuanity. Each accepted tap logs an analytics event and updates the label
 * at once. debounceUpdate delays the mOnAction call by one second and restarts the delay on every
 * tap, so a burst of taps yields one callback.
 */
package com.sytenia.cinema.v2.view.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener

open class SddsStepperHorizontalSmProduct : LinearLayout {


    /**
     * Bound to the main looper, so the delayed callback runs on the UI thread.
     */
    private val debounceHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the pending callback so the next tap can cancel it.
     */
    private var debounceRunnable: Runnable? = null
    var currentQuantity: Int = 0
        set(value) {
            findViewById<TextView>(R.id.tvQuantityCustomStepper).text = "$value"
            field = value
        }
    var maxQuanity: Int = 0
    var mOnAction: IOnClick? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_stepper, this, true)

        val plusButton = view.findViewById<ImageView>(R.id.ivPlusCustomStepper)
        val quantity = view.findViewById<TextView>(R.id.tvQuantityCustomStepper)
        plusButton.setOnSingleClickListener {
            // With this guard, the coerceAtMost below never changes the value.
            if (currentQuantity >= maxQuanity) return@setOnSingleClickListener
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(context),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_combo_plus",
                "1"
            )
            currentQuantity += 1
            currentQuantity = currentQuantity.coerceAtMost(maxQuanity)
            quantity.text = currentQuantity.toString()
            debounceUpdate {
                // currentQuantity is read when the delayed action runs, so it carries the latest
                // count, not the count at this tap.
                mOnAction?.onChanged(currentQuantity)
            }

        }

        val minusButton = view.findViewById<ImageView>(R.id.ivMinusCustomStepper)
        minusButton.setOnSingleClickListener {
            // Minus stops at 1, so tapping cannot reach 0, and the coerceAtLeast(0) below never
            // changes the value.
            if (currentQuantity <= 1) return@setOnSingleClickListener
            AppTracker.logEvent(
                AppTracker.getFireBaseAnalyticsInstance(context),
                AppTracker.CategoryEvent.CATEGORY_BOOKING,
                "booking_combo_minus",
                "1"
            )
            currentQuantity -= 1
            currentQuantity = currentQuantity.coerceAtLeast(0)
            quantity.text = currentQuantity.toString()
            debounceUpdate {
                mOnAction?.onChanged(currentQuantity)
            }
        }
    }

    // Cancels any pending action and runs only the latest one after delayMillis
    private fun debounceUpdate(delayMillis: Long = 1000, action: () -> Unit) {
        // Example: taps at 0 ms and 400 ms; the second tap removes the first runnable, so one
        // callback fires at 1400 ms.
        debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
        debounceRunnable = Runnable {
            action()
        }
        debounceHandler.postDelayed(debounceRunnable!!, delayMillis)
    }

    fun interface IOnClick {
        fun onChanged(currentQuantity: Int)
    }
}
