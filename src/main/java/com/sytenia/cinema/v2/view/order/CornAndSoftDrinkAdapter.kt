/*
 * Lists concession combos, each with an image, name, description, price and quantity stepper. Each
 * holder sizes its image and text columns once from the screen width when it is created. onBind
 * fills those views and connects the stepper to the shared onChanged listener, so quantity changes
 * are reported to the adapter's owner. setData replaces the whole list, and reset sets one item's
 * quantity to zero by id and redraws only that row.
 */
package com.sytenia.cinema.v2.view.order

import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.CornSoftDrinkListItemBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSm
import java.util.Locale

//bảng thêm bắp nước
class CornAndSoftDrinkAdapter(var onChanged: SddsStepperHorizontalSm.IOnClick) :
    RecyclerView.Adapter<CornAndSoftDrinkAdapter.ConcessionViewHolder>() {


    private var dataList = ArrayList<com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcessionViewHolder =
        ConcessionViewHolder(
            CornSoftDrinkListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ConcessionViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    inner class ConcessionViewHolder(private val binding: CornSoftDrinkListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the sizing is not repeated on every bind. The context must be a
         * MainActivity, or the cast throws.
         */
        init {
            val displayMetrics = DisplayMetrics()
            (binding.root.context as MainActivity).windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            // Takes the screen width minus four times the _16dp dimension. For example, a 1080 px
            // screen with _16dp at 40 px gives 920 px.
            val width =
                displayMetrics.widthPixels - itemView.context.resources.getDimensionPixelOffset(R.dimen._16dp) * 4
            // Integer maths keeps the width-to-height ratio near 177:100, so 100 * 920 / 177 gives
            // 519 after truncation.
            val height = 100 * width / 177

            binding.imgComboCornSortDrinkListItem.layoutParams.width = width
            binding.imgComboCornSortDrinkListItem.layoutParams.height = height
            binding.txtComboNameCornSortDrinkListItem.layoutParams.width = width
            binding.txtComboDesCornSortDrinkListItem.layoutParams.width = width
        }

        fun onBind(item: com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem) {
            binding.imgComboCornSortDrinkListItem.load(item.imageUrl)
            binding.txtComboNameCornSortDrinkListItem.text = item.name
            binding.txtComboDesCornSortDrinkListItem.text = item.description

            // The price uses US digit grouping, so 45000 is shown as "45,000" between the cost
            // label and the currency string.
            binding.txtComboPriceCornSortDrinkListItem.text = Html.fromHtml(
                "${
                    binding.root.context.getString(
                        R.string.cost
                    )
                } ${String.format(Locale.US, "%,d", item.price)}${
                    binding.root.context.getString(
                        R.string.str_vnd
                    )
                }"
            )

            // The stepper receives this item's limit, count and object along with the adapter's
            // listener, so it reports its changes for this item.
            binding.stepperCornSortDrinkListItem.maxQuanity = item.maxQuantity
            binding.stepperCornSortDrinkListItem.currentQuantity = item.quantity
            binding.stepperCornSortDrinkListItem.item = item
            binding.stepperCornSortDrinkListItem.mOnAction = onChanged

        }

    }

    fun setData(ataList: ArrayList<com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem>) {
        dataList.clear()
        dataList.addAll(ataList)
        notifyDataSetChanged()
    }

    /**
     * The id must match an item in the list. That item's quantity becomes 0, and only its row is
     * redrawn.
     */
    fun reset(id:String) {
        val cornItem = dataList.firstOrNull {
            it.id == id
        }
        val index = dataList.indexOf(cornItem)
        dataList[index].quantity = 0
        notifyItemChanged(index)
    }
}
