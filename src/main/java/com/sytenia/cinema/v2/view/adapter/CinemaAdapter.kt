/*
 * Lists cinemas in a RecyclerView, each row with a landscape image, name, address, phone and an
 * optional distance. setData replaces the rows, and onBindViewHolder passes each CinemaItem to
 * bindCinema, which fills the views and keeps the item in the row's tag. The click listener set in
 * the holder's init reads that tag. It calls onCinemaSelected only when the network is available;
 * otherwise it shows the disconnect dialog.
 */
package com.sytenia.cinema.v2.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.CinemaItemListBinding
import com.sytenia.cinema.models.ScaleView
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.util.Locale

class CinemaAdapter(var onCinemaSelected: (CinemaItem) -> Unit) :
    RecyclerView.Adapter<CinemaAdapter.CinemaViewHolder>() {

    private var cinemaList: ArrayList<CinemaItem> = arrayListOf()
    private var cinemaItemListBinding: CinemaItemListBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CinemaViewHolder {
        val binding = CinemaItemListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CinemaViewHolder(binding)
    }

    /**
     * The items are copied, so later changes to the caller's list are not seen here. Every row is
     * rebound afterwards.
     */
    fun setData(data: List<CinemaItem>) {
        cinemaList.clear()
        cinemaList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cinemaList.size
    }

    override fun onBindViewHolder(holder: CinemaViewHolder, position: Int) {
        val item = cinemaList[position]
        holder.bindCinema(item)
    }


    inner class CinemaViewHolder(val binding: CinemaItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The size is computed once per holder from ScreenUtils.getScaleBanner. The thumbnail
         * keeps its layout size unless both with and height are positive.
         */
        var scaleView: ScaleView

        init {
            val activity = binding.root.context as MainActivity
            scaleView = ScreenUtils.getScaleBanner(activity, 93, 70)
            if (scaleView.with > 0 && scaleView.height > 0) {
                binding.imvCinemaThumbCinemaItem.layoutParams.width = scaleView.with
                binding.imvCinemaThumbCinemaItem.layoutParams.height = scaleView.height
            }

            // set onClick on item cinema
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                    return@setOnSingleClickListener
                }
                val item = binding.root.tag as CinemaItem
                onCinemaSelected(item)
            }
        }

        fun bindCinema(item: CinemaItem) {
            binding.root.tag = item // keep the item for the click listener
            binding.imvCinemaThumbCinemaItem.load(item.imageLandscape, R.drawable.ic_theatre_placeholder, R.drawable.ic_theatre_placeholder)
            binding.txtCineNameCinemaItem.text = item.name
            binding.txtCineAddressCinemaItem.text = item.address
            binding.txtCinePhoneCinemaItem.text = itemView.context.getString(R.string.phone, item.phone)

            // A distance of zero meters hides the view. Any other value shows it again, which is
            // needed because a recycled row may have been hidden by an earlier item.
            if (item.meter == 0.toLong()) {
                binding.txtDistanceCinemaItem.gone()
            } else {
                binding.txtDistanceCinemaItem.show()
                // From 1000 meters up, the value is integer-divided into whole kilometres, so 2500
                // becomes "2 km" and 12345678 becomes "12,345 km" with US grouping. Below that,
                // 850 stays "850 m".
                if (item.meter >= 1000) {
                    binding.txtDistanceCinemaItem.text =
                        String.format(Locale.US, "%,d", item.meter / 1000) + " km"
                } else {
                    binding.txtDistanceCinemaItem.text =
                        String.format(Locale.US, "%,d", item.meter) + " m"
                }
            }

            if (adapterPosition == itemCount) {
            }
        }
    }
}
