/*
 * Shows promotion banners in a RecyclerView: setData sorts incoming promotions by their order and
 * replaces the whole list. Each row keeps its Promotion in the root view's tag, so the click
 * listener, set once per holder, passes the currently bound item to onBannerSelected. Image height
 * is fixed from the h given at construction.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ItemPromotionBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.banner.Promotion

class HomePromotionAdapter(
    var w: Int,
    var h: Int,
    var onBannerSelected: (Promotion) -> Unit
) :
    RecyclerView.Adapter<HomePromotionAdapter.HomeBannerItemViewHolder>() {

    /**
     * Filled only by setData; the caller's list object itself is not kept.
     */
    private val mBannerList: ArrayList<Promotion> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerItemViewHolder {
        val binding: ItemPromotionBinding = ItemPromotionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeBannerItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mBannerList.size
    }

    override fun onBindViewHolder(holder: HomeBannerItemViewHolder, position: Int) {
        holder.onBind(mBannerList[position])
    }

    fun setData(dataList: ArrayList<Promotion>) {
        mBannerList.clear()
        // Sorts the caller's list in place, so the caller sees it reordered; sortBy is stable, so
        // equal order values keep their input order.
        dataList.sortBy { it.order }
        mBannerList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class HomeBannerItemViewHolder(val binding: ItemPromotionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // Reads the tag instead of a captured item because holders are recycled across
                // positions, and the tag holds whatever onBind last set.
                onBannerSelected.invoke((binding.root.tag as Promotion))
            }
            // Width stays as inflated; height is h minus the _16dp offset, e.g. h = 300 px and a
            // 48 px offset give a 252 px image.
            binding.imvBannerPromotionItem.layoutParams = FrameLayout.LayoutParams(
                binding.imvBannerPromotionItem.layoutParams.width,
                h
                        - itemView.resources.getDimensionPixelOffset(R.dimen._16dp)
            )
        }

        fun onBind(item: Promotion) {
            binding.run {
                root.tag = item
                imvBannerPromotionItem.load(item.imageLandscape)
                txtPromotionItemName.text = item.name
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
