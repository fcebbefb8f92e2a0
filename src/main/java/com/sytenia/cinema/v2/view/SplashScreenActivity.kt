/*
 * Runs the app's startup sequence. It first stores a fresh session id and keeps any deep-link
 * extras. It then chains network steps one after another: FCM token, an optional session refresh,
 * token update, app config, hot news and locations. After that it takes a single location fix,
 * resolves the nearest city and opens MainActivity with the extras. Each network step checks
 * connectivity first; without it, a retry dialog re-runs only that step. Location success and
 * location failure both lead to getNearestCity and on to navigation, so startup continues without
 * a location. Lifecycle, permission and activity results are passed to the location manager, which
 * exists only once setupLocationManager has run.
 */
package com.sytenia.cinema.v2.view

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.SplashScreenActivityBinding
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.splashscreen.SplashScreenViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.yayandroid.locationmanager.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.configuration.PermissionConfiguration
import com.yayandroid.locationmanager.listener.LocationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class SplashScreenActivity : AppCompatActivity(),
    LocationListener {
    /**
     * Created only in setupLocationManager, near the end of the chain, so the ?. calls in onPause,
     * onResume, onDestroy and the result callbacks do nothing before then.
     */
    private var locationManager: LocationManager? = null
    /**
     * Makes sure only the first fix from onLocationChanged triggers getNearestCity and navigation;
     * later fixes are ignored.
     */
    private var located: Boolean = false
    private lateinit var splashScreenActivityBinding: SplashScreenActivityBinding

    /**
     * Deep-link values default to empty strings, are filled in onCreate and are passed on
     * unchanged to MainActivity.
     */
    private var actionLink = ""
    private var action = ""
    private var json = ""

    private val viewModel by viewModel<SplashScreenViewModel>()

    private fun setupViewModel() {
    }

    private fun setupStatusBar() {
        // The colour is set twice, and the later TRANSPARENT value is the one that stays; the
        // layout flags let the content draw behind the status bar.
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreenActivityBinding = SplashScreenActivityBinding.inflate(layoutInflater)
        setContentView(splashScreenActivityBinding.root)

        // Each creation of this activity writes a new random UUID under "session-id", replacing
        // the one stored before.
        val sessionId = UUID.randomUUID().toString()
        PreferenceManager.getDefaultSharedPreferences(this).edit()?.apply {
            putString("session-id", sessionId)
            apply()
        }

        setupStatusBar()

        // An extra is read only when its key is present; a key present with a null value becomes
        // "" through the elvis operator.
        if (intent != null && intent!!.extras != null && intent!!.hasExtra("actionLink")) {
            actionLink = intent!!.extras!!.getString("actionLink") ?: ""
        }
        if (intent != null && intent!!.extras != null && intent!!.hasExtra("action")) {
            action = intent!!.extras!!.getString("action") ?: ""
        }
        if (intent != null && intent!!.extras != null && intent!!.hasExtra("json")) {
            json = intent!!.extras!!.getString("json") ?: ""
        }

        Log.e("aaaaa 1111", action)
        Log.e("aaaaa 1111", actionLink)
        Log.e("aaaaa 111111", json)

        // Tint every layer of the animation white
        splashScreenActivityBinding.animationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }

        setupViewModel()
        // Starts the network chain, which continues through setupToken, getAppConfig, getHotNews,
        // getLocations and then the location callbacks.
        setupToken()
    }

    /**
     * Without network, the dialog callback calls setupToken again, so the user can retry until
     * connected. With network, the FCM token is fetched asynchronously and, on success, saved
     * under "token" before the server steps run.
     */
    private fun setupToken() {
        if (!Utilities.isNetworkAvailable(this)) {
            GalaxyDialogUtil.showDisconnectDialog(
                this@SplashScreenActivity,
                callback = DialogConfirmCallback {
                    setupToken()
                },
                retry = true
            )
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    GalaxyApplication.prefUtils?.putString("token", task.result)
                    Log.e("FirebaseToken", task.result)
                    // Logged-in users refresh their session before updateToken; the refresh result
                    // is not checked, and any emission moves on to the next step.
                    if (viewModel.isLogin()) {
                        viewModel.refreshToken().observe(this, Observer {
                            viewModel.updateToken().observe(this, Observer { response ->
                                if (!response.hasError) {
                                    // Whatever the config observer receives, the chain moves on to
                                    // getHotNews.
                                    viewModel.getAppConfig().observe(this, Observer {
                                        getHotNews()
                                    })
                                } else {
                                    GalaxyDialogUtil.showAlertMsg(
                                        this,
                                        message = response.error?.data?.message
                                    )
                                }
                            })
                        })
                    } else {
                        viewModel.updateToken().observe(this, Observer { response ->
                            if (!response.hasError) {
                                viewModel.getAppConfig().observe(this, Observer {
                                    getHotNews()
                                })
                            } else {
                                GalaxyDialogUtil.showAlertMsg(
                                    this,
                                    message = response.error?.data?.message
                                )
                            }
                        })
                    }
                } else {
                    // A failed token fetch offers the same retry that the no-network branch uses.
                    Log.e("FirebaseToken", "Fetching FCM token failed", task.exception)
                    GalaxyDialogUtil.showDisconnectDialog(
                        this,
                        callback = DialogConfirmCallback {
                            setupToken()
                        },
                        retry = true
                    )
                }
            }
        }
    }

    private fun setupLocationManager() {
        // A one-shot request (keepTracking false) for fine location permission, accepting a fix
        // within 5.0 accuracy or one no older than 3000 ms, with wait periods of 2000 and 3000 ms.
        // Results come back through this activity's LocationListener methods.
        val configuration = LocationConfiguration.Builder()
            .keepTracking(false)
            .askForPermission(
                PermissionConfiguration.Builder()
                    .rationaleMessage("")
                    .requiredPermissions(
                        arrayOf(
                            ACCESS_FINE_LOCATION
                        )
                    )
                    .build()
            )
            .useDefaultProviders(
                DefaultProviderConfiguration.Builder()
                    .requiredDistanceInterval(0)
                    .acceptableAccuracy(5.0f)
                    .acceptableTimePeriod(3 * 1000.toLong())
                    .gpsMessage("Turn on GPS?")
                    .setWaitPeriod(2, 2 * 1000.toLong())
                    .setWaitPeriod(3, 3 * 1000.toLong())
                    .build()
            )
            .build()

        applicationContext?.let {
            locationManager = LocationManager.Builder(it)
                .configuration(configuration)
                .activity(this)
                .notify(this)
                .build()
        }
        // Starts the request; it runs only if the manager was built above.
        locationManager?.get()
    }

    override fun onProcessTypeChanged(processType: Int) {

    }

    /**
     * After a 1000 ms delay, MainActivity starts with NEW_TASK and CLEAR_TASK, and finish()
     * removes this screen, so Back cannot return to the splash.
     */
    private fun navigateToOnboard() {
        Handler().postDelayed({
            val i = Intent(this, MainActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.putExtra("actionLink", actionLink)
            i.putExtra("action", action)
            // The incoming "json" extra is forwarded under the same key.
            i.putExtra("json", json)
            startActivity(i)
            finish()
        }, 1000)

    }

    /**
     * Records in prefs that the location permission was granted, then navigates after any emission
     * from getNearestCity.
     */
    override fun onLocationChanged(location: Location?) {
        if (!located) {
            located = true
            GalaxyApplication.prefUtils?.putBoolean("LOC_PERMISSION", true)
            viewModel.getNearestCity(location).observe(this, Observer {
                navigateToOnboard()
            })
        }
    }

    /**
     * Records that the permission was not granted and passes null to getNearestCity, so the user
     * still reaches MainActivity without a location.
     */
    override fun onLocationFailed(type: Int) {
        GalaxyApplication.prefUtils?.putBoolean("LOC_PERMISSION", false)
        viewModel.getNearestCity(null).observe(this, Observer {
            navigateToOnboard()
        })
    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }

    override fun onPermissionGranted(alreadyHadPermission: Boolean) {

    }

    override fun attachBaseContext(newBase: Context?) {
        // The saved locale is applied only once prefUtils is available; otherwise the base context
        // is used as given.
        if (GalaxyApplication.prefUtils != null) {
            super.attachBaseContext(LocaleUtils.setLocale(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Copies the base context's configuration, including the locale set in attachBaseContext, into
     * the override but keeps the override's uiMode. For example, an override asking for night mode
     * ends up with the base locale plus night mode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onPause() {
        super.onPause()
        locationManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.onResume()
        // The splash animation starts again on every resume, including after returning from a
        // permission or GPS dialog.
        splashScreenActivityBinding.animationView.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.onDestroy()
    }

    /**
     * Same retry pattern as setupToken; once locations load, the location manager is built and
     * asked for a fix.
     */
    private fun getLocations() {
        if (!Utilities.isNetworkAvailable(this)) {
            GalaxyDialogUtil.showDisconnectDialog(
                this@SplashScreenActivity,
                callback = DialogConfirmCallback {
                    getLocations()
                },
                retry = true
            )
        } else {
            viewModel.getLocations().observe(this, Observer {
                setupLocationManager()
            })
        }
    }

    /**
     * Same retry pattern; once hot news loads, the chain continues to getLocations.
     */
    private fun getHotNews() {
        if (!Utilities.isNetworkAvailable(this)) {
            GalaxyDialogUtil.showDisconnectDialog(
                this@SplashScreenActivity,
                callback = DialogConfirmCallback {
                    getHotNews()
                },
                retry = true
            )
        } else {
            viewModel.getHotNews().observe(this, Observer {
                getLocations()
            })
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Passes results to the location manager so its GPS-settings prompt can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Passes permission results to the location manager, which then reports through
     * onLocationChanged or onLocationFailed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
