/*
 * Shows the vouchers that are currently applied and lets the user remove one. The adapter owns
 * voucherItemList: setData replaces it wholesale, while addVoucher and removeVoucher change a
 * single entry and send the matching fine-grained notification. Tapping a row's remove control
 * passes that row's item, read from the root tag set in onBind, to onVoucherRemove, and the
 * adapter does not remove the entry itself.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.ItemVoucherAppliedBinding
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.voucher.VoucherItem
import java.text.NumberFormat
import java.util.Currency

class VoucherAdapter(var onVoucherRemove: (item: VoucherItem) -> Unit) :
    RecyclerView.Adapter<VoucherAdapter.VoucherItemViewHolder>() {

    private var voucherItemList: ArrayList<VoucherItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItemViewHolder {
        val binding = ItemVoucherAppliedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VoucherItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return voucherItemList.size
    }

    override fun onBindViewHolder(holder: VoucherItemViewHolder, position: Int) {
        holder.onBind(voucherItemList[position])
    }

    fun setData(voucherList: ArrayList<VoucherItem>) {
        voucherItemList.clear()
        voucherItemList.addAll(voucherList)

        notifyDataSetChanged()
    }

    fun addVoucher(voucherItem: VoucherItem) {
        voucherItemList.add(voucherItem)
        // New vouchers are appended, so the inserted position is the last index, and with 2
        // existing items the new one lands at index 2.
        notifyItemInserted(voucherItemList.size - 1)
    }

    fun removeVoucher(item: VoucherItem) {
        // Entries are matched by voucherId rather than by object identity, so a different instance
        // with the same id removes the listed entry, and the first match wins if ids repeat.
        val indexOf = voucherItemList.indexOfFirst { it.voucherId == item.voucherId }

        // The entry is removed before notifying, so the item count already reflects the removal
        // when RecyclerView queries it.
        voucherItemList.removeAt(indexOf)

        notifyItemRemoved(indexOf)
    }


    inner class VoucherItemViewHolder(val binding: ItemVoucherAppliedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, and the tag read at click time always
            // gives the item from the latest bind.
            binding.removeAppliedVoucherItemVoucherApplied.setOnSingleClickListener {
                onVoucherRemove.invoke(binding.root.tag as VoucherItem)
            }
        }

        fun onBind(item: VoucherItem) {
            val numberFormat = NumberFormat.getCurrencyInstance()
            numberFormat.maximumFractionDigits = 0
            numberFormat.currency = Currency.getInstance("VND")
            binding.root.tag = item
            binding.appliedVoucherNameItemVoucherApplied.text = item.name
        }
    }

}
