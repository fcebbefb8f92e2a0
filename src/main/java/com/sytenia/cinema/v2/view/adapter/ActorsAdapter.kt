/*
 * Shows actors in a RecyclerView, one row per ActorsItem with a portrait and a name. setData
 * replaces the whole list and redraws it, and bindData stores each item in its row's tag. A tap
 * reads that tag back and passes the item to onActorsSelected, but only when the network is
 * available; otherwise a disconnect dialog is shown instead.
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
import com.sytenia.cinema.v2.viewmodel.movie.ActorsItem

class ActorsAdapter(var onActorsSelected: (ActorsItem) -> Unit) :
    RecyclerView.Adapter<ActorsAdapter.PostsViewHolder>() {

    var dataList = arrayListOf<ActorsItem>()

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
     * The items are copied into dataList, so later changes to movieList do not reach the adapter.
     * An empty list leaves zero rows.
     */
    fun setData(movieList: List<ActorsItem>) {
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()

    }

    inner class PostsViewHolder(val binding: ActorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and reads the tag at click time, so a recycled
         * holder reports the item it was last bound to.
         */
        init {
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                val item = binding.root.tag as ActorsItem
                onActorsSelected(item)
            }
        }
        fun bindData(item: ActorsItem) {
            binding.root.tag = item
            binding.profileImageActorItem.load(item.imagePortrait, R.drawable.ic_avatar_empty, R.drawable.ic_avatar_empty)
            binding.txtNameActorItem.text = item.name
        }


    }
}
