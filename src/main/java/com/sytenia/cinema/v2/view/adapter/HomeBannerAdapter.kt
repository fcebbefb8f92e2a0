/*
 * Lists home banners as landscape images and passes the tapped BannerItem to onBannerSelected.
 * setData copies the given list into a private list and redraws all rows. Each holder stores its
 * current item in the root view's tag during onBind. The click listener, set once in init, reads
 * the item back from that tag, so a recycled holder reports the item it was last bound to.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.ItemHomeBannerBinding
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.banner.BannerItem

class HomeBannerAdapter(
    var onBannerSelected: (BannerItem) -> Unit
) : RecyclerView.Adapter<HomeBannerAdapter.HomeBannerItemViewHolder>() {

    private var mBannerList = arrayListOf<BannerItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerItemViewHolder {
        return HomeBannerItemViewHolder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = mBannerList.size

    override fun onBindViewHolder(holder: HomeBannerItemViewHolder, position: Int) {
        holder.onBind(mBannerList[position])
    }

    fun setData(dataList: ArrayList<BannerItem>) {
        mBannerList.clear()
        mBannerList.addAll(dataList)
        notifyDataSetChanged()
    }

    inner class HomeBannerItemViewHolder(val binding: ItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The cast needs onBind to have run first; until then the tag holds no BannerItem.
                onBannerSelected(binding.root.tag as BannerItem)
            }
        }

        fun onBind(item: BannerItem) {
            binding.root.tag = item
            binding.imvItemHomeBanner.load(item.imageLandscape)
        }
    }
}
