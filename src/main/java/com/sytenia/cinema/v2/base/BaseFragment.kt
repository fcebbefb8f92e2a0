/*
 * Base fragment for screens hosted by MainActivity: it inflates an optional layout, and once the
 * view exists it enables the options menu, runs setupViewModel, fetches Firebase analytics and
 * shows or hides the activity's bottom bar per isShowBottomBar. The home menu item pops the nav
 * back stack, keyboard open and close changes reach two overridable hooks, and the keyboard is
 * hidden on stop.
 */
package com.sytenia.cinema.v2.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.extension.view.KeyboardState
import com.sytenia.cinema.v2.extension.view.KeyboardTriggerBehavior
import com.sytenia.cinema.v2.extension.view.hideKeyboard
import com.sytenia.cinema.v2.view.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment() {
    @LayoutRes
    protected open fun layoutRes(): Int? {
        return null
    }

    /**
     * Assigned in onAttach by a cast that throws unless the host is MainActivity; every
     * bottom-bar, trailer and keyboard call goes through it.
     */
    private lateinit var mMainActivity: MainActivity
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    init {
        // Keeps the instance across configuration changes, so onAttach reassigns mMainActivity to
        // the new activity rather than the fragment being recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no layout, no view is returned and onViewCreated is skipped.
        return layoutRes()?.let { inflater.inflate(it, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Runs before firebaseAnalytics is set, so logEvent must not be called from this hook.
        setupViewModel()
        firebaseAnalytics = AppTracker.getFireBaseAnalyticsInstance(requireContext())
        if (isShowBottomBar()) {
            mMainActivity.showBottomNavigationBar()
        } else {
            mMainActivity.hideBottomNavigationBar()
        }
    }

    open fun setupViewModel() {}
    open fun isShowBottomBar(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // android.R.id.home is the toolbar's up arrow.
        return if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mMainActivity = context as MainActivity
        }
    }

    fun playTrailer(videoPath: String) {
        mMainActivity.playTrailer(videoPath)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard(mMainActivity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val keyboardTriggerBehavior = KeyboardTriggerBehavior(activity ?: return)
        // Tied to the view lifecycle, so callbacks stop once the view is destroyed.
        keyboardTriggerBehavior.observe(viewLifecycleOwner, Observer { isKeyboardOpen ->
            when (isKeyboardOpen) {
                KeyboardState.OPEN -> onKeyboardOpen()
                KeyboardState.CLOSED -> onKeyboardClosed()
            }
        })
    }

    open fun onKeyboardOpen() {

    }

    open fun onKeyboardClosed() {

    }

    fun showBottomBar() {
        mMainActivity.showBottomNavigationBar()
    }

    fun hideBottomBar() {
        mMainActivity.hideBottomNavigationBar()
    }

    fun logEvent(categoryEvent: AppTracker.CategoryEvent, codeLabel: String, value: String = "1") {
        firebaseAnalytics.logEvent(codeLabel, AppTracker.getEvent(categoryEvent, codeLabel, value))
    }

}
