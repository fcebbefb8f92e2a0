/*
 * Shows the quote items of a pre-order checkout in a RecyclerView. setData copies the items into
 * the adapter and redraws every row. onBindViewHolder hands the item at each position to
 * ItemViewHolder.onBind, which fills in the quantity and name, the formatted total, the image and
 * the options. The constructor's context is read on every bind to fetch the currency suffix.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PreorderCheckoutItemsBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.product.QuoteItem
import java.util.Locale

class PreOrderCheckoutAdapter(var context: Context) :
    RecyclerView.Adapter<PreOrderCheckoutAdapter.ItemViewHolder>() {

    /**
     * The adapter owns this list; setData copies entries into it, so later adds or removes on the
     * caller's list do not show until setData is called again.
     */
    private var dataList: ArrayList<QuoteItem> = ArrayList()

    inner class ItemViewHolder(private val binding: PreorderCheckoutItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: QuoteItem) {
            binding.root.tag = item
            binding.apply {
                // The quantity is bold and followed by the name, so qty 2 with name Popcorn
                // renders as a bold "2x" then "Popcorn".
                txtProductName.text = Html.fromHtml("<b>${item.qty}x </b> ${item.productName}")
                // Locale.US with "%,d" groups thousands with commas whatever the device locale, so
                // a total of 125000 becomes "125,000" followed by the str_vnd text.
                txtItemTotal.text =
                    Html.fromHtml("${String.format(Locale.US, "%,d", item.total)}${context.getString(R.string.str_vnd)}")
                if (item.productImage == null) {
                    productImage.load("2131231006", R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait)
                } else {
                    productImage.load(
                        item.productImage,
                        R.drawable.ic_image_error_portrait,
                        R.drawable.ic_image_error_portrait
                    )
                }

                // Both branches write the label, because recycled rows would otherwise keep the
                // last item's options and visibility. Options map to "key: value" pairs joined by
                // ", ", e.g. Size=L and Ice=Less give "Size: L, Ice: Less".
                if (item.options != null) {
                    txtItemOptions.text = Html.fromHtml(item.options.map { "${it.key}: ${it.value}" }.joinToString(", "))
                    txtItemOptions.show()
                } else {
                    txtItemOptions.text = ""
                    txtItemOptions.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(PreorderCheckoutItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }


    /**
     * Clears before copying so the list is replaced rather than appended to; notifyDataSetChanged
     * then rebinds every visible row.
     */
    fun setData(dataList: ArrayList<QuoteItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

}
