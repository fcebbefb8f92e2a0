/*
 * Feeds a RecyclerView of subscription packages. setData replaces the whole list and redraws.
 * onCreateViewHolder picks one of two card layouts from the constructor flag, and onBindViewHolder
 * loads only the item's image into whichever ImageView that layout supplied. The flag is fixed for
 * each adapter, so every holder it creates comes from the same layout.
 */
package com.sytenia.cinema.v2.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.MyPackageVoucherItemBinding
import com.sytenia.cinema.databinding.SearchPackageVoucherItemBinding
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.v2.extension.view.load

/**
 * The package cards of the subscription tabs: the user's own packages use the my-package card,
 * the others the search-package card. Each card shows the package image.
 */
class SubscriptionPackageAdapter(private val myPackage: Boolean) :
    RecyclerView.Adapter<SubscriptionPackageAdapter.PackageViewHolder>() {
    private val dataList = arrayListOf<SubscriptionItem>()

    /**
     * Keeps the card's image view, so binding needs no knowledge of which layout made it.
     */
    class PackageViewHolder(root: ViewGroup, val image: ImageView) : RecyclerView.ViewHolder(root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<SubscriptionItem>) {
        // Clearing and refilling keeps a private list, so later changes to the caller's list do
        // not reach the adapter until setData is called again.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (myPackage) {
            MyPackageVoucherItemBinding.inflate(inflater, parent, false).let { PackageViewHolder(it.root, it.leftMoviePosterImageView) }
        } else {
            SearchPackageVoucherItemBinding.inflate(inflater, parent, false).let { PackageViewHolder(it.root, it.imvSearchPackage) }
        }
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.image.load(dataList[position].image)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
