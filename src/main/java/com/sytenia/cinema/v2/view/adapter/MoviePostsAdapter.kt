/*
 * Shows posts as image cards and reports a tapped post through onPostSelected. setData or clear
 * replaces dataList and redraws every row. onBindViewHolder hands each item to its holder, which
 * stores it in the root view's tag. The click listeners are set once per holder and read that tag
 * back, so a tap reports the item the holder last bound, and only while the network is available.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.MoviePostItemBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.post.PostsItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

class MoviePostsAdapter(var onPostSelected : (PostsItem)->Unit) : RecyclerView.Adapter<MoviePostsAdapter.PostsViewHolder>() {

    /**
     * Backing list, replaced wholesale by setData and emptied by clear, each followed by a full
     * redraw.
     */
    var dataList = ArrayList<PostsItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        return PostsViewHolder(MoviePostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class PostsViewHolder(val binding : MoviePostItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var scaleView: ScaleView

        /**
         * Sizes are worked out once per holder, since one holder serves many binds. The parent's
         * context must be a MainActivity or the cast throws. The size returned by getScaleBanner
         * for 328 and 219 is applied only when both of its values are positive; otherwise the
         * layout's own sizes stay.
         */
        init{
            scaleView = ScreenUtils.getScaleBanner(binding.root.context as MainActivity, 328, 219)
            if(scaleView.with > 0 && scaleView.height >0){
                binding.cardViewMoviePostItemImage.layoutParams.width = scaleView.with
                binding.imgPostImageMoviePostItem.layoutParams.width = scaleView.with
                binding.imgPostImageMoviePostItem.layoutParams.height = scaleView.height
                binding.txtPostNameMoviePostItem.layoutParams.width = scaleView.with
                binding.txtSeeMoreMoviePostItem.layoutParams.width = scaleView.with
            }

            // The root and the see-more text behave the same: without a network a disconnect
            // dialog appears instead of the callback.
            binding.root.setOnSingleClickListener{
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                } else {
                    onPostSelected(binding.root.tag as PostsItem)
                }
            }
            binding.txtSeeMoreMoviePostItem.setOnSingleClickListener{
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                } else {
                    onPostSelected(binding.root.tag as PostsItem)
                }
            }
        }

        fun bindData(item : PostsItem){
            // The click listeners read this tag, so it must be set before any tap on this holder
            // is handled.
            binding.root.tag = item
            item?.let {
                // A null or empty name clears the title text.
                if(!item.name.isNullOrEmpty()){
                    binding.txtPostNameMoviePostItem.text = item.name
                } else {
                    binding.txtPostNameMoviePostItem.text = ""
                }
                // The description is hidden for every post, whatever the item holds.
                binding.txtPostDescriptionMoviePostItem.gone()
                binding.imgPostImageMoviePostItem.load(item.imageLandscape)

            }
        }
    }

    /**
     * Copies the entries into dataList, so later changes to movieList do not reach the adapter.
     */
    fun setData(movieList : List<PostsItem>){
        dataList.clear()
        dataList.addAll(movieList)
        notifyDataSetChanged()

    }

    fun clear(){
        dataList.clear()
        notifyDataSetChanged()
    }
}
