/*
 * Shows one cinema's detail screen: a toolbar with the cinema name and its address (with the
 * distance in front when one is known), a horizontal strip of 30 show dates and a vertical list of
 * sessions grouped by movie. onViewCreated sets up both adapters and, when they are not already
 * filled, asks the shared view model for the first show date and the cinema detail. The observers
 * in setupViewModel then fill the date strip, load the sessions for the chosen date and show
 * either the session list or the empty state. Tapping a session stores it in selectedSession; if
 * the user is not logged in, the login flow opens. A lifecycle observer on the back stack entry
 * then resumes the booking once LOGIN_DONE is set in that entry's saved state.
 */
package com.sytenia.cinema.v2.view.ui.cinema

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.constant.ValueConst
import com.sytenia.cinema.databinding.FragmentCinemaDetailBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.findNavController
import com.sytenia.cinema.v2.extension.view.isHidden
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.extension.view.showDirection
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.session.DateItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.SessionMovieGroupAdapter
import com.sytenia.cinema.v2.view.adapter.ShowDateAdapter
import com.sytenia.cinema.v2.view.order.OrderFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.cinema.CinemaDetailViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CinemaDetailFragment : BaseFragment() {
    /**
     * Both adapters are created only while null, so they survive view recreation and keep their
     * data; onDestroyView detaches them from the RecyclerViews.
     */
    private var sessionMovieGroupAdapter: SessionMovieGroupAdapter? = null
    private var showDateAdapter: ShowDateAdapter? = null
    private lateinit var fragmentCinemaDetailBinding: FragmentCinemaDetailBinding
    private val args: CinemaDetailFragmentArgs by navArgs()
    private val viewModel: CinemaDetailViewModel by sharedViewModel()
    private val viewModelUser: UserViewModel by sharedViewModel()
    /**
     * Set only by loadCinemaDetail; when it is already non-null on view recreation, the screen is
     * redrawn from it instead of being fetched again.
     */
    private var cinemaItem: CinemaItem? = null
    /**
     * Holds the session tapped while logged out so the login-return observer can continue to seat
     * booking; it is cleared once that observer handles LOGIN_DONE.
     */
    var selectedSession: SessionItem? = null
    private var waitingDialog: Dialog? = null

    override fun layoutRes(): Int? {
        return R.layout.fragment_cinema_detail
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentCinemaDetailBinding = FragmentCinemaDetailBinding.inflate(inflater, container, false)
        return fragmentCinemaDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_THEATER,
            "theater_detail_open"
        )
        (activity as MainActivity).apply {
            setSupportActionBar(fragmentCinemaDetailBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setHasOptionsMenu(true)
        setupRecyclerShowDate()
        setupRecyclerSessionMovie()

        // An empty date adapter means first creation; a retained adapter already holds the 30
        // days, so the first show date is not requested again.
        if (showDateAdapter?.itemCount == 0) {
            viewModel.getFirstShowDate()
        }

        when (cinemaItem == null) {
            true -> viewModel.getCinemaDetail(args.cinemaID)
            else -> {
                fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.stopShimmer()
                fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.gone()
                loadCinemaDetail(cinemaItem!!)
            }
        }
        // collect selected session when login done
        val loginEntry = findNavController().currentBackStackEntry
        val loginObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // On every resume of the entry the flag is checked; after booking navigation
                    // both the selection and the flag are reset, so later resumes do nothing.
                    if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                            "LOGIN_DONE"
                        ) == true
                    ) {
                        selectedSession?.let { navigateOrderSeat(it) }
                        selectedSession = null

                        findNavController().currentBackStackEntry?.savedStateHandle?.set(
                            "LOGIN_DONE", false
                        )
                    }
                }
            }
        loginEntry?.lifecycle?.addObserver(loginObserver)
        // The back stack entry outlives this view, so its observer is removed when the view is
        // destroyed; otherwise each view creation would add another observer that still holds the
        // old view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                loginEntry?.lifecycle?.removeObserver(loginObserver)
            }
        })
        // The root view must be focusable and focused to receive key events. The listener consumes
        // only the back key; other keys reach default handling.
        fragmentCinemaDetailBinding.rootLayout?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    logEvent(
                        AppTracker.CategoryEvent.CATEGORY_THEATER,
                        "theater_detail_physicalBack"
                    )
                    findNavController().popBackStack()
                }
                // Returns true for both the down and up events of the back key, so neither reaches
                // default handling, but only the down event logs and pops.
                i == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Once the detail is rendered, cinemaItem is set. If a showDate argument exists and the
        // date adapter accepts it as the begin date, sessions load for that date; otherwise they
        // load for today, formatted with formatYYYYMMDD.
        viewModel.eventCinemaDetail.observe(viewLifecycleOwner) {
            loadCinemaDetail(it)
            if (!args.showDate.isNullOrEmpty() && showDateAdapter?.setBeginDate(
                    DateUtils.toDate(
                        DateUtils.formatYYYYMMDD, args.showDate
                    )
                ) == true
            ) {
                viewModel.getAllSessionBy(cinemaItem?.id.toString(), args.showDate.toString())
            } else {
                viewModel.getAllSessionBy(
                    cinemaItem?.id.toString(),
                    DateUtils.formatYYYYMMDD.format(Date())
                )
            }
        }

        // Hides the shimmer placeholder and fills the date strip with 30 days from the given date,
        // all marked valid. For example, starting on January 30 of a non-leap year gives January
        // 30 and 31, then February 1 to 28.
        viewModel.eventFirstShowDateChanged.observe(viewLifecycleOwner) {
            fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.stopShimmer()
            fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.gone()
            fragmentCinemaDetailBinding.rvShowSessionList.show()
            val list = arrayListOf<DateItem>()
            var date = it
            // Build 30 consecutive days starting from the first show date
            for (i in 0 until 30) {
                // A new calendar is made from the current date each time round; adding one day and
                // reading back its time moves the loop to the next day.
                val calendar = DateUtils.getCalendar(date)
                val item = DateItem().apply {
                    this.date = date
                    this.valid = true
                }
                list.add(item)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                date = calendar.time
            }

            showDateAdapter?.setData(list)
            // Setting the data replaces the list, so the preselected date from the arguments is
            // applied again afterwards; its session load happens in the cinema detail observer.
            if (!args.showDate.isNullOrEmpty()) {
                val showDate = DateUtils.toDate(DateUtils.formatYYYYMMDD, args.showDate)
                showDateAdapter?.setBeginDate(showDate)
            }
        }

        viewModel.eventFilterSessionList.observe(viewLifecycleOwner) {
            // An empty filtered list swaps the RecyclerView for the empty-session layout; a
            // non-empty list swaps them back before setting the data.
            if (it.isEmpty()) {
                fragmentCinemaDetailBinding.rvShowSessionList.gone()
                fragmentCinemaDetailBinding.lnEmptySession.root.show()
            } else {
                fragmentCinemaDetailBinding.rvShowSessionList.show()
                fragmentCinemaDetailBinding.lnEmptySession.root.gone()
                sessionMovieGroupAdapter?.setData(it)
            }
        }
        // scroll top
        fragmentCinemaDetailBinding.rvShowSessionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // In this vertical list dx is usually 0, so scrolling down (for example dy = 12)
                // shows the top button and scrolling up (dy = -12) hides it.
                if (dx < dy) {
                    fragmentCinemaDetailBinding.btnTop.show()
                } else {
                    fragmentCinemaDetailBinding.btnTop.gone()
                }
            }
        })

        fragmentCinemaDetailBinding.btnTop.setOnSingleClickListener {
            fragmentCinemaDetailBinding.rvShowSessionList.smoothScrollToPosition(0)
        }
    }

    /**
     * A positive meter value is put in front of the address: 1000 or more is divided by 1000 and
     * formatted with MONEY_FORMAT plus " km" (2500 gives 2.5 before formatting), and smaller
     * values show as whole metres, for example "850 m". Zero or less shows the address alone.
     */
    private fun loadCinemaDetail(cinemaItem: CinemaItem) {
        this.cinemaItem = cinemaItem
        fragmentCinemaDetailBinding.toolbar.title = cinemaItem.name

        var distance = ""
        if (cinemaItem.meter > 0) {
            distance = if (cinemaItem.meter >= 1000) {
                ValueConst.MONEY_FORMAT.format(cinemaItem.meter.div(1000.0)) + " km"
            } else {
                "${cinemaItem.meter} m"
            }
            fragmentCinemaDetailBinding.txtCineAddress.text = "$distance - ${cinemaItem.address}"
        } else {
            fragmentCinemaDetailBinding.txtCineAddress.text = cinemaItem.address
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.btnDirection -> {
                // When the detail has not loaded, both coordinates fall back to 0.0.
                context?.showDirection(cinemaItem?.latitude ?: 0.0, cinemaItem?.longitude ?: 0.0)
                true
            }
            item.itemId == android.R.id.home -> {
                findNavController().popBackStack()
                logEvent(
                    AppTracker.CategoryEvent.CATEGORY_THEATER,
                    "theater_detail_back"
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_direction, menu)
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is restarted on every resume and stopped in onStop, so it does not run while
        // the screen is not visible.
        setHasOptionsMenu(true)
        fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.startShimmer()
    }

    override fun onStop() {
        super.onStop()
        fragmentCinemaDetailBinding.shimmerViewContainerCinemaDetail.stopShimmer()
    }

    private fun setupRecyclerShowDate() {
        context?.let { ctx ->
            if (showDateAdapter == null) {
                // The date tap callback logs whether the tapped day is today, then loads that
                // day's sessions. Before the detail has loaded, cinemaItem?.id!! throws, and the
                // empty catch drops it, so the tap has no effect.
                showDateAdapter = ShowDateAdapter(ctx) {
                    try {
                        logEvent(
                            AppTracker.CategoryEvent.CATEGORY_THEATER,
                            if (DateUtils.isSameDay(it, Date())) {
                                "theater_date_today"
                            } else "theater_date_otherDay"
                        )

                        viewModel.getAllSessionBy(cinemaItem?.id!!, DateUtils.formatYYYYMMDD.format(it))
                    } catch (e: Exception) {
                    }
                }
            }
            fragmentCinemaDetailBinding.rvShowDates.apply {
                adapter = showDateAdapter
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    private fun setupRecyclerSessionMovie() {
        context?.let { ctx ->
            if (sessionMovieGroupAdapter == null) {
                // A session tap first checks the network, then stores the selection and calls
                // autoLogin before reading the login state. A logged-out user is sent to the login
                // flow with selectedSession kept for the return; a logged-in user goes straight to
                // seat booking.
                sessionMovieGroupAdapter = SessionMovieGroupAdapter {
                    if (Utilities.isNetworkAvailable(context)) {
                        selectedSession = it

                        viewModelUser.autoLogin()
                        if (!viewModel.isUserLogin()) {
                            logEvent(
                                AppTracker.CategoryEvent.CATEGORY_USER,
                                "user_profile_loginShow"
                            )
                            findNavController().navigate(R.id.account_OpenLoginFlow)
                        } else {
                            selectedSession?.let { navigateOrderSeat(it) }
                        }
                    } else {
                        GalaxyDialogUtil.showDisconnectDialog(requireContext())
                    }
                }
            } else {
                // With a retained adapter the session list is shown and the empty state hidden
                // before the adapter is attached again.
                fragmentCinemaDetailBinding.rvShowSessionList.show()
                fragmentCinemaDetailBinding.lnEmptySession.root.gone()
                fragmentCinemaDetailBinding.rvShowSessionList.show()
            }

            fragmentCinemaDetailBinding.rvShowSessionList.apply {
                adapter = sessionMovieGroupAdapter
                layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                // Only the last adapter position gets a bottom offset of the _60dp dimension while
                // the list is visible; every other item gets 0. With no adapter, the position is
                // compared with 0.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parentRecyclerView: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parentRecyclerView, state)
                        // Extra bottom space below the last item while the list is visible
                        if (!fragmentCinemaDetailBinding.rvShowSessionList.isHidden &&
                            parentRecyclerView.getChildAdapterPosition(view) == (parentRecyclerView.adapter?.itemCount?.minus(
                                1
                            ) ?: 0)
                        ) {
                            this@CinemaDetailFragment.context?.let {
                                outRect.bottom =
                                    it.resources.getDimensionPixelOffset(R.dimen._60dp)
                            }
                        } else {
                            outRect.bottom = 0
                        }
                    }
                })
            }
        }
    }

    /**
     * Logs the booking event and opens the booking flow with the chosen session passed as the
     * action's argument.
     */
    private fun navigateOrderSeat(sessionItem: SessionItem) {
        logEvent(
            AppTracker.CategoryEvent.CATEGORY_BOOKING,
            "booking_seat_cinemadetail"
        )
        val action = OrderFragmentDirections.actionOpenBookingFlow(sessionItem)
        findNavController().navigate(action)
    }

    /**
     * Returning false keeps the bottom bar hidden on this screen.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // The adapters are kept in fields beyond this view's life, so they are detached before
        // super to drop the RecyclerViews' references to them.
        fragmentCinemaDetailBinding.rvShowDates.adapter = null
        fragmentCinemaDetailBinding.rvShowSessionList.adapter = null
        super.onDestroyView()
    }
}
