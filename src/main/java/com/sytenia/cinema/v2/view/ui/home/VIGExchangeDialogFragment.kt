/*
 * Shows a dialog where the user types an amount to exchange for a reward, asks the server how many
 * points that amount costs, and hands both numbers to the fragment that opened it. The reward and
 * the user's point balance come from the fragment arguments under "REWARD_ID_KEY" and
 * "USER_POINT". Text changes flow through a debounced Rx stream into the view model's LiveData,
 * whose result fills the read-only cost field. The confirm button validates the input against the
 * balance and the reward's exchange rate, and only proceeds once that cost field holds a number.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.LayoutDialogVigExchangeBinding
import com.sytenia.cinema.request.RxGetRedeemObservable
import com.sytenia.cinema.response.RewardItem
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.view.ui.reward.MyMiniRewardListFragment
import com.sytenia.cinema.v2.view.ui.reward.MyRewardListFragment
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.view.ui.vig.RewardDetailFragment
import com.sytenia.cinema.v2.viewmodel.reward.RewardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VIGExchangeDialogFragment : DialogFragment() {
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so it is shared with the
     * other fragments there.
     */
    private val viewModel by sharedViewModel<RewardViewModel>()
    lateinit var waitingDialog: Dialog
    lateinit var item: RewardItem
    /**
     * Stays 0 when the argument is missing, which makes confirm stop at the zero-balance toast.
     */
    var userPoint: Int = 0
    /**
     * Holds only the text subscription and is cleared in onDestroy.
     */
    private var disposable = CompositeDisposable()
    private lateinit var layoutDialogVigExchangeBinding: LayoutDialogVigExchangeBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setDimAmount(0.75f)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_dialog_vig_exchange, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutDialogVigExchangeBinding = LayoutDialogVigExchangeBinding.bind(view)
        // A missing argument makes this cast throw, so callers must always pass a RewardItem under
        // this key.
        item = arguments?.getSerializable("REWARD_ID_KEY") as RewardItem
        userPoint = arguments?.getInt("USER_POINT") ?: 0
        // Must run after item and userPoint are read, because the confirm checks and the balance
        // text use them.
        initialValue()
        // Created before the subscription below, which shows and dismisses it.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)
        // Once the typed amount settles, ask the server how many stars it costs
        disposable.add(RxGetRedeemObservable.fromView(layoutDialogVigExchangeBinding.edtVUI).debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing the cost first means confirm refuses to proceed while a request is
                    // pending or the input is empty.
                    layoutDialogVigExchangeBinding.edtGStarRequired.setText("")
                    if (!TextUtils.isEmpty(it)) {
                        waitingDialog.show()
                        if (!Utilities.isNetworkAvailable(requireContext())) {
                            GalaxyDialogUtil.showDisconnectDialog(requireContext())
                            waitingDialog.dismiss()
                        } else {
                            // Each settled value adds a new observer on the view lifecycle; the
                            // typed text is parsed as a Long for the request.
                            viewModel.getPointsRedeemed(item.id, it.toLong()).observe(viewLifecycleOwner, Observer {
                                waitingDialog.dismiss()
                                if (it.hasError) {
                                    GalaxyDialogUtil.showAlertMsg(
                                            requireContext(),
                                            message = it.error?.data?.message
                                    )
                                    // Clearing the input emits an empty value after the debounce,
                                    // so the cost field stays empty.
                                    layoutDialogVigExchangeBinding.edtVUI.setText("")
                                } else
                                    layoutDialogVigExchangeBinding.edtGStarRequired.setText(it.data?.points?.toString())
                            })
                        }

                    }
                }
        )
        layoutDialogVigExchangeBinding.btnExit.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun initialValue() {
        layoutDialogVigExchangeBinding.btnConfirm.setOnSingleClickListener(500) {
            if (TextUtils.isEmpty(layoutDialogVigExchangeBinding.edtVUI.text.toString())) {
                Toast.makeText(context, context?.getString(R.string.str_please_input_VUI), Toast.LENGTH_SHORT).show()
                return@setOnSingleClickListener
            }
            var inputPoint: Double = layoutDialogVigExchangeBinding.edtVUI.getText().toString().toDouble()
            // Checks run in order: balance below one unit's rate, zero balance, an amount that
            // truncates to zero (0.5 becomes 0), then an amount above the affordable maximum.
            if (userPoint > 0 && userPoint < item.exchangeRate)
                Toast.makeText(context, context?.getString(R.string.str_required_stars, item.exchangeRate.toString()), Toast.LENGTH_SHORT)
                        .show()
            else if (userPoint == 0)
                Toast.makeText(context, context?.getString(R.string.str_star_must_greater_zero), Toast.LENGTH_SHORT).show()
            else if (inputPoint.toInt() == 0)
                Toast.makeText(context, context?.getString(R.string.str_vui_must_greater_zero), Toast.LENGTH_SHORT).show()
            else if (inputPoint > (userPoint.toDouble() / item.exchangeRate)) {
                val vi = (userPoint / item.exchangeRate)
                // Locale.US groups thousands with commas, so 12345 becomes "12,345".
                val vn = String.format(Locale.US, "%,d", vi)
                Toast.makeText(context, context?.getString(R.string.str_maximum_VUI_exchange, vn), Toast.LENGTH_SHORT).show()
            } else {
                // The cost comes only from the server response, so a blank field blocks
                // confirmation.
                if (layoutDialogVigExchangeBinding.edtGStarRequired.text.toString().toDoubleOrNull() == null) return@setOnSingleClickListener
                // Only these three parent types receive the request; with any other parent the
                // click does nothing.
                if (parentFragment is MyMiniRewardListFragment)
                    (parentFragment as MyMiniRewardListFragment).showConfirmVUIExchange(
                            layoutDialogVigExchangeBinding.edtGStarRequired.text.toString().toDouble(),
                            layoutDialogVigExchangeBinding.edtVUI.text.toString().toDouble(),
                            item
                    )
                else if (parentFragment is MyRewardListFragment)
                    (parentFragment as MyRewardListFragment).showConfirmVUIExchange(
                            layoutDialogVigExchangeBinding.edtGStarRequired.text.toString().toDouble(),
                            layoutDialogVigExchangeBinding.edtVUI.text.toString().toDouble(),
                            item
                    )
                else if (parentFragment is RewardDetailFragment) {
                    (parentFragment as RewardDetailFragment).showConfirmVUIExchange(
                            layoutDialogVigExchangeBinding.edtGStarRequired.text.toString().toDouble(),
                            layoutDialogVigExchangeBinding.edtVUI.text.toString().toDouble(),
                            item
                    )
                }
            }

        }
        // The string resource carries markup, so it is rendered as HTML with the comma-grouped
        // balance inserted.
        layoutDialogVigExchangeBinding.txtContent.setText(Html.fromHtml(context?.getString(R.string.str_exchange_messeage, String.format(Locale.US, "%,d", userPoint))
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the debounced stream from emitting after the fragment is gone.
        disposable.clear()
    }

}
