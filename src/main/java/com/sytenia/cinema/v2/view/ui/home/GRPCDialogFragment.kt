/*
 * Shows a full-screen popup with a transparent window, whose title, description and button label
 * come from fragment arguments stored under the companion's key names. onViewCreated binds the
 * layout and reads these arguments once. Pressing OK reads an integer action code. Depending on
 * that code it closes the dialog, opens the web link externally, navigates to the in-app browser,
 * or opens the Android link if a specific app is installed and that app's store page if not.
 * Cancel only dismisses.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.GrpcDialogFragmentBinding
import com.sytenia.cinema.v2.extension.view.isAppInStall
import com.sytenia.cinema.v2.extension.view.openBrowser
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.util.InAppBrowserFragmentDirections

class GRPCDialogFragment : DialogFragment() {
    private lateinit var grpcDialogFragmentBinding: GrpcDialogFragmentBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent background means only the inflated layout is drawn, not the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the no-title
        // full-screen theme does not apply.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.grpc_dialog_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is lateinit, so nothing may touch it before this line.
        grpcDialogFragmentBinding = GrpcDialogFragmentBinding.bind(view)
        grpcDialogFragmentBinding.txtPopupDataDescription.text = arguments?.getString(description)
        grpcDialogFragmentBinding.txtPopupDataTitle.text = arguments?.getString(title)
        grpcDialogFragmentBinding.btnOK.text = arguments?.getString(text)
        grpcDialogFragmentBinding.btnOK.setOnSingleClickListener {
            // A missing web link becomes an empty string, which actions 3 and 4 still pass on.
            val web = arguments?.getString(web_link) ?: ""
            // 1: close, 2: open app link (or store page), 3: external browser, 4: in-app browser
            when (arguments?.getInt(action)) {
                // getInt gives 0 when the action key is absent, so no branch matches and the
                // dialog stays open.
                1 -> {
                    dismiss()
                }
                3 -> {
                    context?.openBrowser(web)
                    dismiss()
                }
                4 -> {
                    val action =
                        InAppBrowserFragmentDirections.actionOpenInAppBrowser(
                            web
                        )
                    findNavController().navigate(action)
                    dismiss()
                }
                2 -> {
                    val android = arguments?.getString(android_link) ?: ""

                    // With an empty Android link nothing happens and the dialog stays open.
                    if (!TextUtils.isEmpty(android)) {
                        // A null context makes this check false and leads to the store branch.
                        if (context?.isAppInStall("vn.fimplus.app.and") == true) {
                            val launchIntent = Intent(Intent.ACTION_VIEW)

                            val data: Uri = Uri.parse(android)
                            launchIntent.data = data
                            context?.startActivity(launchIntent)
                            dismiss()
                        } else {
                            val android = Uri.parse(
                                "https://play.google.com/store/apps/details?id=vn.fimplus.app.and"
                            )
                            startActivity(Intent(Intent.ACTION_VIEW, android))
                            dismiss()
                        }
                    }
                }
            }


        }
        grpcDialogFragmentBinding.btnCancel.setOnSingleClickListener {
            dismiss()
        }

    }

    companion object {
        /**
         * Callers must use these exact keys and must store the action value as an Int.
         */
        var msg_id = "msg_id"
        var title = "title"
        var description = "description"
        var android_link = "android_link"
        var web_link = "web_link"
        var text = "text"
        var action = "action"
    }

}
