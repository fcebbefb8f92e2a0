/*
 * Shows the seat map for the session held in the shared OrderViewModel, lets the user pick seats
 * and lets them switch to another showtime of the same movie. onViewCreated fills the header and
 * either loads the seat layout from the view model or redraws its cached seatData. drawSeat
 * rebuilds a GridLayout row by row and zooms it to the screen width. Each cell comes from
 * getTextSeatView, whose tap callback finds the other seats of a couple or triple by grid position
 * and passes every toggled seat to viewModel.addOrRemoveSeat. The showtime picker ends in
 * updateSeatMap, and onResume sets up the price, a one-time zoom hint and back-key handling on the
 * parent OrderFragment.
 */
package com.sytenia.cinema.v2.view.order

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentOrderSeatBinding
import com.sytenia.cinema.databinding.LayoutCusOrderSeatViewBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.ScreenUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.seat.Data
import com.sytenia.cinema.v2.model.seat.SeatsItem
import com.sytenia.cinema.v2.model.seat.StickersItem
import com.sytenia.cinema.v2.model.seat.WarningItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.customview.TextSeat
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.order.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Must be hosted as a child of OrderFragment and inside MainActivity, because onResume and
 * drawSeat cast to those types.
 */
class OrderSeatFragment : BaseFragment() {

    /**
     * Activity-scoped through Koin, so the selected session, the per-session map of selected
     * seats, orderId and seatData are shared with the other order screens.
     */
    private val viewModel: OrderViewModel by sharedViewModel()
    private lateinit var fragmentOrderSeatBinding: FragmentOrderSeatBinding
    private lateinit var layoutCusOrderSeatViewBinding: LayoutCusOrderSeatViewBinding
    private var waitingDialog: Dialog? = null
    /**
     * Extra grid columns added on each side of a row: a row-label cell and an edge cell. With
     * maxColumn 12 the grid gets 12 + 2 + 2 = 16 columns.
     */
    private val partLeft = 2

    private val partRight = 2

    /**
     * Position of the current session in the last loaded session list, used as the preselected
     * choice. It is -1 when the session is not in the list, because findLast then returns null and
     * indexOf(null) gives -1, so no item is checked.
     */
    var currentIndex = -1
    /**
     * Running grid position for new cells. drawSeat resets it to -1 and getTextSeatView
     * pre-increments it, so each TextSeat's tag equals its child index in gridLayout. The tap
     * handler relies on this when it calls getChildAt.
     */
    var seatIndex = -1
    /**
     * Last zoom ratio applied to zoomLayout. drawSeat reuses it when the new ratio is unchanged or
     * not positive.
     */
    var currentRation = 1f

    override fun layoutRes(): Int? {
        return R.layout.fragment_order_seat
    }

    override fun isShowBottomBar(): Boolean {
        return false
    }

    /**
     * Taken from the view model in onViewCreated and replaced when a different showtime is
     * confirmed in the picker.
     */
    private lateinit var currentSessionItem: SessionItem

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        // onViewCreated binds this same root again.
        fragmentOrderSeatBinding = FragmentOrderSeatBinding.inflate(inflater, container, false); return fragmentOrderSeatBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentOrderSeatBinding = FragmentOrderSeatBinding.bind(view)
        // The seat grid lives in a ViewStub that is inflated here. Its binding supplies
        // gridLayout, zoomLayout and animationViewZoom.
        layoutCusOrderSeatViewBinding =
            LayoutCusOrderSeatViewBinding.bind(fragmentOrderSeatBinding.root.findViewById<ViewStub>(R.id.layoutCusOrderSeatView).inflate())

        // One dialog is shared by every load. The observers, the end of drawSeat and onStop all
        // dismiss it.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        currentSessionItem = viewModel.selectedSessionItem
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_open")
        fragmentOrderSeatBinding.txtTimePicker.text = currentSessionItem.showTime
        fragmentOrderSeatBinding.txtMovieName.text = currentSessionItem.movie?.name
        fragmentOrderSeatBinding.txtAgeRetriction.setAge(currentSessionItem.movie?.age)

        fragmentOrderSeatBinding.txtSubtitle.text = currentSessionItem.movieFormat.uppercase()
        // Checks the network first, then loads all sessions for the same cinema, movie and show
        // date and opens the picker. A null cinema or movie id is sent as the text "null", because
        // toString on a nullable value gives that.
        fragmentOrderSeatBinding.txtTimePicker.setOnSingleClickListener(300) {
            if (!Utilities.isNetworkAvailable(
                    requireContext()
                )
            ) {
                GalaxyDialogUtil.showDisconnectDialog(
                    requireContext()
                )
                return@setOnSingleClickListener
            }

            waitingDialog?.show()


            viewModel.getAllSessionBy(
                viewModel.selectedSessionItem.cinema?.id.toString(),
                viewModel.selectedSessionItem.movie?.id.toString(),
                viewModel.selectedSessionItem.showDate
            )
                .observe(viewLifecycleOwner) {
                    waitingDialog?.dismiss()
                    if (!it.hasError) {
                        it.data?.session?.let { sessionList -> showTimerPicker(sessionList) }
                    } else {
                        GalaxyDialogUtil.showAlertMsg(
                            requireContext(),
                            message = it.error?.data?.message
                        )
                    }
                }



        }

        // With an empty orderId the layout is fetched for the selected session. Otherwise the seat
        // data already held in the view model is redrawn with no request, and nothing is drawn if
        // it is null.
        if (viewModel.orderId.isEmpty()) {
            waitingDialog?.show()
            viewModel.getSeatLayout(viewModel.selectedSessionItem.id).observe(viewLifecycleOwner) {
                waitingDialog?.dismiss()
                if (!it.hasError) {
                    it.data?.let { data -> drawSeat(data) }
                    // The warning popup is handled only after the grid is drawn, and
                    // showActiveScreen ignores it unless it is enabled.
                    it?.data?.popupWarning?.let { popWarn->

                        showActiveScreen(popWarn)
                    }
                } else {
                    // A 403 signs the user out before the alert. Confirming the alert leaves this
                    // screen in every error case.
                    if (it.error?.response?.status == 403) {
                        viewModel.setSignOut()
                    }
                    GalaxyDialogUtil.showAlertMsg(
                        requireContext(),
                        message = it.error?.data?.message,
                        onDialogConfirmCallback = {
                            findNavController().popBackStack()
                        }

                    )
                }
            }
        } else {
            viewModel.seatData?.let { drawSeat(it) }
        }

    }

    /**
     * Called from onResume while the parent's timer runs, possibly before the binding exists,
     * hence the isInitialized check. Nothing in this file enables the picker again.
     */
    fun disableTimerPicker() {
        if (this::fragmentOrderSeatBinding.isInitialized) {
            fragmentOrderSeatBinding.txtTimePicker.isEnabled = false

            fragmentOrderSeatBinding.txtTimePicker.background =
                resources.getDrawable(R.drawable.ic_rectangle_brown)
        } else {
            Log.e("TAG", "fragmentOrderSeatBinding chưa được khởi tạo")
        }
    }

    /**
     * Shows the warning note with the notice title and an exit button only, and does nothing when
     * enable is false.
     */
    private fun showActiveScreen(popupWarningItem: WarningItem) {
        if (!popupWarningItem.enable) {
            return
        }
        GalaxyDialogUtil.showAlertMsg(
            requireContext(),
            R.drawable.ic_dialog_alert,
            popupWarningItem.note,
            getString(R.string.common_title_notice),
            false,
            getString(R.string.exit),
            null
        )
    }

    /**
     * Example: sessions at 10:00, 13:00 and 16:00, with the current id on the second, give
     * currentIndex 1 and 13:00 preselected. Choosing an item only changes tempIndex. Confirm
     * applies it only if it differs, then updates the view model and redraws. Exit changes
     * nothing.
     */
    private fun showTimerPicker(sessionList: List<SessionItem>) {
        currentIndex = sessionList.indexOf(sessionList.findLast { it.id == currentSessionItem.id })
        var arraySession = sessionList.map { it.showTime }
        var tempIndex = currentIndex
        // If the fragment has no context, no dialog is built or shown.
        context?.let {
            AlertDialog.Builder(
                it
            ).run {
                setSingleChoiceItems(arraySession.toTypedArray(), currentIndex)
                { dialogInterface, index ->
                    tempIndex = index
                }
                setTitle(getString(R.string.section))
                setNegativeButton(getString(R.string.exit)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                setPositiveButton(getString(R.string.confirm)) { dialogInterface, _ ->
                    if (tempIndex != currentIndex) {
                        currentIndex = tempIndex
                        currentSessionItem = sessionList[currentIndex]
                        viewModel.setSessionSelected(currentSessionItem)
                        updateSeatMap(currentSessionItem)
                    }
                    logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_showtimes")
                    dialogInterface.dismiss() // Dismiss dialog
                }
                // Create and show the dialog
                create()

            }
        }
            ?.show()

    }

    /**
     * Unlike the first load, this checks error == null, shows no warning popup and does not sign
     * out. On error the previous grid stays in place.
     */
    private fun updateSeatMap(sessionItem: SessionItem) {
        waitingDialog?.show()
        fragmentOrderSeatBinding.txtTimePicker.text = sessionItem.showTime
        viewModel.getSeatLayout(sessionItem.id).observe(viewLifecycleOwner) {
            waitingDialog?.dismiss()
            if (it.error == null) {
                it.data?.let { data -> drawSeat(data) }
            } else {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = it.error?.data?.message
                )
            }
        }
    }

    /**
     * Each grid row is [label, edge, maxColumn seat cells, edge, label]. Rows run from index 0 to
     * the highest index, and a missing index becomes a full row of blank cells so columns stay
     * aligned. Example: maxColumn 10 and row indices 0, 1 and 3 give 14 columns and 4 rows, 56
     * cells, and seatIndex ends at 55.
     */
    private fun drawSeat(data: Data) {
        seatIndex = -1
        layoutCusOrderSeatViewBinding.gridLayout.removeAllViews()
        layoutCusOrderSeatViewBinding.gridLayout.columnCount =
            data.maxColumn + partLeft + partRight
        // An empty row list gives 0, so one blank row is drawn.
        val indexMax = data.rows.maxByOrNull { it.index }?.index ?: 0
        val stickers = data.stickers
        // If seats were already chosen for this session the total is recomputed from them,
        // otherwise it is reset.
        viewModel.apply {
            if (mapSeatSelected.containsKey(selectedSessionItem.id)){
                getSumTicketPrice()
            } else {
                resetTicketPrice()
            }
        }

        if (indexMax >= 0) {
            for (i in 0..indexMax) {
                val item = data.rows.firstOrNull { it.index == i }
                if (item != null) {
                    var belowCpSeat = false
                    var belowTpSeat = false
                    // True when the row with index i - 1 holds couple or triple seats. The flags
                    // are set on this row's cells only when the row has none of its own; how they
                    // render is up to TextSeat.
                    if (i > 0) {
                        data.rows.find { it.index == i - 1 }.also { lastRowSeat ->
                            belowCpSeat = lastRowSeat?.seats?.any {
                                it.isCoupleSeat
                            } ?: false
                            belowTpSeat = lastRowSeat?.seats?.any {
                                it.isTripleSeat
                            } ?: false
                        }
                    }


                    // Row-label cell, placed at both ends of the row. It needs at least one seat
                    // in the row, since first() throws on an empty list.
                    var seatsItem = SeatsItem().apply {
                        this.status = 1
                        this.area = item.seats.first().area
                        displayTitle = item.name
                        belowCoupleSeat = if (item.seats.any { it.isCoupleSeat }) false
                        else belowCpSeat
                        belowTripleSeat = if (item.seats.any { it.isTripleSeat }) false
                        else belowTpSeat

                    }

                    // Blank edge cell that carries only the flags above.
                    var seatStart = SeatsItem().apply {
                        belowCoupleSeat = if (item.seats.any { it.isCoupleSeat }) false
                        else belowCpSeat
                        belowTripleSeat = if (item.seats.any { it.isTripleSeat }) false
                        else belowTpSeat
                    }
                    // Runs for its effect on the row's own seat objects, which are the ones placed
                    // below. Status 5 becomes 1, the title becomes the seat id and the detail
                    // becomes row name plus id, so row "A" and id "5" give "A5".
                    val listSeat = item.seats.sortedByDescending { it.column }
                        .map { seatsItem ->
                            if (seatsItem.status == 5) {
                                seatsItem.status = 1
                            }
                            seatsItem.displayTitle = seatsItem.id
                            seatsItem.displayDetail = item.name + seatsItem.id
                            seatsItem.belowCoupleSeat = if (item.seats.any { it.isCoupleSeat }) {
                                false
                            } else {
                                belowCpSeat
                            }
                            seatsItem.belowTripleSeat = if (item.seats.any { it.isTripleSeat }) {
                                false
                            } else {
                                belowTpSeat
                            }
                            // A seat already in the current session's selection is matched by
                            // column and row index and gets status -1, the value this file uses
                            // for a selected seat. This restores the selection after a redraw.
                            if (viewModel.mapSeatSelected.containsKey(viewModel.selectedSessionItem.id)) {
                                if ((viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<SeatsItem>).any {
                                        it.column == seatsItem.column && it.row == i
                                    }) {
                                    seatsItem.status = -1
                                }
                            }
                        }

                    // The label and edge cells go in before the seats and again after them in
                    // mirrored order, reusing the same two SeatsItem objects.
                    layoutCusOrderSeatViewBinding.gridLayout.addView(
                        getTextSeatView(
                            seatsItem, stickers
                        )
                    )
                    layoutCusOrderSeatViewBinding.gridLayout.addView(
                        getTextSeatView(
                            seatStart, stickers
                        )
                    )
                    for (column in 0 until data.maxColumn) {
                        // A seat is placed only if its own row equals the row index i. Empty
                        // columns get a blank cell, and if two seats share a column the last one
                        // wins.
                        val itemSeat = item.seats.lastOrNull { it.column == column && it.row == i }
                        if (itemSeat == null) {
                            layoutCusOrderSeatViewBinding.gridLayout.addView(
                                getTextSeatView(
                                    SeatsItem(), stickers
                                )
                            )
                        } else {
                            layoutCusOrderSeatViewBinding.gridLayout.addView(
                                getTextSeatView(itemSeat, stickers)
                            )
                        }
                    }

                    layoutCusOrderSeatViewBinding.gridLayout.addView(
                        getTextSeatView(
                            seatStart, stickers
                        )
                    )
                    layoutCusOrderSeatViewBinding.gridLayout.addView(
                        getTextSeatView(
                            seatsItem, stickers
                        )
                    )
                } else {
                    // A missing row index is filled with blank cells across every column,
                    // including the label and edge columns.
                    for (i in 0 until layoutCusOrderSeatViewBinding.gridLayout.columnCount) {
                        layoutCusOrderSeatViewBinding.gridLayout.addView(
                            getTextSeatView(
                                SeatsItem(), stickers
                            )
                        )
                    }
                }
            }
        }
        // This also closes any waiting dialog still showing.
        waitingDialog?.dismiss()
        // Measuring with unspecified specs gives the grid's natural width. Example: a 1080 px
        // screen and a 1620 px grid give a ratio of about 0.667. This becomes both the zoom and
        // the minimum zoom, so the whole row fits and cannot be zoomed out further.
        layoutCusOrderSeatViewBinding.gridLayout.measure(0, 0)
        val widthScreen = ScreenUtils.getWidthScreen(context as MainActivity)
        val ratio =
            widthScreen.toFloat() / layoutCusOrderSeatViewBinding.gridLayout.measuredWidth
        if (ratio > 0 && ratio != currentRation) {
            layoutCusOrderSeatViewBinding.zoomLayout.realZoomTo(ratio, false)
            layoutCusOrderSeatViewBinding.zoomLayout.setMinZoom(ratio, 1)
            currentRation = ratio
        } else {
            layoutCusOrderSeatViewBinding.zoomLayout.realZoomTo(currentRation, false)
        }
        // Hides the zoom hint after 3 seconds, but only if the fragment is still attached by then.
        Handler().postDelayed({
            if (isAdded) layoutCusOrderSeatViewBinding.animationViewZoom.gone()
        }, 3000)


    }

    override fun onResume() {
        super.onResume()
        // Recomputes the total whenever the screen returns to the foreground.
        viewModel.getSumTicketPrice()
        // The hint is shown only once: when the stored flag is false or missing it is shown and
        // the flag is set to true. If the preferences are unavailable the comparison is null ==
        // false, so no hint is shown.
        if (GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean(
                "SEATMAP_ZOOM_ANIMATION",
                false
            ) == false
        ) {
            layoutCusOrderSeatViewBinding.animationViewZoom.show()
            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean(
                "SEATMAP_ZOOM_ANIMATION",
                true
            )
        }
        // Once the parent's order timer is running, the showtime can no longer be changed.
        if (parentFragment is OrderFragment) {
            if ((parentFragment as OrderFragment).timerRunning)
                disableTimerPicker()
        }

        // Casts the parent without a check, so this fragment must sit inside an OrderFragment.
        val rootLayout = (parentFragment as OrderFragment).fragmentOrderBinding.rootLayout
        rootLayout?.apply {
            // Make the layout focusable
            isFocusableInTouchMode = true
            // Key events go to the focused view, so without focus this listener would receive no
            // back presses.
            requestFocus()
            // Set key listener to handle the back key
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // Handle the back key press here
                    // For example, navigate back to the previous fragment
                    parentFragment?.let {
                        (parentFragment as OrderFragment).backFragment()
                    }

                }
                // Only the back key is consumed; other keys pass through.
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    /**
     * Creates one grid cell and tags it with its grid position. The tap callback receives that
     * position and finds neighbouring cells from it, so the companion seats of a couple or triple
     * must be adjacent cells in the same row.
     */
    private fun getTextSeatView(seatItem: SeatsItem, stickers: List<StickersItem>): TextSeat {
        var seat = TextSeat(requireContext()) { selectedSeat, stickers, position ->
            if (selectedSeat.isCoupleSeat) {
                if (viewModel.mapSeatSelected.containsKey(viewModel.selectedSessionItem.id)) {
                    // With 7 seats chosen, a new couple would make 9, so it is refused unless the
                    // tapped seat is already selected. With 6 chosen, a couple brings the total to
                    // exactly 8.
                    if ((viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<SeatsItem>).size == 7) {
                        if (!(viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<SeatsItem>)
                                .contains(selectedSeat)
                        ) {
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                icon = R.drawable.ic_dialog_alert,
                                message = getString(R.string.maxinimun_is_8_seats),
                                title = ""
                            )
                            return@TextSeat
                        }
                    }
                }
                // A left couple seat's partner is the next cell, and a right seat's partner is the
                // previous cell.
                val index = if (selectedSeat.isLeft()) {
                    position + 1
                } else {
                    position - 1
                }

                val seatRight = (layoutCusOrderSeatViewBinding.gridLayout.getChildAt(index) as TextSeat)
                val selectedSeatRight = seatRight.textView.tag as SeatsItem
                // Only the partner's status is flipped here, between -1 and 0. Both seats are then
                // passed to addOrRemoveSeat.
                if (selectedSeatRight.status == -1) {
                    selectedSeatRight.status = 0
                } else {
                    selectedSeatRight.status = -1
                }
                seatRight.setData(selectedSeatRight, stickers, index)
                viewModel.addOrRemoveSeat(selectedSeat)
                viewModel.addOrRemoveSeat(selectedSeatRight)
            } else if (selectedSeat.isTripleSeat) {
                if (viewModel.mapSeatSelected.containsKey(viewModel.selectedSessionItem.id)) {
                    // With 6 or more seats chosen, a new triple would pass 8, so it is refused
                    // unless the tapped seat is already selected.
                    if ((viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<SeatsItem>).size > 5) {
                        if (!(viewModel.mapSeatSelected[viewModel.selectedSessionItem.id] as ArrayList<SeatsItem>)
                                .contains(selectedSeat)
                        ) {
                            GalaxyDialogUtil.showAlertMsg(
                                requireContext(),
                                icon = R.drawable.ic_dialog_alert,
                                message = getString(R.string.maxinimun_is_8_seats),
                                title = ""
                            )
                            return@TextSeat
                        }
                    }
                }
                // The other two seats of the triple, relative to the tapped one
                val indexLeft = if (!selectedSeat.isLeftTriple() && !selectedSeat.isCenterTriple()) {
                    position - 2
                } else if (!selectedSeat.isRighTriple() && !selectedSeat.isCenterTriple()) {
                    position + 2
                } else {
                    position - 1
                }

                // Example: a triple at cells 20, 21 and 22. Tapping 22 gives 20 and 21, tapping 20
                // gives 22 and 21, and tapping the centre 21 gives 20 and 22.
                val indexRight = if (!selectedSeat.isLeftTriple() && !selectedSeat.isCenterTriple()) {
                    position - 1
                } else {
                    position + 1
                }
                val seatLeft = (layoutCusOrderSeatViewBinding.gridLayout.getChildAt(indexLeft) as TextSeat)
                val selectedSeatLeft = seatLeft.textView.tag as SeatsItem
                // The other two seats flip between -1 and 0 and are redrawn at their own
                // positions. All three seats then go to addOrRemoveSeat.
                if (selectedSeatLeft.status == -1) {
                    selectedSeatLeft.status = 0
                } else {
                    selectedSeatLeft.status = -1
                }
                val seatRight = (layoutCusOrderSeatViewBinding.gridLayout.getChildAt(indexRight) as TextSeat)
                val selectedSeatRight = seatRight.textView.tag as SeatsItem
                if (selectedSeatRight.status == -1) {
                    selectedSeatRight.status = 0
                } else {
                    selectedSeatRight.status = -1
                }
                seatLeft.setData(selectedSeatLeft, stickers, indexLeft)
                seatRight.setData(selectedSeatRight, stickers, indexRight)

                viewModel.addOrRemoveSeat(selectedSeat)
                viewModel.addOrRemoveSeat(selectedSeatLeft)
                viewModel.addOrRemoveSeat(selectedSeatRight)
            } else {
                viewModel.addOrRemoveSeat(selectedSeat)
            }

        }
        // Pre-incrementing keeps the tag equal to the cell's child index, because drawSeat adds
        // each cell as soon as it is created.
        seat.tag = ++seatIndex
        seat.setData(seatItem, stickers, seatIndex)
        return seat
    }

    override fun onStop() {
        super.onStop()
        // Keeps the loading dialog from staying open after the fragment stops.
        waitingDialog?.dismiss()
    }

}
