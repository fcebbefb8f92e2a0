/*
 * Shows the chosen concession items as rows that can be removed. setData replaces the adapter's
 * list and redraws every row, and each holder keeps its bound item in the root view's tag. A close
 * tap reads that tag, reports the item through onClose, animates the removal and then drops the
 * item from the list. Item id 1111 is drawn as a fixed row that cannot be removed.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Activity
import android.graphics.Point
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ConcessionSelectionListItemBinding
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem

class ConcessionSelectionAdapter(
    var onItemSelected: (CornAndSoftDrinkItem) -> Unit,
    var onClose: (CornAndSoftDrinkItem) -> Unit
) : RecyclerView.Adapter<ConcessionSelectionAdapter.ConcessionViewHolder>() {

    /**
     * The adapter owns this copy of the rows, and only setData and the close handler change it.
     */
    private var dataList = ArrayList<CornAndSoftDrinkItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcessionViewHolder =
        ConcessionViewHolder(
            ConcessionSelectionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ConcessionViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    inner class ConcessionViewHolder(val binding: ConcessionSelectionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, so it reads the current item from the root tag at
         * tap time instead of keeping one bound item.
         */
        init {
            binding.imvCLoseConcessionSelectionListItem.setOnSingleClickListener {
                onClose.invoke(binding.root.tag as CornAndSoftDrinkItem)
                // The index is looked up before the item is removed from the list, because
                // afterwards indexOf would return -1. For example, removing the row at index 2
                // notifies position 2 and then shrinks the list from 5 to 4.
                notifyItemRemoved(dataList.indexOf((binding.root.tag as CornAndSoftDrinkItem)))
                dataList.remove((binding.root.tag as CornAndSoftDrinkItem))
            }
        }

        fun onBind(item: com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem) {
            // Item 1111 is shown with the app logo, a fixed quantity of 1 and no close button
            if (item.itemId == 1111) {
                binding.imvCLoseConcessionSelectionListItem.gone()
                binding.concessionThumbSelectionListItem.background = ContextCompat.getDrawable(binding.root.context, R.drawable.logo_gp)
                binding.txtAmountConcessionSelectionListItem.text =
                    Html.fromHtml("<b>${1}x </b> ${item.name}")
                binding.txtDescriptionConcessionSelectionListItem.text = item.description

            } else {
                // Only this branch sets the tag that the close listener reads, while the 1111
                // branch hides the close button instead.
                binding.root.tag = item
                binding.imvCLoseConcessionSelectionListItem.visibility = View.VISIBLE
                binding.concessionThumbSelectionListItem.load(
                    item.imageUrl,
                    R.drawable.ic_image_error,
                    R.drawable.ic_image_error
                )
                // The quantity is shown in bold before the name, so quantity 2 gives a bold "2x "
                // followed by the name.
                binding.txtAmountConcessionSelectionListItem.text = Html.fromHtml("<b>${item.quantity}x </b> ${item.name}")
                binding.txtDescriptionConcessionSelectionListItem.text = item.description
            }
        }

        private fun getWidthHeightScreen(activity: Activity): IntArray {
            val result = IntArray(2)
            val display = activity.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            result[0] = width
            result[1] = (width / 1.77).toInt()
            return result
        }

    }

    /**
     * Replaces the contents rather than the list object, so later changes to the caller's list do
     * not reach the adapter, although both lists hold the same item objects.
     */
    fun setData(ataList: ArrayList<com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem>) {
        dataList.clear()
        dataList.addAll(ataList)
        notifyDataSetChanged()

    }
}
