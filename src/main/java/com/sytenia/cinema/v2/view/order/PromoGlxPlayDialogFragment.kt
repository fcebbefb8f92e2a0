/*
 * Shows a promotional image in a dialog with a close control. The image address is read from the
 * shared preferences held by the OrderViewModel, which Koin shares between this dialog and its
 * host. The view binding is created in onCreateView, and onViewCreated then loads the image and
 * wires up the close action.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sytenia.cinema.databinding.FragmentPromoGalaxyPlayDialogBinding
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PromoGlxPlayDialogFragment : DialogFragment() {
    private lateinit var fragmentPromoGalaxyPlayDialogBinding: FragmentPromoGalaxyPlayDialogBinding
    private val viewModel by sharedViewModel<OrderViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // A transparent window background lets the inflated layout set the visible shape instead
        // of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentPromoGalaxyPlayDialogBinding = FragmentPromoGalaxyPlayDialogBinding.inflate(inflater, container, false)

        return fragmentPromoGalaxyPlayDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding can be used here only because onCreateView has already assigned it; reading
        // it earlier would throw, since it is lateinit.
        val url = viewModel.sharedPreferences.getString("URL_STRING_POPUP_INFOS").toString()

        fragmentPromoGalaxyPlayDialogBinding.imgFullPromoGP.load(url)

        // Tapping the close text only dismisses the dialog and leaves the shared view model
        // untouched, so its state remains available to the host screen.
        fragmentPromoGalaxyPlayDialogBinding.txtClosePromoGP.setOnSingleClickListener {dismiss() }
    }
}
