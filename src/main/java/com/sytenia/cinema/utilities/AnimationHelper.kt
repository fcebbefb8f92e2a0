/*
 * Animates a view's height open or shut. expand measures the view at its parent's width, then
 * grows it from 1 pixel to that height. collapse shrinks it from its current measured height and
 * hides it on the last frame. toggleViewMode picks between the two by checking whether the view is
 * GONE.
 */
package com.sytenia.cinema.utilities

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class AnimationHelper {

    fun toggleViewMode(v: View) {
        if (v.visibility == View.GONE) {
            expand(v)
        } else {
            collapse(v)
        }
    }

    fun expand(v: View) {
        // The width is fixed to the parent's so the text wraps as it will once shown, and the
        // height is left unspecified so measuredHeight is the full natural height.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight

        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the final frame the height becomes WRAP_CONTENT, so later content changes can
                // still resize the view instead of it staying at the measured pixel value.
                v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Duration scales with the height in dp
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong() / 2
        // For example, 300 px at density 2.0 is 150 dp, giving a 75 ms animation.
        v.startAnimation(a)
    }

    fun collapse(v: View) {
        // Uses the last measured height, so the view must already have been laid out. The final
        // frame only sets GONE and leaves the last small height in place, and expand later
        // replaces it.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Duration scales with the height in dp
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong() / 2
        v.startAnimation(a)
    }
}
