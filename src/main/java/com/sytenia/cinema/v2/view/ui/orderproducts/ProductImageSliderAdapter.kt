/*
 * Binds a fixed list of image URLs to thumbnail rows and keeps one selected index. updateSelected
 * moves that index and asks the list to rebind only the old and new rows, so onBindViewHolder
 * shows the border on the new row and hides it on the old one.
 */
package com.sytenia.cinema.v2.view.ui.orderproducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ItemSliderImageBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener

/**
 * The thumbnail strip under the gallery. The selected thumbnail shows its highlight border, and a
 * tap reports the thumbnail's position.
 */
class ProductImageSliderAdapter(
    private val images: List<String>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductImageSliderAdapter.ThumbViewHolder>() {

    /**
     * Starts at 0, so the first thumbnail shows its border before updateSelected is ever called.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        return ThumbViewHolder(
            ItemSliderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        holder.binding.imgThumb.load(
            images[position], R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
        )
        holder.binding.highlightBorder.visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

    fun updateSelected(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Rebinding the old row is what hides its border. For example, moving from 2 to 5 rebinds
        // rows 2 and 5 only, and choosing the row that is already selected rebinds that row twice.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    inner class ThumbViewHolder(val binding: ItemSliderImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener { onClick(bindingAdapterPosition) }
        }
    }
}
