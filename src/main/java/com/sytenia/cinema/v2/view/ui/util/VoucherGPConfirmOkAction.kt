/*
 * A function object run as a dialog's OK action. It asks the view model to activate GP, and when
 * the response arrives it closes the dialog. It then shows either a congratulation alert naming
 * item, whose confirm pops the back stack, or an alert with the server's error message.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.response.RewardCardItem
import com.sytenia.cinema.v2.viewmodel.rewardcard.RewardCardViewModel

class VoucherGPConfirmOkAction(
    private val viewModel: RewardCardViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dialog: Dialog,
    private val context: Context,
    private val item: RewardCardItem,
    private val util: GalaxyDialogUtil,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The observer is bound to viewLifecycleOwner, so no alert is shown once that lifecycle is
        // destroyed.
        viewModel.activateGP().observe(viewLifecycleOwner) { respone ->
            if (!respone.hasError) {
                dialog.dismiss()
                val message = context.getString(R.string.active_sucess)
                val title = context.getString(R.string.str_title_popup_congratulations, item.name)
                val btnMessageYes = context.getString(R.string.confirm)

                util.showAlertMsg(
                    context,
                    R.drawable.ic_dialog_ok,
                    message,
                    title,
                    true,
                    btnMessageYes,
                    object : DialogConfirmCallback {
                        override fun confirm() {
                            navController.popBackStack()
                        }
                    })
            } else {
                dialog.dismiss()
                // The message is null when the error carries no data, and it is passed on as is.
                val message = respone?.error?.data?.message
                util.showAlertMsg(context, message = message)
            }
        }
    }
}
