package com.sytenia.cinema.v2.extension.view

import android.net.Uri
import androidx.navigation.NavController

/**
 * Navigates to the deep link when the graph has a destination for it, else does nothing.
 */
fun NavController.safeNavigateToDeepLink(uri: Uri) {
    if (graph.hasDeepLink(uri)) {
        navigate(uri)
    }
}
