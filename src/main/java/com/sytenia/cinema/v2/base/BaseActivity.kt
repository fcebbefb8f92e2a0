/*
 * Base activity that builds navigation from the subclass layout, which must contain the toolbar,
 * bottom navigation view and nav host fragment ids used here. onCreate inflates the root graph,
 * forces homepage as its start, and binds the action bar, toolbar and bottom bar to the same
 * controller. Only then does it fetch the Firebase instance and call setupViewModel, so that hook
 * may use controler and logEvent.
 */
package com.sytenia.cinema.v2.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.AppTracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseActivity : AppCompatActivity() {
    @LayoutRes
    protected abstract fun layoutRes(): Int
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var controler: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val bottomBar = findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity)
        setSupportActionBar(toolbar)
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        controler = host.navController
        val graph = host.navController.navInflater.inflate(R.navigation.navigation_root)
        // Overrides whatever start destination the graph resource declares.
        graph.setStartDestination(R.id.homepage)
        controler.graph = graph
        val topLevelDestinations = setOf(R.id.homepage)
        // Only homepage counts as top-level, so every other screen shows an up arrow; the fallback
        // returns false, leaving a failed up navigation unhandled.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }.build()
        setupActionBarWithNavController(controler, appBarConfiguration)
        toolbar.setupWithNavController(controler)
        bottomBar.setupWithNavController(controler)
        firebaseAnalytics = AppTracker.getFireBaseAnalyticsInstance(this)
        setupViewModel()
    }

    open fun setupViewModel() {}
    fun logEvent(categoryEvent: AppTracker.CategoryEvent, codeLabel: String, value: String = "1") {
        firebaseAnalytics.logEvent(codeLabel, AppTracker.getEvent(categoryEvent, codeLabel, value))
    }

}
