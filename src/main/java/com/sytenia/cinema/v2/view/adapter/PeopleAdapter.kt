/*
 * Shows PeopleItem entries as image cards in a RecyclerView and passes the tapped item to
 * onPostSelected. Each holder sizes its views once, in init, from a scale for a 328 by 219 banner.
 * Its click listeners read the item back from the root view's tag, which bindData sets. setData
 * and clear replace the list and rebind every row.
 */
package com.sytenia.cinema.v2.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.MoviePostItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.html
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.character.PeopleItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class PeopleAdapter(
    var onPostSelected: (PeopleItem) -> Unit
) : RecyclerView.Adapter<PeopleAdapter.PostsViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; edits made directly to this list are not redrawn
     * until a notify call.
     */
    var dataList = ArrayList<PeopleItem>()

    inner class PostsViewHolder(private val binding: MoviePostItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var scaleView: ScaleView

        init {
            // The cast requires the parent's context to be MainActivity; with any other context,
            // creating a holder throws ClassCastException.
            val fragmentActivity: FragmentActivity = (binding.root.context as MainActivity)
            scaleView = ScreenUtils.getScaleBanner(fragmentActivity, 328, 219)
            // Sizes are applied only when both scaled dimensions are positive; the name and
            // see-more texts take the image width, so all three match.
            if (scaleView.getWith() > 0 && scaleView.getHeight() > 0) {
                binding.cardViewMoviePostItemImage.layoutParams.width = scaleView.getWith()
                binding.imgPostImageMoviePostItem.layoutParams.width = scaleView.getWith()
                binding.imgPostImageMoviePostItem.layoutParams.height = scaleView.getHeight()
                binding.txtPostNameMoviePostItem.layoutParams.width = scaleView.getWith()
                binding.txtSeeMoreMoviePostItem.layoutParams.width = scaleView.getWith()
            }
            // Both listeners show the disconnect dialog and skip the callback when the network is
            // unavailable.
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                onPostSelected.invoke((binding.root.tag as PeopleItem))
            }
            binding.txtSeeMoreMoviePostItem.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                onPostSelected.invoke((binding.root.tag as PeopleItem))
            }
        }

        fun bindData(item: PeopleItem) {
            // The listeners are set once per holder, so they read the current item from this tag
            // rather than capturing one.
            binding.root.tag = item
            // TextUtils.isEmpty is true for null or zero length; both branches update the view, so
            // a recycled row never keeps the previous item's state.
            if (!TextUtils.isEmpty(item.name)) {
                binding.txtPostNameMoviePostItem.show()
                binding.txtPostNameMoviePostItem.text = item.name
            } else {
                binding.txtPostNameMoviePostItem.gone()
            }
            if (!TextUtils.isEmpty(item.shortDescription)) {
                binding.txtPostDescriptionMoviePostItem.show()
                binding.txtPostDescriptionMoviePostItem.text = item.shortDescription.html
            } else {
                binding.txtPostDescriptionMoviePostItem.gone()
            }
            binding.imgPostImageMoviePostItem.load(item.imageLandscape)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        return PostsViewHolder(MoviePostItemBinding.inflate(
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
     * Copies the elements into dataList after clearing it, so later edits to the caller's list
     * don't reach the adapter.
     */
    fun setData(movieList: List<PeopleItem>) {
        dataList.clear()
        dataList.addAll(movieList)

        notifyDataSetChanged()
    }
    fun clear(){
        dataList.clear()
        notifyDataSetChanged()
    }
}
