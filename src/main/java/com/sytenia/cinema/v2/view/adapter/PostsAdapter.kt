/*
 * Shows PostsItem entries as rows in a RecyclerView, each with an image, a name and a grouped view
 * count, and passes the tapped item to onPostSelected. Holders size their image card and info
 * column once, in init, from a scale for a 150 by 100 banner. Taps read the bound item back from
 * the root view's tag, which bindData sets.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.PostItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.util.Locale

class PostsAdapter(
    var onPostSelected: (PostsItem) -> Unit
) : RecyclerView.Adapter<PostsAdapter.PostsViewHolder>() {

    var dataList = ArrayList<PostsItem>()

    inner class PostsViewHolder(private val binding: PostItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var scaleView: ScaleView

        init {
            // Requires a MainActivity context; with any other context, creating a holder throws
            // ClassCastException.
            val fragmentActivity: FragmentActivity = (binding.root.context as MainActivity)
            scaleView = ScreenUtils.getScaleBanner(fragmentActivity, 150, 100)
            // Applied only when both scaled sizes are positive; the info column then gets the same
            // height as the image card.
            if (scaleView.getWith() > 0 && scaleView.getHeight() > 0) {
                binding.cardViewPostItemImage.layoutParams.width = scaleView.getWith()
                binding.cardViewPostItemImage.layoutParams.height = scaleView.getHeight()
                binding.layoutPostItemInfo.layoutParams.height = scaleView.getHeight()
            }
            // When the network is unavailable, a tap shows the disconnect dialog and skips the
            // callback.
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                onPostSelected.invoke((binding.root.tag as PostsItem))
            }
        }

        fun bindData(item: PostsItem) {
            binding.root.tag = item
            binding.txtPostItemName.text = item.name
            binding.imgPostItemImage.load(item.imageLandscape)

            // Locale.US fixes the grouping separator whatever the device locale is, so 1234567
            // views shows as 1,234,567.
            binding.txtViewPostItem.text = String.format(Locale.US, "%,d", item.views)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        return PostsViewHolder(PostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    /**
     * Replaces the contents by copying the given elements into dataList, then rebinds every row.
     */
    fun setData(movieList: List<PostsItem>) {
        dataList.clear()
        dataList.addAll(movieList)

        notifyDataSetChanged()
    }


}
