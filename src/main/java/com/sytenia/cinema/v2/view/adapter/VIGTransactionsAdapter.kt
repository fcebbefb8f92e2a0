/*
 * Shows a list of reward transactions in a RecyclerView and picks one of two row layouts for each
 * item. setData replaces the list and redraws everything. getItemViewType reads the reward's
 * expiredStatus, onCreateViewHolder inflates the expired or valid layout to match, and
 * onBindViewHolder hands the item to the matching holder's onBind. Each holder stores the bound
 * item in its root view's tag, and the valid row's click listener reads that tag back to pass the
 * current item to onItemSelected, so a row must be bound before its click is handled.
 */
package com.sytenia.cinema.v2.view.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.VigTransactionItemBinding
import com.sytenia.cinema.databinding.VigTransactionItemExpiredBinding
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener

/**
 * onItemSelected is only invoked from valid rows, because the expired holder registers no click
 * listener.
 */
class VIGTransactionsAdapter(var onItemSelected: (TransactionItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants are the values getItemViewType returns, and onCreateViewHolder treats any
     * value other than VIEW_HOLDER_VALID_TYPE as the expired layout.
     */
    companion object {
        const val VIEW_HOLDER_VALID_TYPE: Int = 2
        const val VIEW_HOLDER_EXPIRED_TYPE: Int = 1
    }

    /**
     * setData copies entries into this list instead of keeping the caller's list, so later changes
     * to the caller's list only appear after another setData call.
     */
    private var dataList: ArrayList<TransactionItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_HOLDER_VALID_TYPE) {
            val binding = VigTransactionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VIGTransactionViewHolder(binding)
        } else {
            val binding = VigTransactionItemExpiredBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VIGTransactionExpiredViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null reward, or an expiredStatus that is null or false, counts as valid, and only an
        // explicit true selects the expired layout.
        return if (dataList[position].reward?.expiredStatus == true) {
            return VIEW_HOLDER_EXPIRED_TYPE
        } else VIEW_HOLDER_VALID_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VIGTransactionViewHolder -> holder.onBind(dataList[position])
            is VIGTransactionExpiredViewHolder -> holder.onBind(dataList[position])
        }
    }

    /**
     * Each id is simply the position, so the item at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setData(dataList: ArrayList<TransactionItem>) {
        this.dataList.clear()
        // Only transactions with a vendor value of at most 2 are shown
        this.dataList.addAll(dataList.filter { it.vendor <= 2 })

        // A full refresh is used because filtering can change the list's size and order
        // arbitrarily.
        notifyDataSetChanged()
    }

    inner class VIGTransactionViewHolder(val binding: VigTransactionItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        private val context: Context = binding.root.context

        init {
            // The listener is attached once per holder, not on every bind, and it reads the tag
            // when the click happens, so a recycled holder reports whichever item it was last
            // bound to.
            binding.layoutRewardVIGTransactionItem.setOnSingleClickListener {
                val item: TransactionItem = binding.root.tag as TransactionItem
                onItemSelected.invoke(item)
            }
        }

        fun onBind(item: TransactionItem) {
            // The item is stored first so that the click listener set in init can retrieve it.
            binding.root.tag = item
            binding.imvRewardVIGTransactionItemImage.load(item.reward?.landscapeImage.toString())
            binding.txtRewardVIGTransactionItemName.text = item.reward?.title.toString()
            binding.txtRewardVIGTransactionItemDescription.text =
                item.reward?.description.toString()

            // TextUtils.isEmpty is true for both null and "", so a missing or empty expiryDate
            // shows the unlimited-expiry text instead of a date.
            if (!TextUtils.isEmpty(item.reward?.expiryDate)) {
                // Expects a date, optionally followed by a time after a space. Only the part before
                // the first space is parsed with formatYYYYMMDD.
                val dateArray: List<String>? = item.reward?.expiryDate?.trim()?.split(" ")

                // The first part is used however many parts there are.
                if (dateArray != null && dateArray.isNotEmpty()) {
                    val date =
                        DateUtils.toDate(DateUtils.formatYYYYMMDD, dateArray.first())
                    // The parsed date is formatted back to text with DateUtils.toString, so the
                    // shown format comes from DateUtils rather than from the raw server string.
                    binding.txtExpireDateVIGTransactionItem.text =
                        DateUtils.toString(date)
                }
            } else {
                binding.txtExpireDateVIGTransactionItem.text =
                    context.getString(R.string.str_unlimit_exp_date)
            }

        }

    }

    /**
     * This holder is used for rewards whose expiredStatus is true, and it has no click handling.
     */
    inner class VIGTransactionExpiredViewHolder(private val vigTransactionItemExpiredBinding: VigTransactionItemExpiredBinding) :
        RecyclerView.ViewHolder(
            vigTransactionItemExpiredBinding.root
        ) {

        private val context: Context = vigTransactionItemExpiredBinding.root.context

        init {
            // Expired rewards are shown in grayscale and half transparent
            val matrix = ColorMatrix().apply { setSaturation(0f) }
            // setSaturation(0f) removes all colour, leaving only luminance in the image.
            val filter = ColorMatrixColorFilter(matrix)

            // The filter and imageAlpha are set once in init because they are identical for every
            // expired row and persist across rebinding.
            vigTransactionItemExpiredBinding.imvRewardImageVigTransactionExpired.colorFilter = filter

            vigTransactionItemExpiredBinding.imvRewardImageVigTransactionExpired.imageAlpha = 128
        }

        fun onBind(item: TransactionItem) {
            vigTransactionItemExpiredBinding.root.tag = item

            vigTransactionItemExpiredBinding.imvRewardImageVigTransactionExpired.load(
                item.reward?.landscapeImage.toString()
            )

            vigTransactionItemExpiredBinding.txtRewardNameVigTransactionExpired.text =
                item.reward?.title.toString()

            vigTransactionItemExpiredBinding.txtRewardDescriptionVigTransactionExpired.text =
                item.reward?.description.toString()

            // Expired rows never show the expiry date, only the fixed expired string.
            vigTransactionItemExpiredBinding.txtExpireDateVigTransactionExpired.text =
                context.getString(R.string.str_expired)

            // Calling this on every bind has no cumulative effect, because alpha is assigned
            // rather than multiplied.
            applyOpacity()
        }

        /**
         * Sets the three text views to 60% opacity.
         */
        private fun applyOpacity() {
            vigTransactionItemExpiredBinding.txtRewardNameVigTransactionExpired.alpha =
                0.6f
            vigTransactionItemExpiredBinding.txtRewardDescriptionVigTransactionExpired.alpha =
                0.6f
            vigTransactionItemExpiredBinding.txtExpireDateVigTransactionExpired.alpha =
                0.6f
        }
    }
}
