/*
 * Shows a row of show dates and keeps one selected index, lastPosition, shared by the adapter and
 * its view holders. setData replaces the list and resets the selection to the first item, so
 * setBeginDate must come after it to move the selection to a given day. A tap rebinds the old and
 * new rows, moves lastPosition and passes the tapped date to onDateSelected. Each bind picks one
 * of four looks: selected, today, invalid, or plain.
 */
package com.sytenia.cinema.v2.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ShowDateItemBinding
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.session.DateItem
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.util.Date

class ShowDateAdapter(var context: Context, var onDateSelected: (Date) -> Unit) :
    RecyclerView.Adapter<ShowDateAdapter.ShowDateViewHolder>() {
    private val datesList = ArrayList<DateItem>()
    /**
     * Index of the selected row, read by onBind to choose its look.
     */
    var lastPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowDateViewHolder {
        val binding =
            ShowDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowDateViewHolder(binding)
    }

    override fun getItemCount(): Int = datesList.size

    override fun onBindViewHolder(holder: ShowDateViewHolder, position: Int) {
        holder.onBind(datesList[position])
    }

    fun setData(dataList: ArrayList<DateItem>) {
        datesList.clear()
        datesList.addAll(dataList)
        lastPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Selects the first item on the same day as showDate and returns true; with no match it
     * returns false and leaves lastPosition as it was.
     */
    fun setBeginDate(showDate: Date): Boolean {
        datesList.forEachIndexed { index, dateItem ->
            if (DateUtils.isSameDay(dateItem.date, showDate)) {
                lastPosition = index
                notifyDataSetChanged()
                return true
            }
        }
        return false
    }

    inner class ShowDateViewHolder(private val binding: ShowDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The holder is reused for different items, so the date is read from the tag set in
            // onBind, not captured here.
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context))
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                else {
                    // Tapping the row that is already selected does nothing, so the callback fires
                    // only when the selection changes.
                    if (lastPosition != adapterPosition) {
                        notifyItemChanged(adapterPosition)
                        // This must run before lastPosition is reassigned, so the old row is
                        // rebound and loses its selected look. For example, with lastPosition 0
                        // and a tap on row 3, rows 3 and 0 are rebound, lastPosition becomes 3 and
                        // row 3's date is sent.
                        notifyItemChanged(lastPosition)
                        lastPosition = adapterPosition
                        val showDate = binding.root.tag as DateItem
                        onDateSelected(showDate.date)
                    }
                }
            }
        }

        fun onBind(dateItem: DateItem) {
            // Items that are not valid are made non-clickable and non-focusable.
            if (dateItem.valid) {
                binding.root.isClickable = true
                binding.root.isFocusable = true
            } else {
                binding.root.isClickable = false
                binding.root.isFocusable = false
            }
            binding.root.tag = dateItem
            binding.cusShowDaysItemTxtWeekdays.text =
                DateUtils.getNameDayOfWeek(dateItem.date, context)
            binding.cusShowDaysItemTxtDayInMonth.text = DateUtils.getNameDayOfMonth(dateItem.date)
            // Today, when not the selected item, is highlighted in blue
            if (adapterPosition != lastPosition && DateUtils.isSameDay(dateItem.date, Date())) {
                binding.cusShowDaysItemTxtWeekdays.setTextColor(Color.parseColor("#034EA2"))
                binding.cusShowDaysItemTxtDayInMonth.setTextColor(Color.parseColor("#034EA2"))
                binding.cusShowDaysItemTxtDayInMonth.setTypeface(null, Typeface.NORMAL)
                binding.root.background = null
            } else {
                // The selected look takes precedence over the invalid look, so a selected invalid
                // date still shows as selected.
                if (adapterPosition == lastPosition) {
                    binding.cusShowDaysItemTxtWeekdays.setTextColor(context.resources.getColor(R.color.white))
                    binding.cusShowDaysItemTxtDayInMonth.setTextColor(context.resources.getColor(R.color.white))
                    binding.cusShowDaysItemTxtDayInMonth.setTypeface(
                        binding.cusShowDaysItemTxtDayInMonth.typeface,
                        Typeface.BOLD
                    )
                    binding.root.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.button_round_selected_date
                    )
                } else if (!DateUtils.isSameDay(dateItem.date, Date()) && !dateItem.valid) {
                    binding.cusShowDaysItemTxtWeekdays.setTextColor(Color.parseColor("#48333333"))
                    binding.cusShowDaysItemTxtDayInMonth.setTextColor(Color.parseColor("#48333333"))
                    binding.cusShowDaysItemTxtDayInMonth.setTypeface(null, Typeface.NORMAL)
                    binding.root.background = null
                } else {
                    binding.cusShowDaysItemTxtWeekdays.setTextColor(context.resources.getColor(R.color.color_black))
                    binding.cusShowDaysItemTxtDayInMonth.setTextColor(context.resources.getColor(R.color.color_black))
                    binding.cusShowDaysItemTxtDayInMonth.setTypeface(null, Typeface.NORMAL)
                    binding.root.background = null
                }
            }
        }
    }

}
