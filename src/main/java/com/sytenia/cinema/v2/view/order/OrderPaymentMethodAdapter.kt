/*
 * Shows the available payment methods, sorted by their order, as a single-choice list where
 * exactly one row's checkbox is ticked. setData fills the list and sets the initial choice. onBind
 * ticks rows using selectedIndex, the adapter-wide state shared by every row. Tapping the
 * checkbox, icon or name reports the method through onMethodSelected, then moves the tick by
 * refreshing the old and new rows.
 */
package com.sytenia.cinema.v2.view.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.PaymentMethodItemBinding
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.payment.MethodPayment

class OrderPaymentMethodAdapter(var onMethodSelected: (MethodPayment) -> Unit) :
    RecyclerView.Adapter<OrderPaymentMethodAdapter.PaymentMethodViewHolder>() {
    private val dataList = arrayListOf<MethodPayment>()
    /**
     * A value of -1 means nothing is chosen yet, so onBind falls back to the row whose method is
     * default. Any other value is the adapter position of the ticked row.
     */
    var selectedIndex: Int = -1

    inner class PaymentMethodViewHolder(val binding: PaymentMethodItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The three listeners are identical, so a tap anywhere on the row selects it.
         */
        init {
            binding.layoutCusMethodPayCheckBoxPaymentMethodItem.setOnSingleClickListener {
                val payMethod = binding.root.tag as MethodPayment
                onMethodSelected.invoke(payMethod)
                // Rows rebind only after this listener returns, so they see the new index. For
                // example, with 1 selected, tapping row 3 refreshes rows 3 and 1, then row 3 is
                // ticked and row 1 is cleared.
                if (adapterPosition != selectedIndex) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = adapterPosition
                }
            }
            binding.imvPayIconPaymentMethodItem.setOnSingleClickListener {
                val payMethod = binding.root.tag as MethodPayment
                onMethodSelected.invoke(payMethod)
                if (adapterPosition != selectedIndex) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = adapterPosition
                }
            }
            binding.layoutCusMethodPayTextViewPaymentMethodItem.setOnSingleClickListener {
                val payMethod = binding.root.tag as MethodPayment
                onMethodSelected.invoke(payMethod)
                if (adapterPosition != selectedIndex) {
                    notifyItemChanged(adapterPosition)
                    notifyItemChanged(selectedIndex)
                    selectedIndex = adapterPosition
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun onBind(method: MethodPayment) {
            // The click listeners read the method from this tag instead of indexing dataList.
            binding.root.tag = method
            binding.layoutCusMethodPayTextViewPaymentMethodItem.text = method.paymentName
            binding.imvPayIconPaymentMethodItem.load(method.image)
            if (selectedIndex == -1) {
                binding.layoutCusMethodPayCheckBoxPaymentMethodItem.isChecked =
                    method.isDefault
                // The first default row bound claims the selection, so later rows compare against
                // its position.
                if (method.isDefault) selectedIndex = adapterPosition
            } else binding.layoutCusMethodPayCheckBoxPaymentMethodItem.isChecked =
                selectedIndex == adapterPosition

            // The divider is hidden only under the last row.
            binding.dividerpaymentMethodItem.root.apply { if (adapterPosition == itemCount - 1) gone() else show() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<MethodPayment>) {
        this.dataList.clear()
        // If no method is default, the first row after sorting is preselected. Otherwise
        // selectedIndex keeps its earlier value.
        dataList.find { it.isDefault } ?: run { selectedIndex = 0 }
        // Positions, and therefore selectedIndex, refer to this sorted order, not to the input
        // order.
        this.dataList.addAll(dataList.sortedBy { it.order })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            PaymentMethodItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
