/*
 * Shows a list of image strings, one card per string, and passes the tapped position to
 * onActorsSelected. setData replaces the backing list and redraws every row, and onBindViewHolder
 * hands each string to its holder, which loads it into the thumbnail. Each holder sizes its card
 * and thumbnail once, when it is created, from the ScaleView that ScreenUtils.getScaleBanner
 * returns.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.GalleryItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity

class GalleryAdapter(
    var onActorsSelected: (Int) -> Unit
) : RecyclerView.Adapter<GalleryAdapter.PostsViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is public, so changes made to it
     * outside setData appear only after a notify call.
     */
    var dataList: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(viewHolder: PostsViewHolder, position: Int) {
        viewHolder.bindData(dataList[position])
    }

    /**
     * Copies the entries of movieList instead of keeping the caller's list, so later changes to
     * that list don't reach the adapter. An empty list clears the gallery.
     */
    fun setData(movieList: List<String>) {
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()
    }


    inner class PostsViewHolder(private val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var scaleView: ScaleView

        init {
            // The context must be a MainActivity or the cast throws. Sizes are applied only when
            // both values are positive; otherwise the layout's own dimensions stay.
            scaleView = ScreenUtils.getScaleBanner(binding.root.context as MainActivity as FragmentActivity, 200, 114)
            if (scaleView.with > 0 && scaleView.height > 0) {
                binding.cardViewGalleryItem.layoutParams.width = scaleView.with
                binding.cardViewGalleryItem.layoutParams.height = scaleView.height

                binding.movieThumbGalleryItem.layoutParams.width = scaleView.with
                binding.movieThumbGalleryItem.layoutParams.height = scaleView.height
            }
            // Passes the holder's current adapter position, not the string, so the callback has to
            // index into its own copy of the data.
            binding.root.setOnSingleClickListener {
                onActorsSelected(adapterPosition)
            }
        }

        fun bindData(item: String) {
            binding.movieThumbGalleryItem.load(item)
        }
    }
}
