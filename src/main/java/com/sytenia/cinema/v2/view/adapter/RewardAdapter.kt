/*
 * Shows reward cards in a RecyclerView. setData copies the given list and redraws it, and
 * onBindViewHolder hands each RewardItem to the holder's bindItem, which fills in the image, name
 * and star cost and stores the item in the root view's tag. Each holder sizes its views once, when
 * it is created, using ScreenUtils.getScaleBanner. Its click listeners read the tag and pass the
 * bound item to onRewardDetail or onRewardRedeem.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.RewardListItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.MainActivity
import java.util.ArrayList

class RewardAdapter(
    var onRewardRedeem: (rewardItem: RewardItem) -> Unit,
    var onRewardDetail: (rewardItem: RewardItem) -> Unit
) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {

    private var rewardList: ArrayList<RewardItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding =
            RewardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RewardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bindItem(rewardList[position])
    }

    /**
     * Copies dataList so the adapter keeps its own list, then notifyDataSetChanged redraws every
     * row.
     */
    fun setData(dataList: ArrayList<RewardItem>) {
        rewardList.clear()
        rewardList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class RewardViewHolder(
        val binding: RewardListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both casts require the holder's context to be MainActivity, otherwise creating the
         * holder throws. The sizes are computed once per holder, not on each bind.
         */
        var scaleView: ScaleView = ScreenUtils.getScaleBanner(binding.root.context as MainActivity, 172, 202)
        var imageScale: ScaleView = ScreenUtils.getScaleBanner(binding.root.context as MainActivity, 172, 101)

        init {
            // Sizes are applied only when scaleView has a positive width and height; otherwise the
            // sizes from the layout file stay.
            if (scaleView.with > 0 && scaleView.height > 0) {
                binding.imvRewardTapTapListItemImage.layoutParams.width = imageScale.with
                binding.imvRewardTapTapListItemImage.layoutParams.height = imageScale.height

                binding.cvRootLayoutRewardTapTapListItem.layoutParams.width = scaleView.with
                binding.layoutRewardTapTapListItem.layoutParams.width = scaleView.with
                binding.layoutRewardTapTapListItem.layoutParams.height = scaleView.height
                binding.layoutRewardTapTapListItemInfo.layoutParams.width = scaleView.with
            }

            // These listeners are set once per holder and read the tag at tap time, so they always
            // pass the item most recently bound by bindItem.
            binding.root.setOnSingleClickListener {
                val item = binding.root.tag as RewardItem
                onRewardDetail.invoke(item)
            }

            binding.btnRedeemRewardTapTapListItem.setOnSingleClickListener {
                val item = binding.root.tag as RewardItem
                onRewardRedeem.invoke(item)
            }
        }

        fun bindItem(item: RewardItem) {
            binding.imvRewardTapTapListItemImage.load(item.image)
            binding.txtRewardTapTapListItemName.text = item.name

            // Type 1 shows pointCost and type 2 shows exchangeRate, so exchangeRate 50 gives "50
            // Stars". A zero value shows the str_stars_equivalent text, and any other type shows
            // nothing.
            val rewardPoint = if (item.type == 1) {
                if (item.pointCost == 0) {
                    itemView.context.getString(R.string.str_stars_equivalent)
                } else {
                    "${item.pointCost} Stars"
                }
            } else if (item.type == 2) {
                if (item.exchangeRate == 0) {
                    itemView.context.getString(R.string.str_stars_equivalent)
                } else {
                    "${item.exchangeRate} Stars"
                }
            } else {
                ""
            }
            binding.txtRewardTapTapListItemPoint.text = rewardPoint
            // The tag must be set here because the click listeners added in init read the item
            // from it.
            binding.root.tag = item
        }
    }
}
