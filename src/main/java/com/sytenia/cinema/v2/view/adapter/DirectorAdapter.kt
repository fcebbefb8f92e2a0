/*
 * Shows directors in a RecyclerView, reusing the actor row layout so that each DirectorsItem gets
 * a portrait and a name. setData swaps in a copy of the new items and redraws every row, and
 * bindData stores each item in its row's tag. A tap reads the tag back and calls onActorsSelected
 * with that DirectorsItem. If the network is unavailable, only the disconnect dialog is shown.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ActorItemBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.DirectorsItem

class DirectorAdapter(var onActorsSelected: ((DirectorsItem) -> Unit)) :
RecyclerView.Adapter<DirectorAdapter.PostsViewHolder>() {

    var dataList = arrayListOf<DirectorsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val binding = ActorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    /**
     * An empty list leaves zero rows.
     */
    fun setData(movieList: List<DirectorsItem>) {
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()

    }

    inner class PostsViewHolder(val binding: ActorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and reads the tag at click time, so after
         * recycling it still reports the item bound last.
         */
        init {
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                val item = binding.root.tag as DirectorsItem
                onActorsSelected(item)
            }
        }
        fun bindData(item: DirectorsItem) {
            binding.root.tag = item
            binding.profileImageActorItem.load(item.imagePortrait, R.drawable.ic_avatar_empty, R.drawable.ic_avatar_empty)
            binding.txtNameActorItem.text = item.name
        }


    }
}
