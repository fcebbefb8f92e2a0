/*
 * Lists session show times in a RecyclerView, with one row per session showing its time. A tap on
 * a row passes that session to onSessionSelected when the network is up, and shows a disconnect
 * dialog when it is not. Each row keeps its session in the root view's tag, so the listener set
 * when the holder is created acts on the current session. setData replaces the whole list.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.SessionItemBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class SessionAdapter(
    var onSessionSelected: (SessionItem) -> Unit
) :
    RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {

    /**
     * The adapter owns this list. Callers change it only through setData.
     */
    private var dataList = arrayListOf<SessionItem>()

    inner class SessionViewHolder(val binding: SessionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder. The session is read from the tag at click time,
            // not captured when the holder is created.
            binding.root.setOnSingleClickListener {
                if (Utilities.isNetworkAvailable(binding.root.context)) {
                    onSessionSelected(binding.root.tag as SessionItem)
                } else {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                }
            }
        }

        fun binData(item: SessionItem) {
            // The tag must be updated on every bind, or a recycled row would report the session it
            // showed before.
            binding.root.tag = item
            binding.txtShowTimeSessionItem.text = item.showTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(
            SessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The items are copied, so later changes to the caller's list do not reach the adapter. Every
     * row is redrawn.
     */
    fun setData(list: List<SessionItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.binData(dataList[position])
    }
}
