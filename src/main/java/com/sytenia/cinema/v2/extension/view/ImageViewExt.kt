package com.sytenia.cinema.v2.extension.view

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the url with Glide; placeholder shows while loading, error when it fails or is empty.
 */
fun ImageView.load(url: String?, placeholder: Int? = null, error: Int? = null) {
    var request = Glide.with(this).load(url)
    placeholder?.let { request = request.placeholder(it) }
    error?.let { request = request.error(it) }
    request.into(this)
}
