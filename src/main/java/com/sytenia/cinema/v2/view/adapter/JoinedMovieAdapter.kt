/*
 * Lists movies a person took part in: setData drops any item missing an image URL, id, name or
 * role, then redraws. Each holder sizes its card once at creation from a scaled banner size. On
 * click it checks the network, showing a disconnect dialog instead of calling onPostSelected when
 * offline. The bound MovieItem reaches the click handler through itemView's tag.
 */
package com.sytenia.cinema.v2.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.JoinedMovieItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.home.MovieItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class JoinedMovieAdapter(
    var onPostSelected: (MovieItem) -> Unit
) : RecyclerView.Adapter<JoinedMovieAdapter.PostsViewHolder>() {
    /**
     * Public and mutable; setData clears and refills this same list object.
     */
    var dataList = arrayListOf<MovieItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinedMovieAdapter.PostsViewHolder {
        val binding = JoinedMovieItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: JoinedMovieAdapter.PostsViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    fun setData(movieList: List<MovieItem>) {
        dataList.clear()
        // TextUtils.isEmpty is true for both null and "", so either value excludes the item.
        dataList.addAll(movieList.filter {
            !TextUtils.isEmpty(it.imageUrl)
                    && !TextUtils.isEmpty(it.id)
                    && !TextUtils.isEmpty(it.name)
                    && !TextUtils.isEmpty(it.role)
        })
        notifyDataSetChanged()
    }

    inner class PostsViewHolder(val binding: JoinedMovieItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var scaleView: ScaleView
        init {
            // The RecyclerView's context must be a MainActivity; any other context throws
            // ClassCastException here.
            val activity = (binding.root.context as MainActivity)
            scaleView = ScreenUtils.getScaleBanner(activity, 140, 90)
            // Sizes apply only when both are positive; otherwise the layout's own dimensions stay.
            if (scaleView.with > 0 && scaleView.height > 0) {
                binding.cardViewPostImageJoinedMovieItem.layoutParams.width = scaleView.with
                binding.cardViewPostImageJoinedMovieItem.layoutParams.height = scaleView.height
                binding.layoutPostInfoJoinedMovieItem.layoutParams.height = scaleView.height
            }
            binding.root.setOnSingleClickListener {
                // When no network is available, onPostSelected is not invoked for this click.
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                onPostSelected.invoke(binding.root.tag as MovieItem)
            }
        }

        fun bindData(item: MovieItem) {
            // itemView is binding.root, so this is the tag the click handler reads.
            itemView.tag = item
            itemView.findViewById<ImageView>(R.id.imgPostImageJoinedMovieItem).load(item.imageUrl)
            itemView.findViewById<TextView>(R.id.txtMovieNameJoinedMovieItem).text =
                item.name.uppercase()
            itemView.findViewById<TextView>(R.id.txtRoleJoinedMovieItem).text = item.role
        }
    }
}
