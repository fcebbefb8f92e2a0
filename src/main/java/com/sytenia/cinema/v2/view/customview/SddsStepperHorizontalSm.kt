/*
 * Stepper view that inflates the custom_stepper layout into itself and changes a quantity for one
 * CornAndSoftDrinkItem, clamped between 0 and maxQuanity. Each plus or minus tap logs an analytics
 * event, clamps currentQuantity and writes it into item.quantity. It then calls mOnAction with the
 * item and the value listener with the new count. item must be assigned before the first tap.
 */
package com.sytenia.cinema.v2.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem

open class SddsStepperHorizontalSm : LinearLayout {

    /**
     * The click handlers write into this, so a tap before it is assigned throws.
     */
    lateinit var item: CornAndSoftDrinkItem
    /**
     * The setter refreshes the quantity label before storing, so setting it from code updates the
     * view without calling either listener.
     */
    var currentQuantity: Int = 0
        set(value) {
            findViewById<TextView>(R.id.tvQuantityCustomStepper).text = "$value"
            field = value
        }
    /**
     * Upper bound for plus taps; with the default 0, every plus tap clamps the count straight back
     * to 0.
     */
    var maxQuanity: Int = 0
    private var onValueChanged: ((Int) -> Unit)? = null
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

    fun setOnValueChangedListener(listener: (Int) -> Unit) {
        this.onValueChanged = listener
    }

    private fun init() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_stepper, this, true)

        val plusButton = view.findViewById<ImageView>(R.id.ivPlusCustomStepper)
        val quanltiy = view.findViewById<TextView>(R.id.tvQuantityCustomStepper)
        plusButton.setOnSingleClickListener {
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(context) ,AppTracker.CategoryEvent.CATEGORY_BOOKING , "booking_combo_plus" ,"1")
            currentQuantity += 1
            // Example with max 3 and count 3: the count goes to 4, is clamped back to 3, and both
            // listeners are still called with 3.
            currentQuantity = currentQuantity.coerceAtMost(maxQuanity)
            quanltiy.text = currentQuantity.toString()
            item.quantity = currentQuantity
            mOnAction?.onChanged(item)
            onValueChanged?.invoke(currentQuantity)
        }

        val minusButton = view.findViewById<ImageView>(R.id.ivMinusCustomStepper)
        minusButton.setOnSingleClickListener {
            AppTracker.logEvent(AppTracker.getFireBaseAnalyticsInstance(context) ,AppTracker.CategoryEvent.CATEGORY_BOOKING , "booking_combo_minus" ,"1")
            currentQuantity -= 1
            // Example at 0: the count goes to -1, is clamped back to 0, and the listeners still
            // fire.
            currentQuantity = currentQuantity.coerceAtLeast(0)
            quanltiy.text = currentQuantity.toString()
            item.quantity = currentQuantity
            mOnAction?.onChanged(item)
            onValueChanged?.invoke(currentQuantity)
        }
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface IOnClick {
        fun onChanged(item: CornAndSoftDrinkItem)
    }
}
