/*
 * Lists notifications, drawing unread ones in bold with a status marker, and reports a tapped one
 * through onNotificationItemClickListener. setData replaces the list with a full redraw, while
 * addData appends a page and notifies only the inserted range. Each holder tags its root with the
 * bound item. On a tap with the network available, it passes that item to the callback, then sets
 * isRead in place and rebinds that row so the unread look goes away.
 */
package com.sytenia.cinema.v2.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.databinding.NotificationListItemBinding
import com.sytenia.cinema.response.NotificationItem
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import java.text.SimpleDateFormat

class NotificationListAdapter(var onNotificationItemClickListener : (NotificationItem) -> Unit) : RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>() {

    var mItemList = ArrayList<NotificationItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.onBind(mItemList[position])
    }

    fun setData(itemList : ArrayList<NotificationItem>){
        mItemList.clear()
        mItemList.addAll(itemList)
        notifyDataSetChanged()
    }
    fun addData(itemList : ArrayList<NotificationItem>){
        // The size before appending is the first new index: with 10 rows and 5 new ones, rows 10
        // to 14 are announced as inserted.
        val startPosition = mItemList.size
        mItemList.addAll(itemList)
        notifyItemRangeInserted(startPosition, itemList.size)
    }

    inner class NotificationViewHolder(val binding : NotificationListItemBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnSingleClickListener {
                if (!Utilities.isNetworkAvailable(binding.root.context)) {
                    GalaxyDialogUtil.showDisconnectDialog(binding.root.context)
                } else {

                    val item = binding.root.tag as NotificationItem

                    // The callback runs before the item is marked read, so it still sees the old
                    // isRead value.
                    onNotificationItemClickListener(item)
                    if(!item.isRead) {
                        item.isRead = true
                        notifyItemChanged(adapterPosition)
                    }
                }
            }

        }

        fun onBind(item : NotificationItem){
            binding.root.tag = item
            binding.txtNoticeNameNotiListItem.text = item.title
            binding.txtNoticeDescriptionNotiListItem.text = item.shortDescription
            // createdAt is split on spaces: the first piece is taken as the date and the last as
            // the time, so a value with no space uses the same text for both. A time of 14:05:30
            // shows as 14:05 ahead of the formatted date. A time not in HH:mm:ss form makes parse
            // throw.
            val dateList = item.createdAt.split(" ")
            val timeShow = SimpleDateFormat("HH:mm:ss").parse(dateList.last())
            val timeText = SimpleDateFormat("HH:mm").format(timeShow)
            val createDateFormat = DateUtils.toString(DateUtils.toDate(DateUtils.formatYYYYMMDD, dateList.first()))
            binding.txtNoDaysAgoNotiListItem.text = "$timeText $createDateFormat"
            if(item.isRead){
                binding.readStatusNotiListItem.gone()
                // Typeface.create with NORMAL builds a non-bold typeface, because a recycled view
                // may still carry the bold one set by the unread branch.
                binding.txtNoticeNameNotiListItem.typeface = Typeface.create(binding.txtNoticeNameNotiListItem.typeface, Typeface.NORMAL)
            }else{
                binding.readStatusNotiListItem.show()
                binding.txtNoticeNameNotiListItem.setTypeface(binding.txtNoticeNameNotiListItem.typeface, Typeface.BOLD)
            }


        }

    }
}
