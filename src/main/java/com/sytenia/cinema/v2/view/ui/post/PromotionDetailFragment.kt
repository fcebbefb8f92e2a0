/*
 * Shows one promotion inside a WebView, fetched by the id passed as a navigation argument.
 * onViewCreated binds the view, installs the toolbar as the activity's action bar and observes the
 * view model's result. An error shows an alert, while data is stored in postsItem and handed to
 * loadContent, which fills an HTML template and loads it. postsItem stays uninitialized until that
 * first result, so sharing checks for it before use. The options menu offers sharing, and other
 * items step back through WebView history first.
 */
package com.sytenia.cinema.v2.view.ui.post

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentPostDetailBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel

import java.text.MessageFormat

import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionDetailFragment : BaseFragment() {
    private lateinit var fragmentPostDetailBinding: FragmentPostDetailBinding
    private val args: PromotionDetailFragmentArgs by navArgs()
    private val viewModel: HomeMovieViewModel by viewModel()

    /**
     * Set only when the promotion result arrives. shareLink reads it and checks isInitialized
     * first, because the menu can be tapped before any data has come in.
     */
    lateinit var postsItem: PostsItem

    override fun layoutRes(): Int? {
        return R.layout.fragment_post_detail
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPostDetailBinding = FragmentPostDetailBinding.bind(view)
        // Stays blank until loadContent sets the promotion name, so no default title shows while
        // loading.
        fragmentPostDetailBinding.toolbar.title = ""

        val homeActivity = (activity as MainActivity)
        homeActivity.setSupportActionBar(fragmentPostDetailBinding.toolbar)
        homeActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the binding
        // used in the callback is in place whenever it runs.
        viewModel.getPromotionDetail(args.promotionId).observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
            } else {
                // A success without data does nothing, leaving the screen as it was before the
                // result.
                it.data?.let { postsItem ->
                    this.postsItem = postsItem
                    loadContent(postsItem)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.btnShare -> {
                shareLink()
                true
            }
            else -> {
                // Any item other than share, including the up arrow, first pops a page from the
                // WebView's own history. Following a link in the description and pressing up
                // therefore returns to the promotion rather than leaving the screen.
                if (fragmentPostDetailBinding.webView.canGoBack()) {
                    fragmentPostDetailBinding.webView.goBack()
                    true
                } else super.onOptionsItemSelected(item)
            }
        }
    }

    private fun shareLink() {
        // Does nothing until data has loaded, or when the link or name is empty. The name becomes
        // the chooser title and the link the shared text.
        if (this::postsItem.isInitialized && postsItem.link.isNotEmpty() && postsItem.name.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, postsItem.link)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, postsItem.name))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadContent(item: PostsItem) {
        fragmentPostDetailBinding.progressCircular.hide()
        fragmentPostDetailBinding.toolbar.title = item.name

        fragmentPostDetailBinding.webView.settings.javaScriptEnabled = true
        fragmentPostDetailBinding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // The template is a MessageFormat pattern filled in index order: {0} style, {1} escaped
        // image URL, {2} escaped name, {3} description as given. Braces and single quotes are
        // pattern syntax, so the CSS, full of braces, goes in as an argument, and the template's
        // single quotes are written doubled.
        val html = MessageFormat.format(
            genHTML(),
            genStyle(),
            escapeHtml(item.imageLandscape),
            escapeHtml(item.name),
            item.description
        )

        // With an empty base URL, relative links in the content resolve against the base element
        // in the template.
        fragmentPostDetailBinding.webView.loadDataWithBaseURL("", html, "", "", "")
        fragmentPostDetailBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The page can finish after the fragment has been removed; returning then avoids
                // touching its views.
                if (!isAdded) {
                    return
                }

                fragmentPostDetailBinding.progressCircular.hide()
                fragmentPostDetailBinding.webView.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    /**
     * Encodes HTML special characters in the value's string form, so the name and image URL render
     * as text and stay inside their element or attribute.
     */
    private fun escapeHtml(value: Any?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    private fun genStyle(): String {
        return """<style>
    html, body {
      width: 100%;
      height: 100%;
      margin: 0;
      padding: 0;
    }

    img {
      max-width: 100%;
      width: 100%;
      height: auto;
      padding-bottom:12px;
    }
    
    *{
        word-break: break-word;
    }

    .title {
      margin: 0px 16px 0px 16px;
      padding: 0;
    }

    .description {
      margin: 12px 16px 0px 16px;
      padding: 0;
    }
    
    .description img, 
    .description iframe, 
    .description table, 
    .description video, 
    .description embed, 
    .description object {
        max-width: 100% !important;
        width: 100% !important;
        height: auto !important;
    }

    p {
      line-height: 140% !important;
    }

    a {
      color: #034EA2;
      text-decoration: none;
    }
  </style>"""
    }

    /**
     * Has exactly four placeholders. Any new literal brace or single quote here must be quoted by
     * MessageFormat rules, or the pattern is misread when formatted.
     */
    private fun genHTML(): String {
        return """
        <html>
        <head>
          <meta charset="UTF-8">
          <meta name="viewport" content="width=device-width, initial-scale=1.0">
          <base href= "https://www.moviehouse.example/" />
          {0}
        </head>
        <body>
        <img alt=""
            src="{1}"
            onerror="this.src=''https://dummyimage.com/450x300/e0e0e0/fff.jpg&text=+''"
        />
        
        <h3 class="title">
            {2}
        </h3>
        <div class="description">
            {3}
        </div>
        </body>
        </html>
        """
    }
}
