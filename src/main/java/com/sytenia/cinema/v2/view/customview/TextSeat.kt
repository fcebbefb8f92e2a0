/*
 * Draws one seat of a seat map as a fixed-size frame holding a single TextView, and toggles that
 * seat between available and selecting when tapped. A caller builds the view with a callback, then
 * calls setData with a seat, a sticker list and the seat's index. setData stores the seat on the
 * text view's tag and the index on the frame's tag, then picks the background, text, size and
 * margins from the seat's status and its place in a couple or triple group. A tap reads both tags
 * back, checks the count kept in default shared preferences, flips the status, redraws through
 * setData and then calls the callback, so setData must run before any tap.
 */
package com.sytenia.cinema.v2.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sytenia.cinema.R
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.seat.SeatsItem
import com.sytenia.cinema.v2.model.seat.StickersItem
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil

/**
 * The callback gets the updated seat, the current sticker list and this seat's index after every
 * accepted tap, once the view has already redrawn itself.
 */
class TextSeat(
    context: Context,
    var seatCallback: (SeatsItem, List<StickersItem>, Int) -> Unit,
) : FrameLayout(context) {
    /**
     * Side length in dp of the square frame; the couple and triple "below" layouts also derive
     * their height and top margin from it.
     */
    private val scale=25
    private val textSize=13
    /**
     * Set from outside; it is passed to setData and to the callback on a tap, so it should match
     * the list the last setData call got.
     */
    internal var stickersList:List<StickersItem> = listOf()
    /**
     * Passed as a colour to setBackgroundColor, where 0 is fully transparent.
     */
    private var resIdWhite = 0
    lateinit var textView: TextView
    /**
     * The same object becomes the text view's layout params, so the margin setters below change
     * the text view's margins in place and keep changing them across setData calls.
     */
    private lateinit var params: ViewGroup.MarginLayoutParams
    init {
        init(context)
    }

    private fun init(context: Context) {
        // Lets AppCompat load vector drawables referenced from resources, which the seat
        // backgrounds are fetched as.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // A 25dp by 25dp frame at scale 25, converted to pixels for the current screen.
        layoutParams = LayoutParams(
            ScreenUtils.dpToPxInt(context, scale.toFloat()),
            ScreenUtils.dpToPxInt(context, scale.toFloat())
        )
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // The frame itself takes no taps; only the inner text view reacts, and only once setData
        // has enabled it.
        isClickable = false
        textView = TextView(context)
        params = LayoutParams(
            LayoutParams.FILL_PARENT,
            LayoutParams.FILL_PARENT
        )
        // Default gaps: 1dp left and right, 2dp top and bottom, so neighbouring seats do not
        // touch; the couple and triple setters zero the side facing the partner piece.
        params.rightMargin = ScreenUtils.dpToPxInt(context, 1f)
        params.leftMargin = params.rightMargin
        params.bottomMargin = ScreenUtils.dpToPxInt(context, 2f)
        params.topMargin = params.bottomMargin
        textView.textSize = textSize.toFloat()
        textView.gravity = Gravity.CENTER
        textView.layoutParams = params
        textView.isClickable = false
        textView.setOnSingleClickListener{
            // The count is read fresh on every tap, and an unset value reads as 0.
            val prefSettings = PreferenceManager.getDefaultSharedPreferences(context)
            val maxinimumSeatCount=prefSettings.getInt("SEAT_COUNT",0)
            // Fails if setData has not yet stored a seat on the tag.
            val seatItem = textView.tag as SeatsItem
            if(seatItem.status==AVAILABLE){
                // A couple seat is refused when the count is 7 and any seat is refused at 8; for
                // example a count of 7 plus a two-seat couple would reach 9.
                if(maxinimumSeatCount==8||(maxinimumSeatCount==7&& seatItem.isCoupleSeat)){
                    GalaxyDialogUtil.showAlertMsg(context,R.drawable.ic_dialog_alert,context.getString(R.string.maxinimun_is_8_seats), "")
                    return@setOnSingleClickListener
                }
                // A triple seat is refused at 6, 7 or 8; for example 6 plus three seats would
                // reach 9, which the previous check does not catch.
                if((maxinimumSeatCount==8||maxinimumSeatCount==6||maxinimumSeatCount==7)&& seatItem.isTripleSeat){
                    GalaxyDialogUtil.showAlertMsg(context,R.drawable.ic_dialog_alert,context.getString(R.string.maxinimun_is_8_seats), "")
                    return@setOnSingleClickListener
                }
                seatItem.status=SELECTING
            }else{
                seatItem.status=AVAILABLE
            }
            // Redraws with the new status before the callback runs; the index comes from the frame
            // tag that setData wrote.
            setData(seatItem, stickersList,tag as Int)
            seatCallback.invoke(seatItem, stickersList, tag as Int)
        }
        addView(textView)
    }

    private fun setTextValue(text: String) {
        textView.text = text
    }

    private fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setData(
        seatsItem: SeatsItem,
        stickers: List<StickersItem>,
        seatIndex: Int
    ) {
        // Both tags are what the tap handler reads back, so every redraw must go through here to
        // keep them current.
        textView.tag = seatsItem
        textView.gravity = Gravity.CENTER
        tag = seatIndex
        // A random sticker is chosen on every call, so redrawing a sold seat can show a different
        // sticker image each time.
        val sticker = stickers.randomOrNull()
        // Blank titles and every non-available status start from a cleared, transparent, disabled
        // view with margins set for the row position.
        if (seatsItem.displayTitle.isEmpty() || seatsItem.status != AVAILABLE) {
            setTextValue("")
            setBackgroundColor(resIdWhite)
            setClickableText(false)
            background = null
            if (seatsItem.belowCoupleSeat== true) {
                setBelowCoupleSeat()
            } else if (seatsItem.belowTripleSeat== true) {
                setBelowTripleSeat()
            } else {
                resetLayoutParam()
            }
            // An available seat with a blank title stops here and stays an empty, untappable gap;
            // other statuses go on to their own branches.
            if (seatsItem.status == AVAILABLE) return
        }
        if (seatsItem.status == AVAILABLE) {
            setTextValue("")
            textView.setTypeface(null, Typeface.NORMAL)
        }
        // Each couple or triple piece gets its own shape and loses the margin on the side that
        // meets its partner, so the pieces join into one wide seat.
        if (seatsItem.isCoupleSeat == true && seatsItem.isLeft() && seatsItem.status == AVAILABLE) {
            textView.background = context.resources.getDrawable(R.drawable.seat_left)
            setClickableText(true)
            setLeftCoupleSeat()
        }
        if (seatsItem.isCoupleSeat == true && seatsItem.isRight() && seatsItem.status == AVAILABLE) {
            textView.background = context.resources.getDrawable(R.drawable.seat_right)
            setClickableText(true)
            setRightCoupleSeat()
        }
        if (seatsItem.isTripleSeat == true && seatsItem.isLeftTriple() && seatsItem.status == AVAILABLE) {
            textView.background = context.resources.getDrawable(R.drawable.seat_left_triple)
            setClickableText(true)
            setLeftTripleSeat()
        }
        if (seatsItem.isTripleSeat == true && seatsItem.isCenterTriple() && seatsItem.status == AVAILABLE) {
            textView.background = context.resources.getDrawable(R.drawable.seat_center)
            setClickableText(true)
            setCenterTripleSeat()
        }
        if (seatsItem.isTripleSeat== true && seatsItem.isRighTriple() && seatsItem.status == AVAILABLE) {
            textView.background = context.resources.getDrawable(R.drawable.seat_right_triple)
            setClickableText(true)
            setRightTripleSeat()
        }
        // Single seats: type 3 gets the seat_vip drawable and every other type gets seat_avaiable.
        if (!(seatsItem.isCoupleSeat == true) && !(seatsItem.isTripleSeat == true) && seatsItem.status == AVAILABLE) {
            if(seatsItem.type == 3) {
                textView.background = context.resources.getDrawable(R.drawable.seat_vip)
            }
            else {
                textView.background = context.resources.getDrawable(R.drawable.seat_avaiable)
            }
            setClickableText(true)
            // Restores the full default size and margins, which an earlier setData may have
            // changed on this reused view.
            if (seatsItem.belowCoupleSeat== true) {
                setBelowCoupleSeat()
            } else if (seatsItem.belowTripleSeat== true) {
                setBelowTripleSeat()
            } else {
                resetLayoutParam()
            }
            setTextSizeText(11)
        }
        // Sold seats are grouped by title: a title of digits only (which includes an empty one)
        // gets a seat image, and any other title is shown as plain dark text.
        if (seatsItem.status == SOLD_OUT) {
            if (seatsItem.belowCoupleSeat== true) {
                setBelowCoupleSeat()
            } else if (seatsItem.belowTripleSeat== true) {
                setBelowTripleSeat()
            } else {
                resetLayoutParam()
            }
            if (TextUtils.isDigitsOnly(seatsItem.displayTitle)) {
                if (!(seatsItem.isCoupleSeat== true) && !(seatsItem.isTripleSeat== true)) {
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_selected)
                    } else {
                        // Glide loads the sticker asynchronously and swaps it in as the background
                        // when ready; until then the text view keeps its current background, and
                        // clearing the load leaves the bitmap in place.
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                } else if (seatsItem.isCoupleSeat== true && seatsItem.isLeft()) {
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_left_selected)
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    setLeftCoupleSeat()
                } else if (seatsItem.isCoupleSeat== true && seatsItem.isRight()) {
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_right_selected)
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    setRightCoupleSeat()
                } else if (seatsItem.isTripleSeat== true && seatsItem.isLeftTriple()) {
                    // The left and right triple pieces use the same sold drawables as the couple
                    // halves; only the centre piece has its own.
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_left_selected)
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    setLeftTripleSeat()
                } else if (seatsItem.isTripleSeat== true && seatsItem.isCenterTriple()) {
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_center_selected)
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    setCenterTripleSeat()
                } else if (seatsItem.isTripleSeat== true && seatsItem.isRighTriple()) {
                    if (stickers.isEmpty()) {
                        textView.background = context.resources.getDrawable(R.drawable.seat_right_selected)
                    } else {
                        Glide.with(context)
                            .asBitmap()
                            .load(sticker?.image)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    val d: Drawable = BitmapDrawable(context.resources, resource)
                                    textView.background = d
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    setRightTripleSeat()
                }
                // The size is set after the branches so every digit-titled sold seat uses 11sp,
                // whichever piece it is.
                setTextSizeText(11)
            } else {
                setTextValue(seatsItem.displayTitle)
                setBackgroundColor(resIdWhite)
                textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                setTextColor(Color.parseColor("#333333"))
                setTextSizeText(13)
            }
            // Sold seats of either kind end disabled, so they cannot be tapped into another
            // status.
            setClickableText(false)
        }
        // Selecting seats get a selecting-style shape for their piece, stay enabled so a tap can
        // clear them, and show the seat's detail text in bold white at 9sp.
        if (seatsItem.status == SELECTING) {
            if (seatsItem.belowCoupleSeat== true) {
                setBelowCoupleSeat()
            } else if (seatsItem.belowTripleSeat== true) {
                setBelowTripleSeat()
            } else {
                resetLayoutParam()
            }
            if (!(seatsItem.isCoupleSeat== true) && !(seatsItem.isTripleSeat== true)) {
                textView.background = context.resources.getDrawable(R.drawable.seat_selecting)
            } else if (seatsItem.isCoupleSeat== true && seatsItem.isLeft()) {
                textView.background = context.resources.getDrawable(R.drawable.seat_left_selecting)
                setLeftCoupleSeat()
            } else if (seatsItem.isCoupleSeat== true && seatsItem.isRight()) {
                textView.background = context.resources.getDrawable(R.drawable.seat_right_selecting)
                setRightCoupleSeat()
            } else if (seatsItem.isTripleSeat== true && seatsItem.isLeftTriple()) {
                textView.background = context.resources.getDrawable(R.drawable.seat_left_selecting)
                setLeftTripleSeat()
            } else if (seatsItem.isTripleSeat== true && seatsItem.isCenterTriple()) {
                textView.background = context.resources.getDrawable(R.drawable.seat_center_selecting)
                setCenterTripleSeat()
            } else if (seatsItem.isTripleSeat== true && seatsItem.isRighTriple()) {
                textView.background = context.resources.getDrawable(R.drawable.seat_right_selecting)
                setRightTripleSeat()
            }
            setClickableText(true)
            textView.setTextColor(resources.getColor(R.color.white))
            textView.setTypeface(null, Typeface.BOLD)
            // Reads the seat back from the tag, which holds the same seat stored at the top of
            // this call.
            textView.text = (textView.tag as SeatsItem).displayDetail
            textView.textSize = 9f
        }
    }

    /**
     * Undoes every layout setter below: frame back to 25dp square, text margins back to 1dp sides
     * and 2dp top and bottom; params is already the text view's layout object, so it is not
     * reassigned here.
     */
    private fun resetLayoutParam() {
        layoutParams.width = ScreenUtils.dpToPxInt(context, scale.toFloat())
        layoutParams.height = ScreenUtils.dpToPxInt(context, scale.toFloat())
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        params.rightMargin = ScreenUtils.dpToPxInt(context, 1f)
        params.leftMargin = params.rightMargin
        params.bottomMargin = ScreenUtils.dpToPxInt(context, 2f)
        params.topMargin = params.bottomMargin
    }

    /**
     * Clickable, enabled and focusable always change together, so a disabled seat neither takes
     * taps nor focus.
     */
    private fun setClickableText(_click: Boolean) {
        textView.isClickable = _click
        textView.isEnabled = _click
        textView.isFocusable = _click
    }

    private fun setTextSizeText(_size: Int) {
        textView.textSize = _size.toFloat()
    }

    /**
     * Zeroes the right margin so the left half meets the right half, whose left margin
     * setRightCoupleSeat zeroes; the outer 1dp margins stay.
     */
    private fun setLeftCoupleSeat() {
        params.rightMargin = 0
        textView.layoutParams = params
    }

    private fun setRightCoupleSeat() {
        params.leftMargin = 0
        textView.layoutParams = params
    }

    /**
     * At scale 25 the frame grows to 37.5dp tall and the text view gets a 12.5dp top margin,
     * pushing the seat down half a seat while keeping its 25dp width.
     */
    private fun setBelowCoupleSeat() {
        layoutParams.width = ScreenUtils.dpToPxInt(context, scale.toFloat())
        layoutParams.height = ScreenUtils.dpToPxInt(context, scale * 1.5f)
        params.topMargin = ScreenUtils.dpToPxInt(context, scale * .5f)
        textView.layoutParams = params
    }

    /**
     * Same margin change as the left couple half, so a triple's left piece joins the centre piece.
     */
    private fun setLeftTripleSeat() {
        params.rightMargin = 0
        textView.layoutParams = params
    }

    private fun setRightTripleSeat() {
        params.leftMargin = 0
        textView.layoutParams = params
    }

    /**
     * The centre piece drops both side margins, since it meets a piece on each side.
     */
    private fun setCenterTripleSeat() {
        params.leftMargin = 0
        params.rightMargin = 0
        textView.layoutParams = params
    }

    /**
     * Same height and top margin as the couple version, at scale 25 a 37.5dp frame with a 12.5dp
     * top margin.
     */
    private fun setBelowTripleSeat() {
        layoutParams.width = ScreenUtils.dpToPxInt(context, scale.toFloat())
        layoutParams.height = ScreenUtils.dpToPxInt(context, scale * 1.5f)
        params.topMargin = ScreenUtils.dpToPxInt(context, scale * .5f)
        textView.layoutParams = params
    }

    companion object {
        /**
         * These are the seat statuses used above: -1 selecting, 0 available, 1 sold.
         */
        private const val SELECTING = -1
        private const val AVAILABLE = 0
        private const val SOLD_OUT = 1
    }
}
