package com.sytenia.cinema.v2.view.ui.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentInAppBrowserBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity

import java.net.URISyntaxException

class InAppBrowserFragment : BaseFragment() {
    private val args: InAppBrowserFragmentArgs by navArgs()

    private lateinit var fragmentInAppBrowserBinding: FragmentInAppBrowserBinding

    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("WebView", "Trying to load URL: $url")
            if (url.startsWith("intent://")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null) {
                        Log.d("WebView", "Loading fallback URL: $fallbackUrl")
                        view.loadUrl(fallbackUrl)
                        return true
                    }
                } catch (e: URISyntaxException) {
                    Log.e("WebView", "Invalid URL: $url", e)
                }
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.d("WebView", "Page finished loading URL: $url")
            // Skips the toolbar and visibility updates once the fragment is no longer added to an
            // activity.
            if (!isAdded) return
            with(fragmentInAppBrowserBinding) {
                // Replaces the title set in onActivityCreated, and a null page title becomes an
                // empty one.
                toolbar.title = view?.title.orEmpty()
                progressCircular.gone()
                webView.show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_in_app_browser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInAppBrowserBinding = FragmentInAppBrowserBinding.bind(view)
        loadWebsite()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).setSupportActionBar(fragmentInAppBrowserBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This title stays until onPageFinished replaces it with the loaded page's title.
        fragmentInAppBrowserBinding.toolbar.title = args.title
    }

    private fun loadWebsite() {
        val webView = fragmentInAppBrowserBinding.webView

        // Clear cache and history
        webView.clearCache(true)
        webView.clearHistory()

        // Configure WebView settings
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        // Together with clearCache above, this stops the WebView from using its cache, so pages
        // are loaded from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Set WebViewClient
        webView.webViewClient = MyWebViewClient()

        // WebView contents can be debugged remotely only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // Load the URL with hardware acceleration
        Log.d("WebView", "Loading URL: ${args.url}")
        webView.loadUrl(args.url)
        webView.requestFocus()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun isShowBottomBar(): Boolean = false
}
