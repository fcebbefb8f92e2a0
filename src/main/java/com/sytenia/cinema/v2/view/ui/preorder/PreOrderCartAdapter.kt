/*
 * Shows cart QuoteItem rows, each with quantity and name, a comma-grouped total, an image,
 * optional options text and a quantity stepper. The adapter never edits items or its list itself:
 * removal and quantity changes only go out through onRemoveItem and onUpdateItem. The list is
 * replaced as a whole through setData. Each holder keeps its bound item in the root view's tag, so
 * its remove listener reads the current item after recycling.
 */
package com.sytenia.cinema.v2.view.ui.preorder

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.PreorderCartItemsBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.product.QuoteItem
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSmProduct
import java.util.Locale

class PreOrderCartAdapter(
    var context: Context,
    var onUpdateItem: (QuoteItem, Int) -> Unit,
    var onRemoveItem: (QuoteItem) -> Unit
) :
    RecyclerView.Adapter<PreOrderCartAdapter.CartItemViewHolder>() {

    /**
     * Private copy of the rows; setData refills it, so later changes to the caller's list don't
     * reach the adapter.
     */
    private var dataList = arrayListOf<QuoteItem>()

    inner class CartItemViewHolder(val binding: PreorderCartItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The remove listener is set once per holder and reads the tag at click time, so it
        // reports whichever item onBind stored last.
        init {
            binding.btnRemoveItem.setOnSingleClickListener {
                onRemoveItem(binding.root.tag as QuoteItem)
            }
        }

        @Suppress("DEPRECATION")
        fun onBind(item: QuoteItem) {
            binding.root.tag = item

            binding.run {
                // Quantity 2 and name Popcorn give "<b>2x </b> Popcorn", with "2x" shown in bold.
                txtProductName.text = Html.fromHtml("<b>${item.qty}x </b> ${item.productName}")
                // Locale.US with "%,d" groups thousands with commas, so a total of 125000 shows as
                // "125,000" followed by the str_vnd text; %d needs an integral total.
                txtItemTotal.text = Html.fromHtml("${String.format(Locale.US, "%,d", item.total)}${context.getString(
                    R.string.str_vnd)}")

                // With no image, the unknown_thumb drawable id is passed as text; both cases use
                // the same error drawable for their two fallback arguments.
                if (item.productImage == null)
                    productImage.load(
                        "${R.drawable.unknown_thumb}",
                        R.drawable.ic_image_error_portrait,
                        R.drawable.ic_image_error_portrait
                    )
                else
                    productImage.load(
                        item.productImage,
                        R.drawable.ic_image_error_portrait,
                        R.drawable.ic_image_error_portrait
                    )

                // Options join as "key: value" pairs, e.g. {Size=L, Ice=Less} gives "Size: L, Ice:
                // Less", in the map's iteration order.
                item.options?.let {
                    txtItemOptions.text = Html.fromHtml(
                        it.entries.joinToString(", ") { entry -> "${entry.key}: ${entry.value}" })
                    txtItemOptions.show()
                }
                // Hiding is explicit because a recycled view may still be visible from an earlier
                // item that had options.
                if (item.options == null) txtItemOptions.visibility = View.GONE

                // The stepper is capped at 10. Its listener is replaced on each bind and captures
                // this item, so a change reports this item with the new count while item.qty stays
                // as it was.
                productQtyBox.run {
                    maxQuanity = 10
                    currentQuantity = item.qty
                    mOnAction = (object :
                        SddsStepperHorizontalSmProduct.IOnClick {
                        override fun onChanged(currentQuantity: Int) {
                            // update quantity
                            this@PreOrderCartAdapter.onUpdateItem(
                                item,
                                currentQuantity
                            )
                        }
                    })
                }
            }
        }

        // Gives the screen width and a height of width / 1.77, truncated, e.g. 1080 gives [1080,
        // 610].
        private fun getWidthHeightScreen(activity: Activity) = Point().run {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getSize(this)
            intArrayOf(x, (x / 1.77).toInt())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartItemViewHolder {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return CartItemViewHolder(
            PreorderCartItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.onBind(this.dataList[position])
    }

    /**
     * Clears, copies and then rebinds every row through notifyDataSetChanged, so an empty list
     * empties the cart view.
     */
    fun setData(dataList: ArrayList<QuoteItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }
}
