/*
 * Shows a movie's images in a full-screen, auto-scrolling pager with a page counter and a back
 * button. onViewCreated binds the inflated layout, builds a GalleryPagerAdapter from the image
 * URLs in the navigation arguments and opens the requested page, and a page-change listener keeps
 * the counter text current. onResume turns the status bar black with no system UI flags, and
 * onStop sets it back to white with the light-status-bar flag, so the dark look lasts only while
 * the slideshow is visible.
 */
package com.sytenia.cinema.v2.view.ui.gallery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.GalleySlideshowBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.GalleryPagerAdapter

class GallerySlideShowFragment : BaseFragment() {
    private lateinit var galleySlideshowBinding: GalleySlideshowBinding
    private val args by navArgs<GallerySlideShowFragmentArgs>()

    override fun layoutRes(): Int? {
        return R.layout.galley_slideshow
    }

    private fun setupStatusBar() {
        (activity as MainActivity).window.statusBarColor = Color.BLACK
        (activity as MainActivity).window.decorView.systemUiVisibility = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.galley_slideshow, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView, so the binding and the returned view share
        // one hierarchy; it must be set before any binding access below.
        galleySlideshowBinding = GalleySlideshowBinding.bind(view)
        galleySlideshowBinding.btnHomeUp.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        val adapter = GalleryPagerAdapter(args.movieData.imageUrls)
        galleySlideshowBinding.pagerSlideShow.adapter = adapter
        galleySlideshowBinding.pagerSlideShow.startAutoScroll(5000)
        galleySlideshowBinding.pagerSlideShow.setInterval(3000)
        // Keeping size - 1 pages off screen holds every image page attached at once, which keeps
        // the pager's childCount used by the counter in step with the number of images; with 5
        // images the limit is 4.
        galleySlideshowBinding.pagerSlideShow.offscreenPageLimit = (args.movieData.imageUrls.size - 1)
        galleySlideshowBinding.pagerSlideShow.currentItem = args.position

        galleySlideshowBinding.pagerSlideShow.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
              // onPageScrolled reports the zero-based leftmost visible page, so on the third of
              // five images the counter reads "3 / 5".
              galleySlideshowBinding.txtNumSlider.text = "${position + 1} / ${galleySlideshowBinding.pagerSlideShow.childCount}"
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen applies the black status bar
        // again.
        setupStatusBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).window.statusBarColor = Color.WHITE
        (activity as MainActivity).window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }
}
