/*
 * Shows movies as portrait cards with a rating, a name and an age label, and passes the tapped
 * MovieItem to onMovieSelected. Each bind sizes the card from the screen width so that two cards
 * fit per row. It also sets the margins by whether the position is even or odd. The holder keeps
 * the bound item in the root view's tag. The click listener, set once in init, reads the item from
 * that tag, but first checks the network and shows the disconnect dialog instead when the device
 * is offline.
 */
package com.sytenia.cinema.v2.view.adapter

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.MovieItemBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.home.MovieItem
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class HomeMovieAdapter(
    var onMovieSelected: (MovieItem) -> Unit
) : RecyclerView.Adapter<HomeMovieAdapter.HomeMovieViewHolder>() {

    var dataList: ArrayList<MovieItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMovieViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMovieViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(viewHolder: HomeMovieViewHolder, position: Int) {
        viewHolder.bindData(dataList[position])
    }

    fun setData(movieList: List<MovieItem>) {
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()
    }


    inner class HomeMovieViewHolder(val binding: MovieItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // With no network the callback is not called at all; the tap only brings up the
                // dialog.
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }

                onMovieSelected(binding.root.tag as MovieItem)
            }
        }

        fun bindData(item: MovieItem) {

            // The context must be an Activity for this cast. The layout params are replaced on
            // every bind, so the margin code below always works on fresh LinearLayout params.
            getWidthHeightScreen(binding.root.context as Activity)?.let {
               binding.root.layoutParams = LinearLayout.LayoutParams(it[0], it[1])
            }

            // Even positions get 8dp on the left and 4dp on the right, and odd positions get the
            // reverse, so the outer screen edges get the wider gap. For example, position 3 gets
            // 4dp on the left and 8dp on the right.
            if (adapterPosition % 2 == 0) {
                (binding.root.layoutParams as LinearLayout.LayoutParams).setMargins(
                    itemView.resources.getDimensionPixelOffset(R.dimen._8dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._4dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp)
                )
            } else {
                (binding.root.layoutParams as LinearLayout.LayoutParams).setMargins(
                    itemView.resources.getDimensionPixelOffset(R.dimen._4dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._8dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp)
                )
            }

            // The click handler set in init finds the current item only through this tag.
            binding.root.tag = item
            binding.tvRatingMovieItem.text = item.rate.toString()
            binding.movieItemThumb.load(item.imagePortrait, R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait)
            binding.txtMovieItemName.text = item.name.capitalize1stWord()
            binding.cLabelMovieItem.setAge(item.age)
        }

        private fun getWidthHeightScreen(activity: Activity): IntArray? {
            val sizes = IntArray(2)
            val display = Point()
            activity.windowManager.defaultDisplay.getSize(display)
            // Takes half of the screen width that is left after subtracting the 24dp dimension.
            // For example, a 1080 px screen with a 72 px offset gives (1080 - 72) / 2 = 504.
            val widthScreen = (display.x - activity.resources.getDimensionPixelOffset(R.dimen._24dp)) / 2
            sizes[0] = widthScreen
            // The height is one and a half times the width plus the 30dp dimension. With a width
            // of 504 and a 90 px offset, 504 * 3 / 2 = 756, and adding 90 gives 846. The
            // multiplication runs before the division, so there is only one integer truncation.
            val heightScreen =
                widthScreen * 3 / 2 + activity.resources.getDimensionPixelOffset(R.dimen._30dp)
            sizes[1] = heightScreen
            return sizes
        }
    }
}
