/*
 * Shows reward-card vouchers in a RecyclerView where at most one can be checked at a time, tracked
 * by one adapter-wide selectedIndex. Taps on the checkbox or row toggle that index, refresh the
 * old and new rows, and report the change through onRewardSelected or onRewardUnselected. Tapping
 * the gift area opens details only when the network is reachable. Items are replaced with setData
 * or removed by barcode with removeItem, which clears the selection and passes the updated list to
 * onRewardCardListUpdate.
 */
package com.sytenia.cinema.v2.view.adapter

import android.graphics.ColorMatrix
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.ItemOrderVoucherBinding
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.text.SimpleDateFormat
import java.util.Date

class OrderVoucherAdapter(
    var onRewardCardDetail: (rewardCardItem: RewardCardItem) -> Unit,
    var onRewardCardListUpdate: (rewardCardList: ArrayList<RewardCardItem>) -> Unit,
    var onRewardSelected: (rewardCardItem: RewardCardItem) -> Unit,
    var onRewardUnselected: () -> Unit
) : RecyclerView.Adapter<OrderVoucherAdapter.OrderVoucherViewHolder>() {

    var rewardCardList = arrayListOf<RewardCardItem>()
    /**
     * -1 means nothing is selected. The value is an adapter position, not a card, so it must be
     * reset whenever positions shift, as removeItem does.
     */
    private var selectedIndex = -1
    /**
     * Cleared once the user deselects a voucher, so the default item no longer claims the selection.
     */
    private var autoSelectDefault = true

    /**
     * Declared inner so the click handlers can read and write the adapter's selectedIndex and
     * callbacks.
     */
    inner class OrderVoucherViewHolder(val binding: ItemOrderVoucherBinding) : RecyclerView.ViewHolder(binding.root) {

        private val matrix = ColorMatrix()

        init {
            binding.rootLayoutGiftRewardOrderVoucher.setOnSingleClickListener {
                if (Utilities.isNetworkAvailable(binding.root.context)) {
                    // The tag is set in bindItem, so this reads the item currently bound to this
                    // holder.
                    val item = binding.root.tag as RewardCardItem
                    onRewardCardDetail.invoke(item)
                } else GalaxyDialogUtil.showDisconnectDialog(binding.root.context!!)
            }

            binding.cbVoucherItemOrderVoucher.setOnSingleClickListener {
                val item = binding.root.tag as RewardCardItem
                //call notifyItemChanged twice to immediately bind data to both selected item and unselect item
                if (adapterPosition != selectedIndex) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = adapterPosition
                    onRewardSelected.invoke(item)
                } else {
                    // In this branch adapterPosition equals selectedIndex, so both notify calls
                    // target the same row.
                    autoSelectDefault = false
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = -1
                    onRewardUnselected.invoke()
                }
            }

            // Mirrors the checkbox handler, so a tap anywhere on the row toggles the selection the
            // same way.
            binding.rowVoucherItemOrderVoucher.setOnSingleClickListener {
                val item = binding.root.tag as RewardCardItem
                //call notifyItemChanged twice to immediately bind data to both selected item and unselect item
                if (adapterPosition != selectedIndex) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = adapterPosition
                    onRewardSelected.invoke(item)
                } else {
                    autoSelectDefault = false
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = -1
                    onRewardUnselected.invoke()
                }
            }
        }

        fun bindItem(item: RewardCardItem) {
            binding.root.tag = item
            // While nothing is selected and the user has not deselected a voucher, the first default
            // item to be bound claims the selection during binding, with no onRewardSelected call.
            if (selectedIndex == -1 && item.isDefault && autoSelectDefault) {
                selectedIndex = adapterPosition
                binding.cbVoucherItemOrderVoucher.isChecked = true
            } else {
                binding.cbVoucherItemOrderVoucher.isChecked = selectedIndex == adapterPosition
            }

            binding.txtVoucherNameOrderVoucher.text = item.name

            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            // expired is taken as seconds since the epoch and multiplied by 1000 into
            // milliseconds. For example, 1700000000 becomes 1700000000000 before being formatted
            // in the device time zone.
            val expiredDate = simpleDateFormat.format(Date(item.expired.toLong() * 1000))
            binding.txtVoucherExpiredOrderVoucher.text = expiredDate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderVoucherViewHolder {
        val binding = ItemOrderVoucherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderVoucherViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rewardCardList.size
    }

    override fun onBindViewHolder(holder: OrderVoucherViewHolder, position: Int) {
        holder.bindItem(rewardCardList[position])
    }

    /**
     * Refills the same list object in place. selectedIndex is kept, so after a reload an old
     * position may point at a different voucher.
     */
    fun setData(items: ArrayList<RewardCardItem>) {
        rewardCardList.clear()
        rewardCardList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the first card with a matching barcode is removed. If none match, nothing changes and
     * no callback fires.
     */
    fun removeItem(barcode: String) {
        val iterator = rewardCardList.iterator()
        while (iterator.hasNext()) {
            val card = iterator.next()
            if (card.barcode == barcode) {
                iterator.remove()
                selectedIndex = -1
                onRewardCardListUpdate.invoke(rewardCardList)
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * The position doubles as the item id, so ids move with the rows when one is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
