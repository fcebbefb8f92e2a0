package com.sytenia.cinema.v2.view.ui.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.databinding.LayoutDialogExtendPackageVoucherBinding
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.order.OrderPaymentMethodAdapter

/**
 * The subscription payment dialog, the one dialog GalaxyDialogUtil has no counterpart for.
 */
object LoadingDialogHelper {

    /**
     * Lists the payment methods held by adapter. Confirming closes the dialog and runs onConfirm;
     * exiting only closes it. The caller shows the returned dialog.
     */
    fun showPaymentMethodDialog(
        context: Context,
        adapter: OrderPaymentMethodAdapter?,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = LayoutDialogExtendPackageVoucherBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.rvSubPaymentMethods.layoutManager = LinearLayoutManager(context)
        binding.rvSubPaymentMethods.adapter = adapter
        binding.btnExit.setOnSingleClickListener { dialog.dismiss() }
        binding.btnConfirmPayment.setOnSingleClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
