/*
 * Renders a list of transaction items of three kinds, movie, reward and concession, into one
 * shared row layout. setData replaces the backing list and refreshes every row; onBindViewHolder
 * hands each item to its holder, which stores it in the root view's tag and chooses a bind path by
 * the item's type string. The click listener is attached once per holder and reads the item back
 * from that tag, so a row must be bound before it can be clicked. Because holders are reused, each
 * bind path resets several views, such as enabled state, visibility, colour saturation and alpha,
 * that another path may have changed.
 */
package com.sytenia.cinema.v2.view.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ItemTransactionBinding
import com.sytenia.cinema.response.TransactionItem
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * onItemSelected receives the tapped item, but only while the network is available and only when
 * the item has no reward or a reward whose expiredStatus is false.
 */
class TransactionsAdapter(var onItemSelected: ((item: TransactionItem) -> Unit)) :
    RecyclerView.Adapter<TransactionsAdapter.PostsViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setData is the method here that
     * replaces its contents.
     */
    var dataList = ArrayList<TransactionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val binding = ItemTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        dataList[position].also { item ->
            holder.bindData(item)
        }
    }

    /**
     * The list is cleared before copying, so passing an empty list empties the adapter;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(movieList: List<TransactionItem>) {
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()
    }

    inner class PostsViewHolder(val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One matrix per holder, mutated on each bind; every bind path sets its saturation and
         * then builds a new filter from it.
         */
        private val matrix: ColorMatrix = ColorMatrix()
        private val cf: ColorMatrixColorFilter = ColorMatrixColorFilter(matrix)

        init {
            // The initial filter comes from a fresh ColorMatrix, which is the identity, so images
            // show in full colour until a bind changes it.
            binding.imgPortraitTransactionItem.colorFilter = cf

            //* set on click
            binding.rootLayoutTransactionItem.setOnSingleClickListener {
                // When offline, the disconnect dialog is shown and the callback is not called.
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(
                        context = binding.root.context
                    )
                } else {
                    // The tag is set in bindData, so this cast relies on the holder having been
                    // bound.
                    val item = binding.root.tag as TransactionItem
                    // expired rewards are not selectable
                    if (item.reward == null || item.reward?.expiredStatus == false) {
                        onItemSelected(item)
                    }
                }
            }
        }

        fun bindData(item: TransactionItem) {
            binding.root.tag = item

            // Type strings other than these three leave the views as last bound, though the tag
            // still holds the new item and a click can still report it.
            when (item.type) {
                "movie" -> {
                    bindMovie(item)
                }
                "reward" -> {
                    bindReward(item)
                }
                "concession" -> {
                    bindConcession(item)
                }
            }
        }

        private fun bindMovie(item: TransactionItem) {
            // Undoes the dimming and half-transparent image that an expired reward may have left
            // on this reused holder.
            removeOpacity()
            // Re-enables the row, which bindReward disables for expired rewards.
            binding.root.isClickable = true
            binding.root.isFocusable = true
            binding.root.isEnabled = true
            binding.imgPortraitTransactionItem.load(
                item.movie?.imagePortrait.toString(),
                R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
            )
            // Saturation 1 restores full colour after a reward bind may have set it to 0.
            matrix.setSaturation(1f)
            binding.imgPortraitTransactionItem.colorFilter = ColorMatrixColorFilter(matrix)

            // Banner Title Movie name
            binding.layoutCinemaInfoTransactionItem.show()
            binding.txtMovieNameTransactionItem.text = item.movie?.name

            binding.txtMovieSubtitleTransactionItem.text =
                item.movie?.movieFormat?.uppercase(Locale.getDefault())

            // txtAgeRating
            binding.txtAgeRetrictionTransactionItem.show()
            binding.txtAgeRetrictionTransactionItem.setAge(item.movie?.age)


            // txtScreenName
            if (item.session.screenName.isNotEmpty()) {
                // Appended after a " - " separator; hidden when the screen name is empty.
                binding.txtScreenNameTransactionItem.show()
                binding.txtScreenNameTransactionItem.text = " - " + item.session.screenName
            } else {
                binding.txtScreenNameTransactionItem.gone()
            }

            // txtCineName
            binding.txtCineNameTransactionItem.text = item.cinema.name

            // txtShowTime
            if (item.session.sessionDate.isNotEmpty()) {
                var timeString = ""
                var dateString = ""
                // sessionDate is expected as a date part and a time part separated by one space.
                val list = item.session.sessionDate.split(" ")
                // Any other number of parts leaves the show time and date texts unchanged.
                if (list.size == 2) {
                    timeString = list.last()
                    val sdfTime = SimpleDateFormat("HH:mm:ss")
                    // parse throws ParseException if the time part is not in HH:mm:ss form; for
                    // example "19:30:00" becomes "19:30" below.
                    val dTime = sdfTime.parse(timeString)
                    val sdfTimeFm = SimpleDateFormat("HH:mm")
                    timeString = sdfTimeFm.format(dTime)
                    binding.txtShowTimeTransactionItem.text = timeString

                    dateString = list.first()
                    val generateDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, dateString)
                    // The day name is looked up with the view's context, so it follows the app's
                    // resources.
                    val dayOfWeek = DateUtils.getNameDayOfWeek(generateDate, binding.root.context)
                    val dateFormatted = DateUtils.toString(generateDate)
                    binding.txtShowDateTransactionItem.text =
                        " - " + dayOfWeek + ", " + dateFormatted
                }
            }
        }

        private fun bindConcession(item: TransactionItem) {
            removeOpacity()
            binding.root.isClickable = true
            binding.root.isFocusable = true
            binding.root.isEnabled = true
            binding.txtAgeRetrictionTransactionItem.gone()
            binding.imgPortraitTransactionItem.load(
                item.concession?.image.toString(),
                R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
            )
            matrix.setSaturation(1f)
            binding.imgPortraitTransactionItem.colorFilter = ColorMatrixColorFilter(matrix)

            // Banner Title Movie name
            binding.txtMovieNameTransactionItem.text =
                binding.root.context.getString(R.string.str_popcorn_combo)

            // txtCineName
            binding.txtCineNameTransactionItem.text = item.cinema.name

            // set summary list
            val arrLst = ArrayList<String>()
            // Each booked entry becomes "amount x name", e.g. amount 2 and name "Combo" give "2x
            // Combo"; joinToString then joins them with ", ".
            item.concession?.bookedList?.forEach {
                arrLst.add(it.amount.toString() + "x " + it.name.toString())
            }
            binding.layoutCinemaInfoTransactionItem.show()
            binding.txtMovieSubtitleTransactionItem.text = arrLst.joinToString()

            // txtShowTime
            if (item.booking?.transactionDate?.isNotEmpty() == true) {
                var list: List<String>? = null

                // Only the date part of transactionDate is used and the time part is dropped;
                // unlike the movie path, the text has no leading " - ".
                list = item.booking?.transactionDate?.split(" ")
                if (list?.size == 2) {
                    val dateString = list.first()
                    val generateDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, dateString)
                    val dayOfWeek = DateUtils.getNameDayOfWeek(generateDate, binding.root.context)
                    val dateFormatted = DateUtils.toString(generateDate)
                    binding.txtShowDateTransactionItem.text =
                        "$dayOfWeek, $dateFormatted"
                }
            }
        }

        private fun bindReward(item: TransactionItem) {
            binding.txtAgeRetrictionTransactionItem.gone()
            binding.layoutCinemaInfoTransactionItem.gone()
            binding.imgPortraitTransactionItem.load(
                item.reward?.image.toString(),
                R.drawable.ic_image_error_portrait, R.drawable.ic_image_error_portrait
            )
            binding.txtMovieNameTransactionItem.text = item.reward?.title
            binding.txtMovieSubtitleTransactionItem.text =
                item.reward?.description

            // A null expiredStatus or a null reward also takes the else branch, so it is shown as
            // expired, matching the click check that only accepts false.
            if (item.reward?.expiredStatus == false) {
                binding.root.isClickable = true
                binding.root.isFocusable = true
                binding.root.isEnabled = true
                // txtShowTime
                val list = item.reward!!.expiryDate.trim().split(" ")
                if (list.first().isNotEmpty()) {
                    val dateString = list.first()
                    val generateDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, dateString)
                    val dateFormatted = DateUtils.toString(generateDate)
                    binding.txtShowDateTransactionItem.text =
                        binding.root.context.getString(R.string.str_exp_date) + " " + dateFormatted
                }

                matrix.setSaturation(1f)
                binding.imgPortraitTransactionItem.colorFilter = ColorMatrixColorFilter(matrix)
                // Called after the filter is set; it also resets image alpha to 255, undoing the
                // 128 set for expired rewards.
                removeOpacity()
            } else {
                // Disabling the row blocks clicks on the view itself; the click handler checks
                // expiredStatus as well.
                binding.root.isClickable = false
                binding.root.isFocusable = false
                binding.root.isEnabled = false

                // txtShowTime
                binding.txtShowDateTransactionItem.text =
                    binding.root.context.getString(R.string.str_exp_date) + " " +
                            binding.root.context.getString(R.string.str_expired)

                // color image
                matrix.setSaturation(0f)
                binding.imgPortraitTransactionItem.colorFilter = ColorMatrixColorFilter(matrix)
                // 128 of 255 makes the grayscale image about half transparent.
                binding.imgPortraitTransactionItem.imageAlpha = 128 //Int [0,255]
                applyOpacity()
            }
        }

        /**
         * Dims only the three text views to 60%; image alpha is set separately by the
         * expired-reward path.
         */
        private fun applyOpacity() {
            binding.txtMovieNameTransactionItem.alpha =
                0.6f
            binding.txtMovieSubtitleTransactionItem.alpha = 0.6f
            binding.txtShowDateTransactionItem.alpha = 0.6f
        }

        /**
         * Restores full alpha on the texts and the image; every bind path except the
         * expired-reward branch calls it.
         */
        private fun removeOpacity() {
            binding.txtMovieNameTransactionItem.alpha =
                1f
            binding.txtMovieSubtitleTransactionItem.alpha = 1f
            binding.txtShowDateTransactionItem.alpha = 1f
            binding.imgPortraitTransactionItem.imageAlpha = 255
        }
    }
}
