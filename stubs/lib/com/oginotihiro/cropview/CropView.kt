// Stands in for com.oginotihiro:cropview (not served by any Maven registry): an ImageView whose output
// is the shown image cut to the largest centred square, with only the members the app calls.
package com.oginotihiro.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val output: Bitmap
        get() {
            val d = drawable
            val w = d?.intrinsicWidth?.takeIf { it > 0 } ?: width.coerceAtLeast(1)
            val h = d?.intrinsicHeight?.takeIf { it > 0 } ?: height.coerceAtLeast(1)
            val full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            d?.run {
                val shown = copyBounds()
                setBounds(0, 0, w, h)
                draw(Canvas(full))
                bounds = shown
            }
            val side = minOf(w, h)
            return Bitmap.createBitmap(full, (w - side) / 2, (h - side) / 2, side, side)
        }
}
