/*
 * Shows cinema groups as rows, each with the cinema name, its distance and a nested vertical list
 * of sessions that only the one expanded row displays. setData sorts the groups by distance, then
 * order, then name, expands the first row and redraws everything. Tapping a row's header reports
 * that group and moves the expansion to its row. Session taps inside the nested lists go straight
 * to onSessionSelected, and all nested lists reuse views from one shared pool.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.SessionGroupItemBinding
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.invisible
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.session.SessionCinemaGroupItem
import com.sytenia.cinema.v2.model.session.SessionItem
import java.util.Locale

class SessionCinemaGroupAdapter(
    var onSessionGroupSelected: ((SessionCinemaGroupItem) -> Unit),
    var onSessionSelected: (SessionItem) -> Unit
) : RecyclerView.Adapter<SessionCinemaGroupAdapter.SessionGroupItemViewHolder>() {

    private var dataList: MutableList<SessionCinemaGroupItem> = mutableListOf()
    /**
     * Adapter position of the single expanded row; setData resets it to 0.
     */
    private var selectedPosition = 0
    /**
     * Shared by every nested session list so session rows can be reused across groups.
     */
    var sharedPool = RecyclerView.RecycledViewPool()

    inner class SessionGroupItemViewHolder(val binding: SessionGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapter: SessionVersionAdapter = SessionVersionAdapter(onSessionSelected)

        init {
            binding.rvSessionVersionSessionGroupItem.adapter = adapter
            binding.rvSessionVersionSessionGroupItem.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.rvSessionVersionSessionGroupItem.setRecycledViewPool(sharedPool)

            binding.lnLayoutCinemaNameSessionGroupItem.setOnSingleClickListener {
                // The group comes from the root tag set in binData, so the callback gets the item
                // currently bound to this holder.
                onSessionGroupSelected(binding.root.tag as SessionCinemaGroupItem)
                // Both rows are redrawn after selectedPosition changes, so the tapped row binds
                // expanded and the old one collapsed; tapping the expanded row again leaves it
                // open.
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                }
            }
        }

        fun binData(item: SessionCinemaGroupItem) {
            binding.root.tag = item

            binding.txtCinemaNameSessionGroupItem.text = item.cinemaItem?.name
            // A missing or zero distance hides the text but keeps its space; 2500 shows "2 km"
            // (division truncates), 999 shows "999 m", 1234000 shows "1,234 km".
            val meter = item.cinemaItem?.meter ?: 0L
            if (meter == 0L) {
                binding.txtDistanceSessionGroupItem.invisible()
            } else {
                binding.txtDistanceSessionGroupItem.show()
                if (meter >= 1000)
                    binding.txtDistanceSessionGroupItem.text = String.format(Locale.US, "%,d", meter/1000) + " km"
                else
                    binding.txtDistanceSessionGroupItem.text = String.format(Locale.US, "%,d", meter) + " m"
            }

            binding.lnLayoutCinemaNameSessionGroupItem.show()
            binding.lnLayoutMovieInfoSessionGroupItem.gone()

            // The nested list gets its sessions on every bind, even when collapsed.
            adapter.setData(item.sessionList)

            if (adapterPosition == selectedPosition) {
                binding.rvSessionVersionSessionGroupItem.show()
                binding.imvExpandSessionGroupItem.setImageResource(R.drawable.ic_up_list)
            } else {
                binding.rvSessionVersionSessionGroupItem.gone()
                binding.imvExpandSessionGroupItem.setImageResource(R.drawable.ic_down_list)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionGroupItemViewHolder {
        val binding = SessionGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionGroupItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionGroupItemViewHolder, position: Int) {
        holder.binData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(list: List<SessionCinemaGroupItem>) {
        selectedPosition = 0
        dataList.clear()
        // compareBy puts null values first, so groups without a distance come before the nearest
        // ones.
        dataList.addAll(list.sortedWith(compareBy({it.cinemaItem?.meter}, { it.cinemaItem?.order }, { it.cinemaItem?.name })))
        notifyDataSetChanged()
    }
}
