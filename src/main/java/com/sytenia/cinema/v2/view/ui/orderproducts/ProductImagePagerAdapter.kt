package com.sytenia.cinema.v2.view.ui.orderproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ItemProductImagePagerBinding
import com.sytenia.cinema.v2.extension.view.load

/**
 * The product gallery pages: one image per page. A tap on a page is reported, since the pager's
 * inner list takes the touches that a click listener on the pager itself would need.
 */
class ProductImagePagerAdapter(
    private val images: List<String>,
    private val onClick: () -> Unit
) : RecyclerView.Adapter<ProductImagePagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemProductImagePagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding.imgItem.load(
            images[position], R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
        )
    }

    inner class ImageViewHolder(val binding: ItemProductImagePagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onClick() }
        }
    }
}
