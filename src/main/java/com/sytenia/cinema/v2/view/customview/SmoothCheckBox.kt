/*
 * Draws one circle whose fill and colour follow isChecked; setting isChecked invalidates the view,
 * so onDraw runs again with the new state.
 */
package com.sytenia.cinema.v2.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Round check mark: an outlined circle, filled when checked. Clicks are left to the owner's listener.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the circle's path, so the radius is reduced by the stroke width
        // to keep the ring inside the view: a 24 by 30 px view with a 2 px stroke gives 24 / 2 - 2
        // = 10.
        val radius = minOf(width, height) / 2f - paint.strokeWidth
        paint.style = if (isChecked) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
        paint.color = if (isChecked) Color.parseColor("#F58020") else Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
