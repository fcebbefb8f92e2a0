/*
 * Builds Android dialogs for the app's common prompts: movie rating, alerts, confirmations,
 * waiting screens, age checks, package details, voucher activation and point exchanges. Each
 * builder follows the same sequence: create a Dialog, drop its title bar, set cancelability,
 * background and the shared dim amount, inflate a layout, fill its views by ID, wire click
 * handlers and usually stretch the window to full width. The show... builders and getDialogRating
 * display the dialog themselves, while the get... and waiting builders only return it, so the
 * caller must call show(). showAlertMsg falls back to showDisconnectDialog when the message is
 * empty, and showConfirmVIGExchange hands its formatted text to showConfirmDialog. Beyond the dim
 * constant the object holds no state; builders that need it pass the object itself into their
 * click actions.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.callback.OnDialogClickCallback
import com.sytenia.cinema.callback.RatingCallback
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.response.SubscriptionItem
import com.sytenia.cinema.v2.extension.view.capitalize1stWord
import com.sytenia.cinema.v2.extension.view.displayHTML
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.seat.PackagesItem
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView
import com.sytenia.cinema.v2.view.ui.rewardcard.VoucherMyRewardCouponFragment
import com.sytenia.cinema.v2.viewmodel.movie.Data
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

object GalaxyDialogUtil {

    /**
     * Dim factor for the content behind every dialog built here; Window.setDimAmount takes 0 (no
     * dimming) to 1 (fully dark), so 0.75 darkens the screen strongly.
     */
    private const val DIM_AMOUNT_BACKGROUND = 0.75F

    /**
     * Shows the rating dialog at once and returns nothing. Back and outside touches cannot close
     * it, so only Exit or Update end it. Only Update reports a value: the bar's rating truncated
     * to Int, so a rating of 3.5 reaches callback.rate as 3. Exit closes without calling the
     * callback.
     */
    fun getDialogRating(
        context: Context,
        data: Data,
        callback: RatingCallback
    ) {
        val dialog = Dialog(context)
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_rating)

        val btnExit = dialog.findViewById<Button>(R.id.btnExit)
        val btnUpdate = dialog.findViewById<Button>(R.id.btnUpdate)
        val img = dialog.findViewById<ImageView>(R.id.imgThumb)
        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
        val txtMovieName = dialog.findViewById<TextView>(R.id.txtMovieName)
        val txtScore = dialog.findViewById<TextView>(R.id.txtScore)

        // fromUser is ignored, so the score label tracks every rating change, programmatic ones
        // included, and always shows the truncated whole number, the same value Update later
        // sends.
        ratingBar.setOnRatingBarChangeListener(object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                val displayRate = rating.toInt()
                txtScore.text = displayRate.toString()
            }
        })

        ratingBar.progressTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow_sea))

        img.load(data.imagePortrait)
        // Wraps the name in quote marks with a space inside each, so a name shown as Avatar is
        // displayed as " Avatar ".
        txtMovieName.text = "\" ${data.name.capitalize1stWord()} \""

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets only the inflated layout draw, instead of the
        // default dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnExit.setOnClickListener {
            dialog.dismiss()
        }

        // The rating is read from the bar at click time, not from txtScore, so the callback gets
        // the same truncated value the label shows.
        btnUpdate.setOnClickListener {
            val rating = ratingBar.rating.toInt()
            callback.rate(rating)
            dialog.dismiss()
        }

        // Focus is requested only after the dialog is on screen. isFocusableInTouchMode is needed
        // because in touch mode requestFocus fails for views that are focusable only by key
        // navigation.
        dialog.setOnShowListener {
            btnUpdate.isFocusable = true
            btnUpdate.isFocusableInTouchMode = true
            btnUpdate.requestFocus()
        }

        // setLayout is applied after setContentView, giving a full-width window whose height
        // follows the layout.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Returns the dialog already shown. With a null or empty message it returns a different,
     * already shown disconnect-style dialog, and the one set up before that check is never shown.
     * Empty title and closeTitle fall back to resource strings. The icon is only applied to the
     * dialog that is not returned in the empty case.
     */
    fun showAlertMsg(
        context: Context,
        @DrawableRes icon: Int = R.drawable.ic_dialog_error,
        message: String?,
        title: String = "",
        enableByDefault: Boolean = false,
        closeTitle: String = "",
        onDialogConfirmCallback: DialogConfirmCallback? = null
    ): Dialog {
        // Declared var because the empty-message branch replaces it with the fallback dialog.
        var dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.common_dialog_notify_layout)
        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIconCommomDialogNotifyLayout)
        imgIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))

        // For a null message this yields the text "null", but that case returns early below, so only
        // non-empty messages reach the label.
        val messeage = message.toString()

        // Without a message, fall back to a generic server error dialog
        if (TextUtils.isEmpty(message)) {
            // The fallback gets a null callback, so onDialogConfirmCallback is never called in
            // this case, and retry false makes its button read str_close.
            dialog = showDisconnectDialog(context, context.getString(R.string.information), context.getString(R.string.str_server_error), null, false)
            return dialog
        }

        dialog.findViewById<TextView>(R.id.tvMessageCommomDialogNotifyLayout).displayHTML(messeage)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleCommomDialogNotifyLayout)
        tvTitle.text = title.ifEmpty { context.resources.getString(R.string.str_message) }

        val tvClose = dialog.findViewById<TextView>(R.id.tvCancelCommomDialogNotifyLayout)
        // Only a caller-supplied label goes through capitalize1stWord; the str_close fallback is
        // used exactly as stored.
        val textShow = if (closeTitle.isNotEmpty()) closeTitle.capitalize1stWord() else context.resources.getString(R.string.str_close)
        tvClose.text = textShow

        // The confirm callback runs before dismiss, so it executes while the dialog is still
        // showing; with a null callback the button only dismisses.
        dialog.findViewById<TextView>(R.id.tvCancelCommomDialogNotifyLayout).setOnClickListener {
            onDialogConfirmCallback?.confirm()
            dialog.dismiss()
        }

        // The close button gets initial focus only when asked; the default false leaves focus
        // where the dialog puts it.
        if (enableByDefault) {
            dialog.setOnShowListener {
                dialog.findViewById<TextView>(R.id.tvCancelCommomDialogNotifyLayout).let { view ->
                    view.isFocusable = true
                    view.isFocusableInTouchMode = true
                    view.requestFocus()
                }
            }
        }

        dialog.show()
        return dialog
    }

    /**
     * Unlike most builders here, the back key can cancel this dialog. The close button's click
     * goes to a DismissDialogAction built on this dialog. The dialog is returned unshown.
     */
    fun inDevelopmentDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_in_development)

        val btnCloseWaiting = dialog.findViewById<TextView>(R.id.btnCloseWaiting)
        btnCloseWaiting.setOnSingleClickListener(action = DismissDialogAction(dialog))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    /**
     * Wires no buttons, so with the default cancellable = false the caller that shows it must also
     * dismiss it. No setLayout call is made, so the window keeps the size Dialog gives it.
     */
    fun waitingDialog(
        context: Context,
        cancellable: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancellable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_waiting)
        return dialog
    }

    /**
     * The close button's action is built only from the callback and receives no reference to this
     * dialog. The dialog is returned unshown.
     */
    fun waitingPayment(
        context: Context,
        cancellable: Boolean,
        onDialogConfirmCallback: DialogConfirmCallback
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancellable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_wating_payment)

        val btnCloseWaiting = dialog.findViewById<TextView>(R.id.btnCloseWaiting)
        btnCloseWaiting.setOnSingleClickListener(action = WaitingPaymentConfirmAction(onDialogConfirmCallback))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Chooses the message by age: "16" and "18" use msg_age_confirm_1618, and anything else, null
     * included, uses msg_age_confirm. Either way the age is formatted into the string, so "13"
     * appears as 13, and a null age is formatted as the text null, as String.format does for a
     * null %s.
     */
    fun getDialogAgeConfirm(context: Context, age: String?, onDialogClickCallback: OnDialogClickCallback): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_age_confirmation)

        when (age) {
            "16", "18" -> {
                dialog.findViewById<TextView>(R.id.txtMsg).apply {
                    text = context.getString(R.string.msg_age_confirm_1618, age)
                }
            }

            else -> {
                dialog.findViewById<TextView>(R.id.txtMsg).apply {
                    text = context.getString(R.string.msg_age_confirm, age)
                }
            }
        }

        // The age label receives the same raw age, whichever message was chosen above.
        dialog.findViewById<AgeRetrictionTextView>(R.id.cLabel).apply {
            setAge(age)
        }

        // Both buttons get their labels from string resources, and their single-click actions
        // receive this dialog together with the callback.
        val btnExit = dialog.findViewById<TextView>(R.id.btnExit)
        btnExit.text = context.getString(R.string.cancel).capitalize1stWord()
        btnExit.setOnSingleClickListener(action = AgeConfirmNegativeAction(dialog, onDialogClickCallback))

        val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)
        btnConfirm.text = context.getString(R.string.accepnt).capitalize1stWord()
        btnConfirm.setOnSingleClickListener(action = AgeConfirmPositiveAction(dialog, onDialogClickCallback))

        // Confirm is focused once the dialog is shown, so key navigation starts on Confirm and not
        // on Cancel.
        dialog.setOnShowListener {
            dialog.findViewById<TextView>(R.id.btnConfirm).isFocusable = true
            dialog.findViewById<TextView>(R.id.btnConfirm).isFocusableInTouchMode = true
            dialog.findViewById<TextView>(R.id.btnConfirm).requestFocus()
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Reuses the age-confirmation layout but always shows msg_age_K_confirm without formatting the
     * age into it. The label still gets the given age, and both buttons use the K-specific action
     * classes. Not cancelable, returned unshown.
     */
    fun getDialogAgeKConfirm(
        context: Context,
        age: String?,
        onDialogClickCallback: OnDialogClickCallback
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_age_confirmation)

        dialog.findViewById<TextView>(R.id.txtMsg).apply {
            text = context.getString(R.string.msg_age_K_confirm)
        }

        dialog.findViewById<AgeRetrictionTextView>(R.id.cLabel).apply {
            setAge(age)
        }

        val btnExit = dialog.findViewById<TextView>(R.id.btnExit)
        btnExit.text = context.getString(R.string.cancel).capitalize1stWord()
        btnExit.setOnSingleClickListener(action = AgeKConfirmNegativeAction(dialog, onDialogClickCallback))

        val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)
        btnConfirm.text = context.getString(R.string.accepnt).capitalize1stWord()
        btnConfirm.setOnSingleClickListener(action = AgeKConfirmPositiveAction(dialog, onDialogClickCallback))

        dialog.setOnShowListener {
            dialog.findViewById<TextView>(R.id.btnConfirm).isFocusable = true
            dialog.findViewById<TextView>(R.id.btnConfirm).isFocusableInTouchMode = true
            dialog.findViewById<TextView>(R.id.btnConfirm).requestFocus()
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Same construction as showConfirmDialog, but the context comes from the fragment, and the
     * buttons use the coupon action classes. requireContext throws IllegalStateException if the
     * fragment is not attached, so call it only while the fragment is attached. Uses a dark gray
     * window background instead of transparent, and shows the dialog before returning it.
     */
    fun showConfirmCouponDialog(
        fragment: VoucherMyRewardCouponFragment,
        @DrawableRes icon: Int? = R.drawable.ic_dialog_error,
        title: String = "",
        msg: String = "",
        subMsg: String? = null,
        negativeTitle: String = "",
        positiveTitle: String = "",
        enableByDefault: Boolean = true,
        onDialogClickCallback: OnDialogClickCallback?
    ): Dialog {
        val context = fragment.requireContext()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.DKGRAY))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_confirm)

        dialog.findViewById<TextView>(R.id.txtTitle).apply {
            this.text = title
        }

        dialog.findViewById<TextView>(R.id.txtMsg).apply {
            this.text = msg
        }

        // Only null hides the sub-message; an empty string still leaves an empty, visible
        // TextView.
        dialog.findViewById<TextView>(R.id.txtSubMsg).apply {
            if (subMsg == null) {
                gone()
            } else {
                show()
                text = subMsg
            }
        }

        // A null icon hides the image view. The drawable is cleared a few lines below, so the two
        // steps together handle the null case.
        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIcon).apply {
            if (icon == null) {
                gone()
            }
        }

        val btnExit = dialog.findViewById<TextView>(R.id.btnExit)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)

        imgIcon.setImageDrawable(if (icon != null) ContextCompat.getDrawable(context, icon) else null)

        // Both titles default to empty strings, so callers that omit them get blank button labels.
        btnExit.text = negativeTitle.capitalize1stWord()
        btnExit.setOnSingleClickListener(action = CouponNegativeClickAction(dialog, onDialogClickCallback))

        btnConfirm.text = positiveTitle.capitalize1stWord()
        btnConfirm.setOnSingleClickListener(action = CouponPositiveClickAction(dialog, onDialogClickCallback))

        // With the default true, Confirm gets focus when the dialog appears; false leaves focus
        // where the dialog puts it.
        if (enableByDefault) {
            dialog.setOnShowListener {
                btnConfirm.isFocusable = true
                btnConfirm.isFocusableInTouchMode = true
                btnConfirm.requestFocus()
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    /**
     * General confirmation builder: title, message, optional sub-message, optional icon and two
     * buttons whose single-click actions receive this dialog and the nullable callback. It cannot
     * be cancelled by back, uses a dark gray background, and is shown before being returned.
     * Unlike showAlertMsg, enableByDefault defaults to true here.
     */
    fun showConfirmDialog(
        context: Context,
        @DrawableRes icon: Int? = R.drawable.ic_dialog_error,
        title: String = "",
        msg: String = "",
        subMsg: String? = null,
        negativeTitle: String = "",
        positiveTitle: String = "",
        enableByDefault: Boolean = true,
        onDialogClickCallback: OnDialogClickCallback?
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.DKGRAY))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.dialog_confirm)

        dialog.findViewById<TextView>(R.id.txtTitle).apply {
            this.text = title
        }

        dialog.findViewById<TextView>(R.id.txtMsg).apply {
            this.text = msg
        }

        dialog.findViewById<TextView>(R.id.txtSubMsg).apply {
            if (subMsg == null) {
                gone()
            } else {
                show()
                text = subMsg
            }
        }

        // A null icon hides the view here, and the setImageDrawable call below clears its
        // drawable.
        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIcon).apply {
            if (icon == null) {
                gone()
            }
        }

        val btnExit = dialog.findViewById<TextView>(R.id.btnExit)
        val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)

        imgIcon.setImageDrawable(if (icon != null) ContextCompat.getDrawable(context, icon) else null)

        btnExit.text = negativeTitle.capitalize1stWord()
        btnExit.setOnSingleClickListener(action = ConfirmNegativeClickAction(dialog, onDialogClickCallback))

        btnConfirm.text = positiveTitle.capitalize1stWord()
        btnConfirm.setOnSingleClickListener(action = ConfirmPositiveClickAction(dialog, onDialogClickCallback))

        if (enableByDefault) {
            dialog.setOnShowListener {
                btnConfirm.isFocusable = true
                btnConfirm.isFocusableInTouchMode = true
                btnConfirm.requestFocus()
            }
        }

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    /**
     * Shown at once and returned. A null title or message falls back to the disconnected strings,
     * but an empty string is kept, since ?: only replaces null. retry only switches the button
     * label between str_retry and str_close; either way a click runs the callback, if given, and
     * then dismisses.
     */
    fun showDisconnectDialog(
        context: Context,
        customTitle: String? = null,
        customMsg: String? = null,
        callback: DialogConfirmCallback? = null,
        retry: Boolean = false
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_disconnect)
        val img = dialog.findViewById<ImageView>(R.id.imgIconLayoutDialogDisconnect)
        img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_disconnect))

        val message = customMsg ?: context.getString(R.string.disconnect_please_check_the_internet)
        dialog.findViewById<TextView>(R.id.tvMessageLayoutDialogDisconnect).apply {
            this.text = message
        }

        val title = customTitle ?: context.getString(R.string.str_disconnected)
        dialog.findViewById<TextView>(R.id.tvTitleLayoutDialogDisconnect).apply {
            this.text = title
        }

        dialog.findViewById<TextView>(R.id.tvCancelLayoutDialogDisconnect).apply {
            this.text = context.getString(
                if (retry) R.string.str_retry else R.string.str_close
            )
        }

        // The callback runs before dismiss, matching showAlertMsg; with a null callback the click
        // only closes the dialog.
        dialog.findViewById<TextView>(R.id.tvCancelLayoutDialogDisconnect).setOnClickListener {
            callback?.confirm()
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    /**
     * all on an empty string returns true, so "" counts as numeric. Char.isDigit accepts any
     * Unicode decimal digit, not only ASCII: "0912" gives true, "09-12" gives false.
     */
    fun isNumeric(toCheck: String): Boolean {
        return toCheck.all { it.isDigit() }
    }

    /**
     * Shows the submitted ID as text. OK hands the view model, ID, lifecycle owner, this dialog,
     * this object and the context to SubConfirmNationalIdAction, while Exit gets an action holding
     * only the dialog. Returned unshown and not cancelable.
     */
    fun getDialogSubConfirmNationalId(
        context: Context,
        nationalId: String,
        viewModel: SubscriptionViewModel,
        viewLifecycleOwner: LifecycleOwner,
        navController: NavController,
        item: SubscriptionItem
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_popup_subscription_confirm)

        val textView = dialog.findViewById<TextView>(R.id.textSubmittedNationalId)
        textView.text = nationalId
        val btnOK = dialog.findViewById<View>(R.id.btnOK)
        btnOK.setOnSingleClickListener(action = SubConfirmNationalIdAction(viewModel, nationalId, viewLifecycleOwner, dialog, this, context))

        val btnExit = dialog.findViewById<View>(R.id.btnExit)
        btnExit.setOnSingleClickListener(action = SubConfirmNationalIdDismissAction(dialog))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Copies the package's content, title, name, image, description and price into the ticket
     * layout; the two buttons' actions receive this dialog and the callback. Returned unshown.
     */
    fun getDialogPackageGalaXummer(
        context: Context,
        item: PackagesItem,
        onDialogClickCallback: OnDialogClickCallback
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_packages_ticket)

        dialog.findViewById<TextView>(R.id.txtContentLayoutDialogPackagesTicket).apply {
            this.text = item.content
        }

        dialog.findViewById<TextView>(R.id.txtTitleLayoutDialogPackagesTicket).apply {
            this.text = item.title
        }

        dialog.findViewById<TextView>(R.id.txtNameLayoutDialogPackagesTicket).apply {
            this.text = item.name
        }

        dialog.findViewById<ImageView>(R.id.imgPackageGLXLayoutDialogPackagesTicket).load(item.image)

        dialog.findViewById<TextView>(R.id.txtDescriptionLayoutDialogPackagesTicket).apply {
            this.text = item.description
        }

        dialog.findViewById<TextView>(R.id.txtPriceLayoutDialogPackagesTicket).apply {
            // The price is inserted as its string form with no grouping and đ appended directly,
            // so a price of 90000 displays as Price: 90000đ.
            this.text = "Price: ${item.price}đ"
        }

        dialog.findViewById<View>(R.id.btnConfirmLayoutDialogPackagesTicket).setOnSingleClickListener(action = GalaXummerPositiveAction(dialog, onDialogClickCallback))

        dialog.findViewById<View>(R.id.btnExitLayoutDialogPackagesTicket).setOnSingleClickListener(action = GalaXummerNegativeAction(dialog, onDialogClickCallback))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Same flow as the GalaXummer builder with the combo layout, but without setting a name; the
     * title is uppercased with the device's default locale.
     */
    fun getDialogPackageCombofriends(context: Context, item: PackagesItem, onDialogClickCallback: OnDialogClickCallback): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_packages_combo_friend)

        dialog.findViewById<TextView>(R.id.txtContentLayoutDialogPackagesTicket).apply {
            this.text = item.content
        }

        dialog.findViewById<TextView>(R.id.txtTitleLayoutDialogPackagesTicket).apply {
            this.text = item.title.uppercase(Locale.getDefault())
        }

        dialog.findViewById<ImageView>(R.id.imgPackageGLXLayoutDialogPackagesTicket).load(item.image)

        dialog.findViewById<TextView>(R.id.txtDescriptionLayoutDialogPackagesTicket).apply {
            this.text = item.description
        }

        dialog.findViewById<TextView>(R.id.txtPriceLayoutDialogPackagesTicket).apply {
            // The price goes through HTML so only the amount and đ take the font color, with a
            // space before đ, unlike the plain-text price in the GalaXummer dialog.
            this.text = Html.fromHtml("Price: <font color='#FFA500'>${item.price} đ</font>", Html.FROM_HTML_MODE_LEGACY)
        }

        dialog.findViewById<View>(R.id.btnConfirmLayoutDialogPackagesTicket).setOnSingleClickListener(action = CombofriendsPositiveAction(dialog, onDialogClickCallback))

        dialog.findViewById<View>(R.id.btnExitLayoutDialogPackagesTicket).setOnSingleClickListener(action = CombofriendsNegativeAction(dialog, onDialogClickCallback))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Sets the title from item.name. Exit gets an action holding only the dialog, while the
     * confirm button's action receives the dialog, this object, the context, view model, lifecycle
     * owner, nav controller and item. Returned unshown.
     */
    fun getDialogVoucherGP(
        context: Context,
        viewModel: RewardCardViewModel,
        viewLifecycleOwner: LifecycleOwner,
        navController: NavController,
        item: RewardCardItem,
        callback: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_voucher_galaxyplay)
        dialog.findViewById<TextView>(R.id.titleDiglogGP).apply {
            this.text = context.getString(R.string.str_title_popup_input_phone_number, item.name)
        }

        dialog.findViewById<View>(R.id.btnExit).setOnSingleClickListener(action = VoucherGpDismissAction(dialog))
        dialog.findViewById<View>(R.id.btnConfirmNationalID).setOnSingleClickListener(action = VoucherGpConfirmAction(dialog, this, context, viewModel, viewLifecycleOwner, navController, item))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Displays the phone number and, when the dialog is built, before any button is pressed,
     * writes the item's barcode and the phone into viewModel.activateGPRequest. The OK action gets
     * the view model, owner, dialog, context, item, this object and nav controller. Exit uses
     * DismissDialogAction. Returned unshown.
     */
    fun getDialogVoucherGPConfirm(
        context: Context,
        phone: String,
        viewModel: RewardCardViewModel,
        viewLifecycleOwner: LifecycleOwner,
        navController: NavController,
        item: RewardCardItem
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_voucher_galaxyplay_confirm)

        dialog.findViewById<TextView>(R.id.textSubmittedNationalId).text = phone
        // These fields stay set even if the user leaves with Exit, since nothing here resets them.
        viewModel.activateGPRequest.barcode = item.barcode
        viewModel.activateGPRequest.phone = phone
        dialog.findViewById<View>(R.id.btnOK).setOnSingleClickListener(action = VoucherGPConfirmOkAction(viewModel, viewLifecycleOwner, dialog, context, item, this, navController))
        dialog.findViewById<View>(R.id.btnExit).setOnSingleClickListener(action = DismissDialogAction(dialog))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * The VUI input's text watcher and the confirm action both receive this dialog and the reward
     * item. The confirm action also receives the context, the user's points and the callback, and
     * is registered with an explicit 500L where other buttons use the extension's default.
     * Returned unshown.
     */
    fun getDialogVIGExchange(
        context: Context,
        userPoint: String,
        item: RewardItem,
        callback: (Double, Double) -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_vig_exchange)

        val btnExit = dialog.findViewById<View>(R.id.btnExit)
        btnExit.setOnSingleClickListener(action = VigExchangeDismissAction(dialog))
        val edtVUI = dialog.findViewById<EditText>(R.id.edtVUI)
        edtVUI.addTextChangedListener(VigExchangeTextWatcher(dialog, item))

        val btnConfirm = dialog.findViewById<View>(R.id.btnConfirm)
        btnConfirm.setOnSingleClickListener(500L, VigExchangeConfirmAction(dialog, context, userPoint, item, callback))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.findViewById<TextView>(R.id.txtContent).apply {
            // userPoint must parse as an Int, otherwise toInt throws NumberFormatException, so
            // "12.5" or an empty string fails. Locale.US fixes the grouping separator as a comma
            // regardless of device locale: "12500" displays as 12,500.
            val userPointDisplay = String.format(Locale.US, "%,d", userPoint.toInt())
            this.text = Html.fromHtml(context.getString(R.string.str_exchange_messeage, userPointDisplay))
        }
        return dialog
    }

    /**
     * Title and content are built from the reward. Exit gets an action holding only the dialog,
     * and the confirm action receives the callback, the reward and the phone-number holder. Not
     * cancelable, returned unshown.
     */
    fun getDialogGLXExchange(
        context: Context,
        reward: RewardItem,
        callback: (String, String, Int) -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        // Mutable holder starting as an empty string. The confirm action receives the holder
        // itself, so it reads whatever value the holder holds when it runs; nothing in this method
        // writes to it after this line.
        val phoneNumberValue = Ref.ObjectRef<String>().apply { element = "" }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.let {
            it.setDimAmount(DIM_AMOUNT_BACKGROUND)
        }
        dialog.setContentView(R.layout.layout_dialog_glx_exchange)

        dialog.findViewById<View>(R.id.btnExit).setOnSingleClickListener(action = GlxExchangeDismissAction(dialog))

        dialog.findViewById<View>(R.id.btnConfirm).setOnSingleClickListener(
            500L, GlxExchangeConfirmAction(callback, reward, phoneNumberValue)
        )

        // The city selector is wired to GlxExchangeNoOpAction as a single shared object, so it
        // receives no reference to this dialog or its reward.
        dialog.findViewById<View>(R.id.txtSelectedCity).setOnSingleClickListener(500L, GlxExchangeNoOpAction)

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.findViewById<TextView>(R.id.txtTitle).apply {
            this.text = context.getString(R.string.str_glx_exchange_title, reward.name)
        }

        dialog.findViewById<TextView>(R.id.txtContent).apply {
            // The first argument prefixes the name with 1, and the cost is passed as text: a
            // reward named Popcorn costing 200 yields the arguments "1 Popcorn" and "200".
            this.text = context.getString(R.string.str_glx_exchange_content, "1 ${reward.name}", reward.pointCost.toString())
        }
        return dialog
    }

    /**
     * Builds the exchange confirmation text and shows it through showConfirmDialog. The returned
     * dialog is dropped, so callers cannot keep or dismiss it from here. The reward policy becomes
     * the sub-message, so a null policy hides that line. enableByDefault keeps its default true,
     * so Confirm gets initial focus.
     */
    fun showConfirmVIGExchange(
        context: Context,
        intPoint: Double,
        intVUI: Double,
        reward: RewardItem,
        onDialogClickCallback: OnDialogClickCallback?
    ) {
        val icon: Int? = R.drawable.ic_dialog_alert
        val title = context.getString(R.string.str_please_confirm).capitalize1stWord()
        // DecimalFormat("#") prints no decimals and no grouping and rounds half-even by default:
        // 1500.0 gives 1500, 2.5 gives 2 and 3.5 gives 4.
        val message = context.getString(
            R.string.str_exchange_confirm, DecimalFormat("#").format(intPoint), DecimalFormat("#").format(intVUI)
        )
        val subMessage = reward.policy
        val negativeTitle = context.getString(R.string.str_cancel)
        val positiveTitle = context.getString(R.string.str_confirm)
        GalaxyDialogUtil.showConfirmDialog(context, icon, title, message, subMessage, negativeTitle, positiveTitle, onDialogClickCallback = onDialogClickCallback)
    }
}
