/*
 * Builds a tooltip in two stages. The chained setters only store options on the instance, and
 * show() reads them all at once. It creates a TextView with a rounded, coloured background, wraps
 * it in a PopupWindow and places it above the anchor view on a posted frame, after measuring the
 * label. An attach-state listener on the anchor dismisses the popup when the anchor detaches, and
 * the popup's dismiss listener removes that listener again, so each show() cleans up after itself.
 */
package com.sytenia.cinema.v2.view.customview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text bubble shown above a view in a popup, set up with chained calls:
 * ViewTooltip.on(view).position(ViewTooltip.Position.TOP).text(..).show().
 * It closes when tapped (clickToHide) or when the view leaves the screen.
 */
class ViewTooltip private constructor(private val view: View) {

    enum class Position { TOP }

    class FadeTooltipAnimation(val fadeDuration: Long)

    private var position = Position.TOP
    private var text: CharSequence = ""
    private var textColor = Color.WHITE
    private var color = Color.BLACK
    /**
     * Corner radius in dp; show() multiplies it by the screen density.
     */
    private var corner = 0
    private var clickToHide = false
    private var animation: FadeTooltipAnimation? = null

    fun position(position: Position) = apply { this.position = position }
    fun text(text: CharSequence) = apply { this.text = text }
    fun textColor(textColor: Int) = apply { this.textColor = textColor }
    fun color(color: Int) = apply { this.color = color }
    fun corner(corner: Int) = apply { this.corner = corner }
    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }
    fun animation(animation: FadeTooltipAnimation) = apply { this.animation = animation }

    fun show(): PopupWindow {
        val density = view.resources.displayMetrics.density
        val padding = (8 * density).toInt()
        val label = TextView(view.context).apply {
            text = this@ViewTooltip.text
            setTextColor(textColor)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(this@ViewTooltip.color)
                cornerRadius = corner * density
            }
        }
        val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any FadeTooltipAnimation selects the system toast animation style.
        if (animation != null) popup.animationStyle = android.R.style.Animation_Toast
        if (clickToHide) label.setOnClickListener { popup.dismiss() }
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = popup.dismiss()
        }
        view.addOnAttachStateChangeListener(detachListener)
        popup.setOnDismissListener { view.removeOnAttachStateChangeListener(detachListener) }
        view.post {
            // The anchor may detach before the posted block runs; in that case the block returns
            // without showing the popup.
            if (!view.isAttachedToWindow) return@post
            // UNSPECIFIED lets the label take its natural size, which the offsets below are
            // computed from.
            label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Position.TOP: centred over the view, its bottom on the view's top edge
            popup.showAsDropDown(view, (view.width - label.measuredWidth) / 2, -(view.height + label.measuredHeight))
        }
        return popup
    }

    companion object {
        @JvmStatic
        fun on(view: View) = ViewTooltip(view)
    }
}
