/*
 * Shows transactions grouped by date as a vertical list of groups, where each row holds a date
 * label and a nested vertical list of that group's transactions. Every row owns one
 * TransactionsAdapter that receives the group's items on each bind, and all nested lists take
 * their view holders from one shared pool. The selection callback given to this adapter is passed
 * on to each nested adapter.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.ItemTransactionGroupItemBinding
import com.sytenia.cinema.models.TransactionGroupItem
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class TransactionsGroupAdapter(
    var onItemSelected: (TransactionItem) -> Unit
) : RecyclerView.Adapter<TransactionsGroupAdapter.PostsViewHolder>() {

    /**
     * One pool for all nested lists, so item views that scroll out of one group's list can be
     * reused by another group's list instead of being inflated again.
     */
    var sharedPool =
        RecyclerView.RecycledViewPool()

    /**
     * Change the contents through setData, which notifies the adapter after copying.
     */
    var dataList = ArrayList<TransactionGroupItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val binding = ItemTransactionGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        val movie = dataList[position]
        holder.bindData(movie)
    }

    /**
     * Copies the given items into dataList, so later changes to the caller's list are not seen.
     * Every row is redrawn, since no diff is computed.
     */
    fun setData(movieList: List<TransactionGroupItem>) {
        this.dataList.clear()
        this.dataList.addAll(movieList)
        notifyDataSetChanged()
    }

    inner class PostsViewHolder(val binding: ItemTransactionGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused; bindData swaps its data instead of building a new
         * adapter on every bind.
         */
        var adapter = TransactionsAdapter(onItemSelected)

        init {
            // Set once in the holder's constructor, so every nested list uses the same pool.
            binding.rvTransacionGroupItem.setRecycledViewPool(sharedPool)
            binding.rvTransacionGroupItem.adapter = adapter
            binding.rvTransacionGroupItem.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.root.setOnSingleClickListener {
                // Without a connection only the disconnect dialog is shown
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context!!)
                    return@setOnSingleClickListener
                }
                (binding.root.tag as? TransactionItem)?.let { onItemSelected(it) }
            }
        }

        fun bindData(item: TransactionGroupItem) {
            // The tag holds the bound item because the click listener set in init outlives any
            // single binding and reads the row's current data from the tag.
            binding.root.tag = item
            binding.txtTransactionGroupItemDate.text = item.transactionDate
            // Feeds the nested adapter, which refreshes the inner list with this group's
            // transactions.
            adapter.setData(item.transactionItems)
        }
    }
}
