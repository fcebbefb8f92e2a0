package com.sytenia.cinema.v2.view.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentInAppBrowserBinding
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.MainActivity

class InAppBrowserDialogFragment : DialogFragment() {

  private val args: InAppBrowserDialogFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The no-title style combined with a full-screen theme makes the dialog cover the whole
    // screen.
    setStyle(
        STYLE_NO_TITLE,
        android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
    )
  }

  private lateinit var fragmentInAppBrowserBinding: FragmentInAppBrowserBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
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

    // The title is cleared so that onPageFinished finds it empty and puts the page title there.
    fragmentInAppBrowserBinding.toolbar.title = ""
    // The navigation icon closes the dialog rather than navigating up through the graph.
    fragmentInAppBrowserBinding.toolbar.setNavigationOnClickListener { dismiss() }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun loadWebsite() {
    fragmentInAppBrowserBinding.webView.apply {
      settings.javaScriptEnabled = true
      settings.loadWithOverviewMode = true
      settings.useWideViewPort = true
      settings.domStorageEnabled = true
      // With LOAD_NO_CACHE, every load goes to the network and never uses the cache.
      settings.cacheMode = WebSettings.LOAD_NO_CACHE

      webViewClient = MyWebViewClient()
      // This setting is process-wide for all WebViews, and it is on only when the app is built
      // debuggable.
      WebView.setWebContentsDebuggingEnabled(
          (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
      )
      // The client is set before the load, so redirects from the first page already pass through
      // it.
      loadUrl(args.url)
      requestFocus()
      setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
  }

  private inner class MyWebViewClient : WebViewClient() {

    /**
     * Returning true tells the WebView that the url has been handled here. Returning false lets
     * the WebView load the url itself.
     */
    override fun shouldOverrideUrlLoading(
      view: WebView,
      url: String
    ): Boolean {
      // Fallback for Android Webview to open fallback url when having intent:// scheme
      when {
        // If the intent URI parses and carries a browser_fallback_url extra, that url is loaded
        // and true is returned. A malformed URI or a missing extra falls through to false.
        url.startsWith("intent://") -> {
          val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
          } catch (e: URISyntaxException) {
            null
          }
          return intent
              ?.getStringExtra("browser_fallback_url")
              ?.let {
                view.loadUrl(it)
                true
              } ?: run {
                false
              }
        }

        else -> {

          return false
        }
      }
    }

    override fun onPageFinished(
      view: WebView?,
      url: String?
    ) {
      super.onPageFinished(view, url)

      // A page can finish after the dialog has been dismissed, and then the binding's views no
      // longer belong to a shown fragment.
      if (!isAdded) return

      // Only the first page that reports a title sets it. If view.title is null, the title stays
      // empty and the next finished page tries again.
      if (fragmentInAppBrowserBinding.toolbar.title.isEmpty()) {
        fragmentInAppBrowserBinding.toolbar.title = view?.title
      }

      // This runs on every finished page, and repeating it is harmless.
      fragmentInAppBrowserBinding.progressCircular.gone()
      fragmentInAppBrowserBinding.webView.show()
    }
  }
}
