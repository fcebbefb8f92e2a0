/*
 * Renders movie groups, each showing movie details above a nested vertical list of version rows
 * that in turn hold sessions. setData sorts the groups, replaces the backing list and redraws
 * every row. Each view holder builds its own SessionVersionAdapter once and passes it the
 * constructor's onSessionSelected callback, so a selection made deep in the nesting reaches the
 * caller unchanged. All nested lists use the adapter's sharedPool, so version row views can be
 * reused across groups.
 */
package com.sytenia.cinema.v2.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.SessionGroupItemBinding
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.model.session.SessionMovieGroupItem

class SessionMovieGroupAdapter(
    var onSessionSelected: (item: SessionItem) -> Unit
) : RecyclerView.Adapter<SessionMovieGroupAdapter.SessionGroupItemViewHolder>() {
    /**
     * Read only in the view holder's init, so assigning a new pool affects only holders created
     * afterwards.
     */
    var sharedPool = RecyclerView.RecycledViewPool()
    private var dataList = arrayListOf<SessionMovieGroupItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionGroupItemViewHolder {
        return SessionGroupItemViewHolder(SessionGroupItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<SessionMovieGroupItem>){
        dataList.clear()
        // Kotlin's compareBy puts nulls before non-null values, so groups with no movieItem or no
        // order come first. For example, orders 2, null, 1 become null, 1, 2, and equal orders
        // fall back to name.
        val sortedData = list.sortedWith(compareBy<SessionMovieGroupItem>{it.movieItem?.order }.thenBy { it.movieItem?.name})
        dataList.addAll(sortedData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: SessionGroupItemViewHolder, position: Int) {
        holder.binData(dataList[position])
    }

    inner class SessionGroupItemViewHolder(private val binding: SessionGroupItemBinding):
        RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Created once per holder and reused on every rebind; binData only swaps its data.
         */
        var adapter = SessionVersionAdapter(onSessionSelected)
        init {
            binding.rvSessionVersionSessionGroupItem.setRecycledViewPool(sharedPool)
            binding.rvSessionVersionSessionGroupItem.adapter = adapter
            binding.rvSessionVersionSessionGroupItem.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }

        fun binData(item: SessionMovieGroupItem){
            // Both visibilities are set on each bind so that a recycled view always shows the
            // movie info section.
            binding.lnLayoutCinemaNameSessionGroupItem.gone()
            binding.lnLayoutMovieInfoSessionGroupItem.show()
            adapter.setData(item.sessionList)
            binding.txtMovieNameSessionGroupItem.text = item.movieItem?.name?.capitalize1stWord()
            binding.txtAgeRetrictionSessionGroupItem.setAge(item.movieItem?.age)
            // A missing duration shows as 0 followed by the localized minute string.
            val duration = item.movieItem?.duration ?: 0
            val durationText =  "$duration ${binding.root.context.getString(R.string.str_minute)}"
            binding.txtDurationSessionGroupItem.text = durationText
            // The start date is parsed using the year-month-day pattern and then re-rendered by
            // DateUtils.toString.
            binding.txtStartDateSessionGroupItem.text = DateUtils.toString(DateUtils.toDate(DateUtils.formatYYYYMMDD, item.movieItem?.startDate))
            binding.txtRatingSessionGroupItem.text = item.movieItem?.rate.toString()
            binding.imvSmallImageSessionGroupItem.load(
                item.movieItem?.imagePortrait.toString(),
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
            )
        }
    }
}
