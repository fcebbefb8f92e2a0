/*
 * Shows one post, found by the postId navigation argument, as an HTML page in a WebView, with
 * share and back actions in the toolbar and an optional buy-ticket button. onViewCreated binds the
 * view, wires the toolbar and button, then observes the post detail; a successful result is stored
 * in postsItem and passed to loadContent, which fills the genHTML template with genStyle and the
 * post fields. postsItem is shared state that the click, share and back handlers read, so they
 * need the post to have loaded first. Each action logs an analytics event whose name depends on
 * whether the post type is "review".
 */
package com.sytenia.cinema.v2.view.ui.post

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentPostDetailBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.HomeMovieViewModel

import java.text.MessageFormat

import org.koin.androidx.viewmodel.ext.android.viewModel

class PostDetailFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated from the inflated view; every later handler reaches the views
     * through it.
     */
    private lateinit var fragmentPostDetailBinding: FragmentPostDetailBinding
    private val args: PostDetailFragmentArgs by navArgs()
    private val viewModel: HomeMovieViewModel by viewModel()
    override fun layoutRes(): Int? = R.layout.fragment_post_detail

    /**
     * Set only when the detail response carries data; shareLink checks isInitialized before
     * reading it.
     */
    lateinit var postsItem: PostsItem

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPostDetailBinding = FragmentPostDetailBinding.bind(view)
        (activity as MainActivity).setSupportActionBar(fragmentPostDetailBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Lets onCreateOptionsMenu add the share item and sends up-arrow taps to
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        fragmentPostDetailBinding.btnBuyTicket.setOnSingleClickListener {
            // Only the exact type "review" selects the comments event; any other type, empty
            // included, selects the news event.
            val event = if (postsItem.type == "review") {
                "movies_comments_buyTicket"
            } else {
                "movies_news_buyTicket"
            }
            logEvent(
                AppTracker.CategoryEvent.CATEGORY_MOVIES,
                event
            )
            // The showtime tab of the post's movie is opened through a deep link that
            // navigate(Uri) matches against the navigation graph.
            val deeplink =
                "galaxycinema://screen?name=movie-detail&tab=showtime&movieId=${postsItem.movieId}"

            findNavController().navigate(Uri.parse(deeplink))
        }

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.getPostDetail(args.postId).observe(viewLifecycleOwner) { response ->
            if (response.hasError) {
                // The message comes from the error payload and may be null.
                GalaxyDialogUtil.showAlertMsg(
                    context = requireContext(),
                    message = response.error?.data?.message
                )
            } else {
                response.data?.let {
                    postsItem = it
                    loadContent(it)
                    if (it.movieId.isNotEmpty()) {
                        // Sessions are fetched only when the post has a movie id and the buyNow
                        // argument is set; this is the only path here that shows the button.
                        if (args.buyNow) {
                            viewModel.getSessionByMovie(it.movieId)
                                .observe(viewLifecycleOwner) {
                                    val messageBookingInfo = it.data
                                    // True only when the session list exists and has items: a null
                                    // response, a null list or an empty list all leave the button
                                    // as it is.
                                    if (messageBookingInfo?.session?.isNullOrEmpty() == false) {
                                        val viewGroup =
                                            fragmentPostDetailBinding.btnBuyTicket.parent as ViewGroup
                                        // The 800 ms fade targets only the button and starts on
                                        // its parent before show(), so the visibility change is
                                        // animated.
                                        val fade = Fade()
                                        fade.duration = 800
                                        fade.addTarget(fragmentPostDetailBinding.btnBuyTicket)
                                        TransitionManager.beginDelayedTransition(viewGroup, fade)
                                        fragmentPostDetailBinding.btnBuyTicket.show()
                                    }

                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Share is handled first; otherwise WebView history wins over every other item, then up logs
     * and pops the back stack, and unknown ids go to the superclass; handled cases return true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.btnShare) {
            shareLink()
        } else {
            if (fragmentPostDetailBinding.webView.canGoBack()) {
                fragmentPostDetailBinding.webView.goBack()
            } else {
                if (item.itemId == android.R.id.home) {
                    // If postsItem was never set, reading its type throws; the catch drops only
                    // the analytics event so the pop still runs.
                    try {
                        val typeEventBox = if (postsItem.type == "review") {
                            "movies_comments_back"
                        } else {
                            "movies_news_back"
                        }

                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_MOVIES,
                            typeEventBox
                        )
                    } catch (e: Exception) {
                    }
                    findNavController().popBackStack()
                } else {
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        return true
    }

    private fun shareLink() {
        // The post may not be loaded yet when the share action is tapped
        if (!::postsItem.isInitialized) return
        // Nothing is shared unless link, name and type are all non-empty.
        if (!postsItem.link.isEmpty() && !postsItem.name.isEmpty() && !postsItem.type.isEmpty()) {
            val typeEventBox = if (postsItem.type == "review") {
                "movies_comments_share"
            } else {
                "movies_news_share"
            }

            logEvent(
                AppTracker.CategoryEvent.CATEGORY_MOVIES,
                typeEventBox
            )
            // A plain-text ACTION_SEND carrying the post link, wrapped in a chooser titled with
            // the post name.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, postsItem.link)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, postsItem.name)
            startActivity(shareIntent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu!!)
    }

    private fun loadContent(post: PostsItem) {
        val event = if (post.type == "review") {
            "movies_comments_detail"
        } else {
            "movies_news_detail"
        }
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_MOVIES,
            event
        )

        // The spinner is hidden before the page loads; onPageFinished hides it again and reveals
        // the WebView.
        fragmentPostDetailBinding.progressCircular.hide()
        fragmentPostDetailBinding.toolbar.title = post.name
        fragmentPostDetailBinding.webView.settings.javaScriptEnabled = true
        // JavaScript stays on for scripts inside the description, and SINGLE_COLUMN fits content
        // to the screen width.
        fragmentPostDetailBinding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Placeholders: {0} style, {1} image, {2} title, {3} description
        val html = MessageFormat.format(
            genHTML(),
            genStyle(),
            htmlText(post.imageLandscape),
            htmlText(post.name),
            post.description
        )
        // The image and title are escaped by htmlText, but the description goes in as raw HTML;
        // relative links in it resolve against the base tag in genHTML.
        fragmentPostDetailBinding.webView.loadDataWithBaseURL("", html, "", "", "")
        // The isAdded check stops the callback from touching the binding after the fragment has
        // been detached.
        fragmentPostDetailBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isAdded) return
                fragmentPostDetailBinding.progressCircular.hide()
                fragmentPostDetailBinding.webView.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the options menu each time the fragment resumes.
        setHasOptionsMenu(true)
    }

    /**
     * Uses toString, so a null value becomes the text "null", then escapes characters such as <, >
     * and & for safe insertion into HTML.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Its CSS braces are safe because the block is passed to MessageFormat as an argument rather
     * than as part of the pattern. It forces images, iframes, tables and video in the description
     * to full width and lets long words wrap.
     */
    private fun genStyle() =
        """<style>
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

    .title {
      margin: 0px 16px 0px 16px;
      padding: 0;
    }
    
    *{
        word-break: break-word;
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

    /**
     * A MessageFormat pattern with four slots: {0} style, {1} image, {2} title and {3}
     * description. Each doubled single quote in onerror becomes one quote after formatting,
     * because a lone quote would start a quoted literal; the handler swaps in a fallback image
     * when the landscape image fails to load.
     */
    private fun genHTML() =
        """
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
