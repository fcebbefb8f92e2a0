/*
 * Shows reward voucher cards in a RecyclerView, each with its name and its expiry date. A tap on a
 * card opens its details when the network is up, and shows a disconnect dialog when it is not.
 * While cards are being bound, the first card marked default becomes the selection and is passed
 * to onRewardSelected. setData replaces the whole list and redraws every row.
 */
package com.sytenia.cinema.v2.view.adapter

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ItemVoucherRewardCardBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.text.SimpleDateFormat
import java.util.Date

class RewardVoucherAdapter(
    var onRewardCardDetail: (RewardCardItem) -> Unit,
    var onRewardCardApply: (RewardCardItem) -> Unit,
    var onRewardSelected: (RewardCardItem) -> Unit
) : RecyclerView.Adapter<RewardVoucherAdapter.RewardCardViewHolder>() {

    var rewardCardList = arrayListOf<RewardCardItem>()
    /**
     * Stays -1 until a default card is bound. Once set, later default cards are not reported
     * again.
     */
    private var selectedIndex: Int = -1

    inner class RewardCardViewHolder(val binding: ItemVoucherRewardCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val matrix: ColorMatrix = ColorMatrix()

        /**
         * The listener is attached once per holder. It reads the card from the root tag, so it
         * always acts on whatever card the holder shows now.
         */
        init {
            binding.rootLayoutVoucherReward.setOnSingleClickListener {
                if (Utilities.isNetworkAvailable(binding.root.context)) {
                    onRewardCardDetail(binding.root.tag as RewardCardItem)
                } else {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                }
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun bindItem(item: RewardCardItem) {
            // The tag keeps the click listener in step with the card when a holder is recycled.
            binding.root.tag = item

            // Remember the first default card and select it
            if (selectedIndex == -1 && item.isDefault) {
                // This is the card's position at bind time, not its position in the list.
                selectedIndex = adapterPosition
                onRewardSelected(item)
            }
            binding.txtVoucherReward.text = item.name
            // The expired value is in seconds and is multiplied by 1000 to get milliseconds, so 60
            // becomes 60000. The date is formatted in the device's default time zone.
            binding.txtDateTimeVoucherReward.text =
                "${binding.root.context.getString(R.string.expiry_date)}:\n${
                    SimpleDateFormat("dd/MM/yyyy").format(
                        Date(item.expired.toLong() * 1000)
                    )
                }"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardCardViewHolder {
        return RewardCardViewHolder(
            ItemVoucherRewardCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return rewardCardList.size
    }

    override fun onBindViewHolder(holder: RewardCardViewHolder, position: Int) {
        holder.bindItem(rewardCardList[position])
    }

    /**
     * Copies the items into the adapter's own list, then redraws all rows.
     */
    fun setData(items: ArrayList<RewardCardItem>) {
        rewardCardList.clear()
        rewardCardList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so a card's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
