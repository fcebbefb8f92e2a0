/*
 * Lists user ranks, each row showing the rank icon, its required amount and a three-segment
 * progress bar. Which segments are highlighted depends on the user's expense compared with this
 * rank's amount and the next rank's amount. setData stores the expense together with the list and
 * redraws all rows, because each row's highlighting reads both values. On every bind, a row first
 * restores its segment backgrounds and visibility, since recycled holders keep whatever the last
 * binding set, and then applies the highlights. Tapping a row passes its bound RankItem to
 * onRankSelected.
 */
package com.sytenia.cinema.v2.view.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.RankItemBinding
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.user.RankItem
import java.util.Locale

class UserRankAdapter(var onRankSelected: (RankItem) -> Unit) :
    RecyclerView.Adapter<UserRankAdapter.PostsViewHolder>() {
    /**
     * Compared against each rank's requiredAmount in bindData; a new value shows only after
     * setData rebinds the rows.
     */
    var userExpense = 0
    var dataList = ArrayList<RankItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        val binding = RankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PostsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    fun setData(enpense: Int, movieList: List<RankItem>) {
        this.dataList.clear()
        this.dataList.addAll(movieList)
        this.userExpense = enpense
        notifyDataSetChanged()
    }

    inner class PostsViewHolder(val binding: RankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Background states are captured from the freshly inflated layout once per holder, so each
         * bind can restore the original look. newDrawable gives each segment a fresh drawable
         * rather than one left changed by setBackgroundColor.
         */
        private val defaultStartBg = binding.viewStartRankItem.background?.constantState
        private val defaultAfter1Bg = binding.viewAfter1RankItem.background?.constantState
        private val defaultAfter2Bg = binding.viewAfter2RankItem.background?.constantState
        init {
            binding.root.setOnSingleClickListener {
                // Reads the tag set in bindData, so it sees the rank currently bound to this
                // holder.
                onRankSelected(binding.root.tag as RankItem)
            }
        }

        fun bindData(item: RankItem) {
            binding.root.tag = item
            binding.viewStartRankItem.background = defaultStartBg?.newDrawable()
            binding.viewAfter1RankItem.background = defaultAfter1Bg?.newDrawable()
            binding.viewAfter2RankItem.background = defaultAfter2Bg?.newDrawable()
            // Undoes gone() from an earlier binding as the last row, because recycled holders keep
            // that visibility.
            binding.viewAfter1RankItem.visibility = View.VISIBLE
            binding.imgThumbRankItem.load(item.icon, null, null)
            // Formats the amount with US grouping separators, so 1500000 becomes 1,500,000, then
            // appends the str_vnd string and parses the result as HTML.
            binding.txtRequiredAmountRankItem.text =
                Html.fromHtml(
                    "${String.format(Locale.US, "%,d", item.requiredAmount)}${
                        binding.root.context.getString(
                            R.string.str_vnd
                        )
                    }"
                )
            // Progress bar segments are highlighted depending on where the user's expense
            // lies between this rank's amount and the next rank's amount
            val prev = dataList[adapterPosition].requiredAmount!!
            // The next rank's amount, or 0 for the last row; that 0 is why the first and last
            // branches check after != 0. requiredAmount must be non-null for this rank and the
            // next, since !! throws otherwise.
            val after =
                if (adapterPosition < itemCount - 1) dataList[adapterPosition + 1].requiredAmount!! else 0
            // Example with amounts 0, 1,000,000 and 5,000,000 and an expense of 2,000,000: the
            // first row gets prev 0 and after 1,000,000, so expense >= after fills all three
            // segments.
            if (adapterPosition == 0) {
                if (userExpense == prev) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense >= after && after != 0) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter2RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense >= prev + 1 && userExpense < after) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                }
            } else if (adapterPosition == itemCount - 1) {
                binding.viewAfter1RankItem.gone()
                if (userExpense == prev) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense >= after && after != 0) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter2RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense > prev) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter2RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                }
            } else {
                // Middle rows: in the example, the second row has prev 1,000,000 and after
                // 5,000,000, so an expense above prev fills all three segments.
                if (userExpense == prev) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense >= after) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter2RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                } else if (userExpense > prev) {
                    binding.viewStartRankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter1RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                    binding.viewAfter2RankItem.setBackgroundColor(Color.parseColor("#1174C2"))
                }
            }
        }
    }
}
