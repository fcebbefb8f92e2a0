/*
 * Checks a number typed into the dialog before opening a second confirmation dialog. On success
 * the current dialog is dismissed. The utility then builds and shows the follow-up dialog with the
 * number, view model, lifecycle owner, navigation controller and card item.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.sytenia.cinema.R
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel

class VoucherGpConfirmAction(
    private val dialog: Dialog,
    private val util: GalaxyDialogUtil,
    private val context: Context,
    private val viewModel: RewardCardViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val navController: NavController,
    private val item: RewardCardItem
) : () -> Unit {
    override fun invoke() {
        val number = dialog.findViewById<EditText>(R.id.txtNationalId).text.toString().trim()
        // The trimmed text must be exactly ten characters and pass isNumeric. For example, "
        // 0912345678 " passes, while "091234567" has nine and triggers the alert.
        if (number == "" || number.length < 10 || number.length > 10 || !GalaxyDialogUtil.isNumeric(number)) {
            util.showAlertMsg(
                context,
                message = context.getString(R.string.str_popup_check_phone_error)
            )
        } else {
            dialog.dismiss()
            util.getDialogVoucherGPConfirm(
                context, number, viewModel,
                viewLifecycleOwner, navController, item
            ).show()
        }
    }
}
