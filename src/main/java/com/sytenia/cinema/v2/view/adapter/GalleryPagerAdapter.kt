/*
 * Feeds a ViewPager one slideshow page per string in banners, loading each page's image from that
 * string. The page's root view is also the key object that instantiateItem returns. That is why
 * isViewFromObject compares the view with the object by equality and destroyItem casts the object
 * back to View.
 */
package com.sytenia.cinema.v2.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sytenia.cinema.databinding.ItemSlideshowBinding
import com.sytenia.cinema.v2.extension.view.load

class GalleryPagerAdapter(var banners: List<String>) : PagerAdapter() {
    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemSlideshowBinding.inflate(inflater, container, false)

        binding.itemSlideshow.load(banners[position])

        // The pager expects instantiateItem to attach the page to the container itself.
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
