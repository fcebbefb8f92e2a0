/*
 * Function object that submits a national id through the subscription view model and reacts to the
 * result. Each invocation calls updateProfileNationalId and observes the returned LiveData with
 * the given lifecycle owner. A response without error closes the dialog.
 */
package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel

class SubConfirmNationalIdAction(
    private val viewModel: SubscriptionViewModel,
    private val nationalId: String,
    private val viewLifecycleOwner: LifecycleOwner,
    private val dialog: Dialog,
    private val util: GalaxyDialogUtil,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.let {
            val updateProfileNationalIdData = it.updateProfileNationalId(nationalId)
            updateProfileNationalIdData.observe(viewLifecycleOwner, { updateProfileResponse ->
                if (!updateProfileResponse.hasError) {
                    dialog.dismiss()
                }
                else {
                    // On error the dialog stays open and the alert shows the error data's message,
                    // which is null if error or data is absent.
                    util.showAlertMsg(context, message = updateProfileResponse.error?.data?.message)
                }
            })
        }
    }
}
