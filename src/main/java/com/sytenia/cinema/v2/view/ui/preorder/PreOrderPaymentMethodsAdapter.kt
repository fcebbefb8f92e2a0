/*
 * Shows payment methods as rows with a name, an icon and a radio button, and keeps the chosen
 * method in the CheckoutViewModel rather than in the adapter. setData replaces the rows and
 * redraws the list. Each bind checks the radio when the view model's selected method has the same
 * code as the row. Tapping the row or its radio stores that row's method in the view model and
 * redraws every row.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PreorderCheckoutPaymentMethodBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.product.PaymentMethod
import com.sytenia.cinema.v2.viewmodel.preorder.CheckoutViewModel

class PreOrderPaymentMethodsAdapter(
    var context: Context,
    var checkoutViewModel: CheckoutViewModel
) : RecyclerView.Adapter<PreOrderPaymentMethodsAdapter.ItemViewHolder>() {

    /**
     * Private copy filled only by setData, so later changes to the caller's list do not show up
     * here.
     */
    private var dataList = arrayListOf<PaymentMethod>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = PreorderCheckoutPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = dataList[position]
        holder.onBind(item)
    }

    fun setData(dataList: ArrayList<PaymentMethod>) {
        // Cleared before adding, so each call replaces the rows instead of appending; an empty
        // list leaves the adapter with no rows.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: PreorderCheckoutPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PaymentMethod) {
            binding.root.tag = item
            binding.txtPaymentName.text = item.name
            // Matched by code, not by identity, so a selected method still checks its row when it
            // is a different instance with the same code.
            binding.radioPayment.isChecked = checkoutViewModel.selectedPaymentMethod?.code == item.code
            binding.imagePaymentIcon.load(
                item.image,
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
            )
            binding.root.setOnSingleClickListener {
                checkoutViewModel.setPaymentMethod(item)
                // The whole list is redrawn because choosing this row must also uncheck the row
                // that was checked before.
                notifyDataSetChanged()
            }
            binding.radioPayment.setOnSingleClickListener {
                checkoutViewModel.setPaymentMethod(item)
                notifyDataSetChanged()
            }
        }
    }
}
