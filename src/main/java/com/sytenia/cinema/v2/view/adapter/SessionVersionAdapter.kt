/*
 * Shows a group's sessions split by version: each row has a version label and a four-column grid
 * of sessions drawn by its own SessionAdapter. setData keeps the caller's order unchanged and
 * redraws every row. The selection callback is handed unchanged to each nested SessionAdapter.
 */
package com.sytenia.cinema.v2.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.SessionVersionItemBinding
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.session.SessionVersionItem

class SessionVersionAdapter(
    var onSessionSelected: (item: SessionItem) -> Unit
) : RecyclerView.Adapter<SessionVersionAdapter.SessionVersionViewHolder>() {
    private var dataList = arrayListOf<SessionVersionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionVersionViewHolder {
        return SessionVersionViewHolder(SessionVersionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SessionVersionItem>){
        // Clearing and re-adding copies the entries, so later changes to the caller's list don't
        // alter the rows until setData runs again.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: SessionVersionViewHolder, position: Int) {
        holder.binData(dataList[position])
    }

    inner class SessionVersionViewHolder(private val binding: SessionVersionItemBinding):
        RecyclerView.ViewHolder(binding.root)
    {
        /**
         * One SessionAdapter per holder, reused on rebind; no shared pool is set here, so each
         * grid keeps its own recycled views.
         */
        var adapter = SessionAdapter(onSessionSelected)
        init {
            binding.rvSessionVersionItem.adapter = adapter
            // Sessions fill rows of four, so 6 sessions become one full row of 4 and a second row
            // of 2.
            binding.rvSessionVersionItem.layoutManager = GridLayoutManager(binding.root.context, 4)
        }

        fun binData(item: SessionVersionItem){
            binding.txtSessionVersionItem.text = item.version
            adapter.setData(item.sessionList)
        }
    }
}
