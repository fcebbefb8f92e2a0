/*
 * Shows the mini-cart's quote items in a RecyclerView, with a remove button on each row. setData
 * replaces the adapter's list and redraws all rows. Each CartItemViewHolder stores its current
 * item in the root view's tag during onBind. The remove listener, set once when the holder is
 * created, reads that tag and passes the item to onClose.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.app.Activity
import android.graphics.Point
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PreorderMinicartItemsBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.product.QuoteItem

/**
 * The callbacks are var properties of the adapter, and the inner holders read them when a click
 * happens, so assigning a new lambda also affects rows that already exist.
 */
class PreOrderMiniCartAdapter(
    var onItemSelected: (QuoteItem) -> Unit,
    var onClose: (QuoteItem) -> Unit
) :
    RecyclerView.Adapter<PreOrderMiniCartAdapter.CartItemViewHolder>() {

    /**
     * Holds a copy made by setData, so changes to the caller's list only show after the next
     * setData.
     */
    private var dataList: ArrayList<QuoteItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        return CartItemViewHolder(
            PreorderMinicartItemsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    /**
     * Clearing first means the new items replace the old ones; notifyDataSetChanged then rebinds
     * every visible row.
     */
    fun setData(dataList: ArrayList<QuoteItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class CartItemViewHolder(val binding: PreorderMinicartItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder rather than on each bind. It depends on onBind
         * having set the tag first, since the cast throws if the tag is empty or holds another
         * type.
         */
        init {
            binding.btnRemoveItem.setOnSingleClickListener {
                onClose(binding.root.tag as QuoteItem)
            }
        }

        fun onBind(item: QuoteItem) {
            // The tag is refreshed on every bind, so a recycled holder's remove button reports the
            // item it shows now, not the one it showed before.
            binding.root.tag = item
            binding.apply {

                txtProductName.text =
                    Html.fromHtml("<b>${item.qty}x </b> ${item.productName}")
                // A null image cancels the previous row's load and shows the error image.
                preorderSelectionListItem.load(
                    item.productImage, R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
                )
                // Options show as "key: value" pairs joined by ", ". With null options the label
                // text is cleared on this bind.
                item.options?.let {
                    txtItemOptions.text = Html.fromHtml(
                        it.map { op -> "${op.key}: ${op.value}" }
                            .joinToString(", ")
                    )
                }
                if (item.options == null) {
                    txtItemOptions.text = ""
                }
            }
        }

        /**
         * The result is [width, height], with the height worked out from the width: a
         * 1080-pixel-wide display gives 1080 / 1.77 = 610.17, which toInt truncates to 610.
         */
        private fun getWidthHeightScreen(activity: Activity): IntArray {
            val result = IntArray(2) // [width, height]

            val size = Point()
            activity.windowManager.defaultDisplay.getSize(size)
            val screenWidth = size.x
            val screenHeight = size.x / 1.77
            result[0] = screenWidth
            result[1] = screenHeight.toInt()
            return result
        }
    }
}
