/*
 * Shows the list of concession items for an order with a stepper per item, plus a horizontal bar
 * of the items chosen so far, both backed by the shared OrderViewModel. A stepper change in the
 * main list adds, updates or removes an entry in viewModel.selectedCornAndSoftDrinkList,
 * recomputes the total through getSumTicketPrice and redraws the bar. Removing from the bar resets
 * that item's stepper. onViewCreated must run before onResume, because onResume uses the binding
 * and both adapters created there. onResume reuses viewModel.cornAndSoftDrinkList when it is
 * non-empty and fetches it otherwise.
 */
package com.sytenia.cinema.v2.view.order

import android.graphics.Rect
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.OrderConcessionFragmentBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.isHidden
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.order.CornAndSoftDrinkItem
import com.sytenia.cinema.v2.model.order.PopupInfoItem
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSm
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderConcessionFragment : BaseFragment() {
    private lateinit var selectionAdapter: ConcessionSelectionAdapter
    private lateinit var orderConcessionFragmentBinding: OrderConcessionFragmentBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selection lists and totals
     * are the same instance other fragments of that activity use.
     */
    private val viewModel: OrderViewModel by sharedViewModel()
    private lateinit var cornAndSoftDrinkAdapter: CornAndSoftDrinkAdapter
    private var popupInfo: PopupInfoItem? = null

    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun layoutRes(): Int? {
        return R.layout.order_concession_fragment

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that layoutRes returns; the binding is attached to this view
        // later in onViewCreated with bind(view).
        return inflater.inflate(R.layout.order_concession_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderConcessionFragmentBinding = OrderConcessionFragmentBinding.bind(view)
        // A missing cinema falls back to an empty id. This observer only handles the popup data;
        // the item list itself is loaded in onResume.
        viewModel.getConcessionRepository(viewModel.selectedSessionItem.cinema?.id ?: "")
            .observe(viewLifecycleOwner) {
                // Runs only for a response with no error that carries popupInfo. It stores the
                // portrait image under "URL_STRING_POPUP_INFOS" and then adds a fixed item with
                // itemId 1111 to the selection unless one is already there.
                if (!it.hasError && it.data?.popupInfo != null) {
                    viewModel.sharedPreferences.putString(
                        "URL_STRING_POPUP_INFOS",
                        it.data!!.popupInfo!!.imagePortrait
                    )
                    popupInfo = it.data!!.popupInfo!!
                    //ADD premium 1 month

                    val cornAndSoftDrinkItem = CornAndSoftDrinkItem()
                    cornAndSoftDrinkItem.name = "Gói Galaxy Play"
                    cornAndSoftDrinkItem.description = "Premium 1 tháng"
                    cornAndSoftDrinkItem.itemId = 1111
                    // The itemId check keeps a single entry when this observer fires again, for
                    // example when the view is recreated while the shared view model keeps its
                    // list.
                    if (viewModel.selectedCornAndSoftDrinkList.none { selected -> selected.itemId == cornAndSoftDrinkItem.itemId }) {
                        viewModel.selectedCornAndSoftDrinkList.add(cornAndSoftDrinkItem)
                    }
                }
            }

        cornAndSoftDrinkAdapter = CornAndSoftDrinkAdapter(object :
            SddsStepperHorizontalSm.IOnClick {
            // A positive quantity updates the entry with the same id or appends the item; zero
            // removes it. Example: stepper 0→1 appends, 1→2 sets quantity 2 on the stored entry,
            // and 1→0 removes it. Every branch recomputes the total.
            override fun onChanged(selectedCornAndSoftDrinkItem: CornAndSoftDrinkItem) {
                when {
                    selectedCornAndSoftDrinkItem.quantity > 0 -> {
                        val purchased = viewModel.selectedCornAndSoftDrinkList.firstOrNull {
                            it.id == selectedCornAndSoftDrinkItem.id
                        }
                        if (purchased != null) {
                            viewModel.selectedCornAndSoftDrinkList.firstOrNull { itemSelected -> itemSelected.id == selectedCornAndSoftDrinkItem.id }?.quantity =
                                selectedCornAndSoftDrinkItem.quantity
                            viewModel.getSumTicketPrice()
                        } else {
                            viewModel.selectedCornAndSoftDrinkList.add(
                                selectedCornAndSoftDrinkItem
                            )
                            viewModel.getSumTicketPrice()
                        }
                        // Scrolls the selection bar to the changed item so the new or updated chip
                        // is in view.
                        orderConcessionFragmentBinding.rvSelectionCombo.smoothScrollToPosition(
                            viewModel.selectedCornAndSoftDrinkList.indexOf(
                                selectedCornAndSoftDrinkItem
                            )
                        )
                    }
                    else -> {
                        viewModel.selectedCornAndSoftDrinkList.remove(
                            selectedCornAndSoftDrinkItem
                        )
                        viewModel.getSumTicketPrice()
                    }
                }
                // The bar is redrawn after every stepper change. It is shown while anything is
                // selected and fades out over 600 ms once the list is empty.
                selectionAdapter.setData(viewModel.selectedCornAndSoftDrinkList)
                if (viewModel.selectedCornAndSoftDrinkList.isNotEmpty()) {
                    orderConcessionFragmentBinding.rvSelectionCombo.show()
                } else {
                    val rootLayout: ViewGroup =
                        orderConcessionFragmentBinding.rvSelectionCombo.parent as ViewGroup

                    val fade = Fade()
                    fade.duration = 600
                    fade.addTarget(R.id.rvSelectionCombo)

                    // beginDelayedTransition has to come before gone() so that the visibility
                    // change is the one the fade animates.
                    TransitionManager.beginDelayedTransition(rootLayout, fade)
                    orderConcessionFragmentBinding.rvSelectionCombo.gone()
                }
            }
        })
        // The first callback handles a tap on a chip. It scrolls the main list to that item and
        // skips the scroll when indexOf returns -1 because the item is not in
        // cornAndSoftDrinkList.
        selectionAdapter =
            ConcessionSelectionAdapter({ item: CornAndSoftDrinkItem ->
                val position = viewModel.cornAndSoftDrinkList.indexOf(item)
                if (position >= 0) {
                    orderConcessionFragmentBinding.rvCombo.smoothScrollToPosition(position)
                }
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_combo_tapitemList")
            }, {
                logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_combo_removeCombo")
                // The stepper in the main list is reset by id first, so it no longer shows a
                // quantity for an item that has left the selection.
                cornAndSoftDrinkAdapter.reset(it.id)
                viewModel.selectedCornAndSoftDrinkList.remove(it)
                viewModel.getSumTicketPrice()
                if (viewModel.selectedCornAndSoftDrinkList.isEmpty()) {
                    val rootLayout: ViewGroup =
                        orderConcessionFragmentBinding.rvSelectionCombo.parent as ViewGroup

                    val fade = Fade()
                    fade.duration = 600
                    fade.addTarget(R.id.rvSelectionCombo)

                    TransitionManager.beginDelayedTransition(rootLayout, fade)
                    orderConcessionFragmentBinding.rvSelectionCombo.gone()
                }
            })

        orderConcessionFragmentBinding.rvCombo.apply {
            adapter = cornAndSoftDrinkAdapter
            layoutManager = LinearLayoutManager(context)

            // Keep the last item clear of the selection bar while it is visible
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    outRect.apply {
                        // Only the last adapter position gets the 48dp bottom offset, and only
                        // while the bar is visible. Example: with itemCount 10, position 9 gets
                        // the offset. With no adapter the target position is 0. Offsets are
                        // computed at layout time, so they follow the bar's visibility as of the
                        // last layout pass.
                        if (!orderConcessionFragmentBinding.rvSelectionCombo.isHidden && parent.getChildAdapterPosition(
                                view
                            ) == (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                            context?.let {
                                bottom =
                                    it.resources.getDimensionPixelOffset(R.dimen._48dp)
                            }
                        } else {
                            bottom = 0
                        }
                    }
                }
            })
        }

        orderConcessionFragmentBinding.rvSelectionCombo.apply {
            adapter = selectionAdapter
            // The selection bar scrolls horizontally, unlike the vertical main list.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar is hidden on every resume and shown again below only when the network is
        // available and there are selections.
        orderConcessionFragmentBinding.rvSelectionCombo.gone()
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_combo_open")
        viewModel.isNeedShowConfirmAge = true

        // Offline, only the disconnect dialog is shown. Neither list is loaded, and the bar stays
        // hidden.
        if (!Utilities.isNetworkAvailable(requireContext())) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
        } else {
            if (viewModel.cornAndSoftDrinkList.isNotEmpty()) {
                cornAndSoftDrinkAdapter.setData(viewModel.cornAndSoftDrinkList)
            } else {
                viewModel.getConcessionRepository(viewModel.selectedSessionItem.cinema?.id ?: "")
                    .observe(viewLifecycleOwner) {
                        if (!it.hasError) {
                            // The fetched list is stored in the view model so later resumes skip
                            // the request and bind it directly.
                            viewModel.cornAndSoftDrinkList =
                                it.data?.cornAndSoftDrink as ArrayList<CornAndSoftDrinkItem>
                            cornAndSoftDrinkAdapter.setData(viewModel.cornAndSoftDrinkList)

                            // The promo dialog opens only when this response carries popupInfo.
                            // The observer in onViewCreated is what adds the 1111 item for the
                            // same case.
                            if (it.data?.popupInfo != null) {
                                PromoGlxPlayDialogFragment()
                                    .show(
                                        childFragmentManager.beginTransaction(),
                                        "dialog"
                                    )
                            }

                        }
                    }
            }
            // Restores the bar from selections kept in the shared view model, for example after
            // returning from another screen.
            if (viewModel.selectedCornAndSoftDrinkList.isNotEmpty()) {
                selectionAdapter.setData(viewModel.selectedCornAndSoftDrinkList)
                orderConcessionFragmentBinding.rvSelectionCombo.show()
            }
        }
    }
}
