/*
 * Writes each boolean passed to invoke into the host fragment's settings preferences under the
 * session replay force-start key.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.preferences.PreferencesKey

internal class ForceStartToggleLambda(
    private val settingsHost: SettingsFragment,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        settingsHost.settingsViewModel.preferences.putBoolean(
            PreferencesKey.SESSION_REPLAY_FORCE_START,
            value,
        )
    }
}
