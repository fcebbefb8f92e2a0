/*
 * Shows product cards in a RecyclerView. setData replaces the list and redraws it, and
 * onBindViewHolder passes each item to the holder's bindData. bindData sizes the card from the
 * screen width, sets side margins by position, stores the item in the root view's tag, and fills
 * in the name, image and prices. Taps on the card and on the buy-now and add-to-cart buttons go to
 * the three callbacks passed to the constructor.
 */
package com.sytenia.cinema.v2.view.adapter

import android.app.Activity
import android.graphics.Paint
import android.graphics.Point
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ProductItemBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.product.ProductItem
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.util.ArrayList
import java.util.Locale

class ProductAdapter(
    val onBuyNowClick: (productItem: ProductItem) -> Unit,
    val onAddToCartClick: (productItem: ProductItem) -> Unit,
    var onMovieSelected: (productItem: ProductItem) -> Unit
) : RecyclerView.Adapter<ProductAdapter.HomeMovieViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is public and mutable, so edits
     * made to it directly do not show until the adapter is notified, which setData does.
     */
    var dataList: ArrayList<ProductItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMovieViewHolder {
        val binding =
            ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMovieViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HomeMovieViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    /**
     * Copies productList into dataList instead of keeping the caller's reference, so later changes
     * to that list do not affect the adapter. An empty list clears the grid. notifyDataSetChanged
     * redraws every row because no diff is computed.
     */
    fun setData(productList: List<ProductItem>) {
        dataList.clear()
        dataList.addAll(productList)
        notifyDataSetChanged()
    }

    inner class HomeMovieViewHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The item comes from the root tag that bindData sets, so a tap always uses the item
            // currently bound to this recycled holder. When offline, the tap shows the disconnect
            // dialog and never reaches onMovieSelected.
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                } else {
                    val item = binding.root.tag as ProductItem
                    onMovieSelected.invoke(item)
                }
            }
        }

        fun bindData(item: ProductItem) {
            val context = binding.root.context

            // Requires the view's context to be an Activity; any other context makes this cast
            // throw.
            val widthHeight = getWidthHeightScreen(context as Activity)
            widthHeight?.let {
                // Replacing the params with new LinearLayout params lets the cast below succeed,
                // and margins start from zero on each bind.
                binding.root.layoutParams = LinearLayout.LayoutParams(widthHeight[0], widthHeight[1])
            }

            val layoutParams = binding.root.layoutParams as LinearLayout.LayoutParams
            // Even positions get 8dp on the left and 4dp on the right, odd positions the reverse.
            // With cards half the screen wide, the outer edges get 8dp and the gap between two
            // cards also totals 8dp.
            if (adapterPosition % 2 == 0) {
                layoutParams.setMargins(
                    itemView.resources.getDimensionPixelOffset(R.dimen._8dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._4dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp)
                )
            } else {
                layoutParams.setMargins(
                    itemView.resources.getDimensionPixelOffset(R.dimen._4dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._8dp),
                    itemView.resources.getDimensionPixelOffset(R.dimen._2dp)
                )
            }


            binding.root.tag = item

            // The listeners are set again on every bind so each button captures the item for the
            // current position.
            binding.btnBuyNow.setOnSingleClickListener {
                onBuyNowClick.invoke(item)
            }

            binding.btnAddToCart.setOnSingleClickListener {
                onAddToCartClick.invoke(item)
            }

            binding.productItemThumb.load(
                item.image,
                R.drawable.ic_image_error_portrait,
                R.drawable.ic_image_error_portrait
            )

            binding.txtProductItemName.text = item.name
            // Prices use US grouping and end in Đ, so 85000 becomes "85,000Đ". A zero or negative
            // price leaves the text empty.
            if (item.price > 0) {
                binding.txtPriceSale.text =
                    Html.fromHtml(String.format(Locale.US, "%,d", item.price) + "Đ")
            } else {
                binding.txtPriceSale.text = ""
            }
            // The original price appears struck through only when it is positive and above the
            // sale price, for example oldPrice 100000 with price 85000. Otherwise the text is
            // cleared.
            if (item.oldPrice > 0 && item.oldPrice > item.price) {
                binding.txtPriceOriginal.text =
                    Html.fromHtml(String.format(Locale.US, "%,d", item.oldPrice) + "Đ")
                binding.txtPriceOriginal.paintFlags =
                    binding.txtPriceOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.txtPriceOriginal.text = ""
            }
        }

        /**
         * Returns the card width and height in pixels. Width is half of the screen width left
         * after subtracting _24dp, and height is 1.9 times the width plus _30dp. For a 1080px
         * screen, if _24dp is 72px and _30dp is 90px, width is (1080-72)/2 = 504 and height is 957
         * + 90 = 1047.
         */
        private fun getWidthHeightScreen(activity: Activity): IntArray {
            val result = IntArray(2)
            val point = Point()
            activity.windowManager.defaultDisplay.getSize(point)
            result[0] =
                (point.x - activity.resources.getDimensionPixelOffset(R.dimen._24dp)) / 2
            result[1] =
                (result[0] * 1.9).toInt() + activity.resources.getDimensionPixelOffset(R.dimen._30dp)
            return result
        }
    }
}
