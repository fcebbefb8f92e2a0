package com.sytenia.cinema.v2.extension.view

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

enum class KeyboardState { OPEN, CLOSED }

/**
 * Emits OPEN when the visible part of the window shrinks by more than a quarter (the soft keyboard
 * is up), CLOSED otherwise; only while observed.
 */
class KeyboardTriggerBehavior(activity: Activity) : LiveData<KeyboardState>() {
    private val contentView = activity.window.decorView

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val height = contentView.rootView.height
        val state = if (height - visible.bottom > height / 4) KeyboardState.OPEN else KeyboardState.CLOSED
        if (value != state) value = state
    }

    override fun onActive() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onInactive() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
