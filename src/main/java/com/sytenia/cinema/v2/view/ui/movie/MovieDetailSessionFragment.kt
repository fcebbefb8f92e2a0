/*
 * Shows the showtimes of one movie and lets the user filter them by city, cinema and day, then
 * book a seat or subscribe to an alert when none exist. Loading runs as a chain of observers on
 * the shared MovieDetailViewModel. The session list yields locations, then the current city, its
 * cinema list, the current cinema, the first show date, a 30-day date strip and finally the
 * sessions for the chosen day. A session tap either opens seat booking or sends the user to login
 * first. In that case the tapped session is held in selectedSession, and a back-stack lifecycle
 * observer finishes the booking once the login flow has set LOGIN_DONE.
 */
package com.sytenia.cinema.v2.view.ui.movie

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.MovieDetailSessionBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.DateUtils
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.cinema.CinemaItem
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.model.location.LocationResponse
import com.sytenia.cinema.v2.model.session.DateItem
import com.sytenia.cinema.v2.model.session.SessionItem
import com.sytenia.cinema.v2.view.adapter.SessionCinemaGroupAdapter
import com.sytenia.cinema.v2.view.adapter.ShowDateAdapter
import com.sytenia.cinema.v2.view.order.OrderFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.Data
import com.sytenia.cinema.v2.viewmodel.movie.MovieDetailViewModel
import com.sytenia.cinema.v2.viewmodel.user.UserViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MovieDetailSessionFragment : BaseFragment() {

    /**
     * Argument keys for newInstance. The filter observer reads CINEMA_ID and CITY_ID to preselect
     * a cinema or city once sessions have loaded.
     */
    companion object {
        private const val MOVIE_KEY = "MOVIE_KEY"
        private const val CINEMA_ID = "CINEMA_ID"
        private const val CITY_ID = "CITY_ID"

        /**
         * The movie is always stored. The city and cinema ids are stored only when they are
         * non-null, so the containsKey checks in the filter observer find them only when a
         * preselection was requested.
         */
        fun newInstance(
            movieData: Data,
            cityId: String?,
            cinemaId: String?,
        ): MovieDetailSessionFragment {
            val sessionFragment = MovieDetailSessionFragment()
            val bundle = Bundle()
            bundle.putSerializable(MOVIE_KEY, movieData)
            cinemaId?.let { bundle.putString(CINEMA_ID, cinemaId) }
            cityId?.let { bundle.putSerializable(CITY_ID, cityId) }
            sessionFragment.arguments = bundle
            return sessionFragment
        }
    }

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so their LiveData can
     * already hold a city, cinema or session list from an earlier view of this fragment.
     */
    private val viewModel: MovieDetailViewModel by sharedViewModel()
    private val viewModelUser: UserViewModel by sharedViewModel()

    private lateinit var movieDetailSessionBinding: MovieDetailSessionBinding

    /**
     * Row positions in the cinema and city picker dialogs, where row 0 is the prepended All entry.
     * Each is reset from the view model whenever its picker opens.
     */
    private var mCurrentCinemaIndex = 0
    private var mCurrentCityIndex = 0

    private lateinit var movieData: Data
    private var sessionCinemaGroupAdapter: SessionCinemaGroupAdapter? = null
    private var showDateAdapter: ShowDateAdapter? = null
    /**
     * Set by the all-session observer and read by the location observer. When it is true,
     * current-location lookup is skipped and the chain goes straight to the first show date.
     */
    private var emptySession = false
    private var waitingDialog: Dialog? = null
    /**
     * The session tapped while logged out. It is kept here so the login observer can resume
     * booking with it after the login flow returns.
     */
    var selectedSession: SessionItem? = null

    override fun layoutRes(): Int? {
        return R.layout.movie_detail_session
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated directly. The view binding is attached to this view in onViewCreated with bind
        // rather than being inflated here.
        val view: View =
            inflater.inflate(R.layout.movie_detail_session, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        movieDetailSessionBinding = MovieDetailSessionBinding.bind(view)
        // The non-null cast throws if MOVIE_KEY is missing. newInstance always stores it.
        movieData = arguments?.getSerializable(MOVIE_KEY) as Data

        // Created hidden. The session, filter and other observers dismiss it when their data
        // arrives.
        waitingDialog = GalaxyDialogUtil.waitingDialog(requireContext(), false)

        setupRecyclerViewShowDate()
        setupRecyclerViewSessionGroup()
        // Both adapters are fields that outlive the view. Sessions are fetched only while the
        // group adapter is still empty, so returning from the back stack reuses the loaded list.
        if (sessionCinemaGroupAdapter != null && sessionCinemaGroupAdapter!!.itemCount == 0)
            viewModel.getAllSession(movieData.id)

        // Restores the picker labels from the shared view model, because its observers may not
        // emit again for values it already holds.
        if (viewModel.eventCurrentCityChanged.value != null) {
            movieDetailSessionBinding.txtSelectedCity.text =
                viewModel.eventCurrentCityChanged.value?.name
        }
        if (viewModel.eventCurrentCinemaChanged.value != null) {
            movieDetailSessionBinding.txtSelectedCinema.text =
                viewModel.eventCurrentCinemaChanged.value?.name
        }
        movieDetailSessionBinding.txtSelectedCity.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                showLocationPicker()
            }
        }
        movieDetailSessionBinding.txtSelectedCinema.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
            } else {
                showCinemaPicker()
            }
        }

        movieDetailSessionBinding.lnEmptySession.btnSubscribe.setOnSingleClickListener {
            subscribe(true)
        }
        movieDetailSessionBinding.lnEmptySession.btnCancelSubscribe.setOnSingleClickListener {
            subscribe(false)
        }

        // When the login flow has put "LOGIN_DONE" into this entry's saved state, the next resume
        // continues to seat selection with the session tapped before login. The flag is then set
        // to false, so later resumes do not navigate again.
        val loginEntry = findNavController().currentBackStackEntry
        val loginObserver =
            LifecycleEventObserver { _, event ->
                try {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(
                                "LOGIN_DONE"
                            ) == true
                        ) {
                            if (selectedSession != null) {
                                navigateOrderSeat(selectedSession!!)
                            }
                            selectedSession = null
                            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                                "LOGIN_DONE",
                                false
                            )
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        // The back-stack entry's lifecycle outlives this fragment's view. The observer is removed
        // when the view is destroyed, so a recreated view does not add a second copy that
        // navigates twice.
        loginEntry?.lifecycle?.addObserver(loginObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, e ->
            if (e == Lifecycle.Event.ON_DESTROY) loginEntry?.lifecycle?.removeObserver(loginObserver)
        })
    }


    private fun setupRecyclerViewShowDate() {
        context?.let { context ->
            if (showDateAdapter == null) {
                // Created only once and reused across view recreations. A date tap updates the
                // header, filters sessions for that day and logs whether the day is today.
                showDateAdapter = ShowDateAdapter(context) { date ->
                    showSelectedDate(date)
                    viewModel.getSessionByDate(date)
                    val type =
                        if (DateUtils.isSameDay(date, Date())) "movieDetail_date_today" else "movieDetail_date_otherDay"
                    logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIE_DETAIL, type)
                }
            }
            movieDetailSessionBinding.rvShowDates.adapter = showDateAdapter
            movieDetailSessionBinding.rvShowDates.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Called at most once per install, through showtooltip and its preference flags.
     */
    private fun showTooltipAtLocationPicker() {
        if (movieDetailSessionBinding.txtSelectedCity == null) return
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_location))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setBackgroundColor(
                Color.parseColor("#777777")
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignTop(movieDetailSessionBinding.txtSelectedCity)
    }

    /**
     * Same balloon as the location tooltip, but with the arrow on top, shown below the cinema
     * picker.
     */
    private fun showTooltipAtCinemaPicker() {
        if (movieDetailSessionBinding.txtSelectedCinema == null) return
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_cinema))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setBackgroundColor(
                Color.parseColor("#777777")
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignBottom(movieDetailSessionBinding.txtSelectedCinema)
    }

    private fun setupRecyclerViewSessionGroup() {
        context?.let { context ->
            if (sessionCinemaGroupAdapter == null) {
                // The first callback reports the group item the user chose to the view model. The
                // second handles a session tap: it stops at the disconnect dialog when offline,
                // remembers the session and calls autoLogin. It then either books directly or
                // opens the login flow, after which the LOGIN_DONE observer in onViewCreated
                // completes the booking.
                sessionCinemaGroupAdapter =
                    SessionCinemaGroupAdapter({
                        viewModel.updateSelectedSessionCinemaGroupItem(it)
                    },
                        {
                            if (!Utilities.isNetworkAvailable(this@MovieDetailSessionFragment.context)) {
                                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                                return@SessionCinemaGroupAdapter
                            }
                            selectedSession = it
                            viewModelUser.autoLogin()
                            if (viewModel.isUserLogin()) {
                                navigateOrderSeat(it)
                            } else {
                                logEvent(AppTracker.CategoryEvent.CATEGORY_USER, "user_profile_loginShow")
                                findNavController().navigate(R.id.account_OpenLoginFlow)
                            }
                        })
            }
            movieDetailSessionBinding.rvSession.layoutManager = LinearLayoutManager(context)
            movieDetailSessionBinding.rvSession.adapter = sessionCinemaGroupAdapter
        }
    }

    /**
     * Logs the booking event and navigates into the booking flow, passing the chosen session as
     * the action argument.
     */
    private fun navigateOrderSeat(session: SessionItem) {
        logEvent(AppTracker.CategoryEvent.CATEGORY_BOOKING, "booking_seat_moviedetail")
        val action =
            OrderFragmentDirections.actionOpenBookingFlow(session)
        findNavController().navigate(action)
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Each session response starts location derivation, schedules the first-use tooltips and
        // hides the waiting dialog. When the session list is empty, both pickers are disabled,
        // greyed and labelled All, and the early return keeps them from being re-enabled.
        viewModel.eventAllSessionResponse.observe(viewLifecycleOwner, {
            viewModel.getLocationsFromSessionList()
            showtooltip()
            waitingDialog?.dismiss()
            if (!it.hasError) {
                if (it.data?.session?.isEmpty() == true) {
                    emptySession = true
                    movieDetailSessionBinding.txtSelectedCinema.isClickable = false
                    movieDetailSessionBinding.txtSelectedCinema.background =
                        resources.getDrawable(R.drawable.ic_rectangle_brown)
                    movieDetailSessionBinding.txtSelectedCity.isClickable = false
                    movieDetailSessionBinding.txtSelectedCity.background =
                        resources.getDrawable(R.drawable.ic_rectangle_brown)
                    movieDetailSessionBinding.txtSelectedCinema.text =
                        getString(R.string.all_cinema)
                    movieDetailSessionBinding.txtSelectedCity.text =
                        getString(R.string.all)
                    movieData.actionStatus
                    return@observe
                }
                emptySession = false
                movieDetailSessionBinding.txtSelectedCinema.isClickable = true
                movieDetailSessionBinding.txtSelectedCity.isClickable = true
            } else {
                // On error, only the server message is shown, and the pickers keep their previous
                // clickable state.
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = it.error?.data?.message
                )
            }
        })

        // Fires once the locations are derived from the sessions. With sessions present,
        // current-location lookup leads on to city, cinema and date. With none, the first show
        // date is requested directly.
        viewModel.eventALlLocationResponse.observe(viewLifecycleOwner, {
            if (!emptySession)
                viewModel.getCurrentLocation()
            else {
                viewModel.getFirstShowDate()
            }
        })

        // Each city change reloads that city's cinema list. An empty id gets the generic All label
        // instead of a name.
        viewModel.eventCurrentCityChanged.observe(viewLifecycleOwner, {
            viewModel.getCinemaListAt(it)
            if (it.id == "") {
                movieDetailSessionBinding.txtSelectedCity.text = getString(R.string.all)
            } else {
                movieDetailSessionBinding.txtSelectedCity.text = it.name
            }
        })

        // A new cinema list always resets the selection to index 0, so changing city drops the
        // previously chosen cinema.
        viewModel.eventCinemaListAtCity.observe(viewLifecycleOwner, {
            // get all cinema on city
            viewModel.updateSelectedCinema(0)
        })

        // A cinema change recomputes the first show date. That rebuilds the date strip and the
        // session list below it.
        viewModel.eventCurrentCinemaChanged.observe(viewLifecycleOwner, {
            viewModel.getFirstShowDate()
            if (it.id == "") {
                movieDetailSessionBinding.txtSelectedCinema.text = getString(R.string.all_cinema)
            } else {
                movieDetailSessionBinding.txtSelectedCinema.text = it.name
            }
        })

        // Builds 30 consecutive days starting at the first show date; if that is day D, the strip
        // covers D through D+29, and Calendar.add rolls across month ends. Day 0 is always
        // selectable. Every later day is valid only when local sessions exist for it. The strip
        // then selects the first day and filters sessions for it.
        viewModel.eventFirstShowDateChanged.observe(viewLifecycleOwner, {
            val dates = ArrayList<DateItem>()
            var date = it
            for (idx in 0 until 30) {
                val calendar = DateUtils.getCalendar(date)

                val dateItem = DateItem()
                dateItem.date = date

                if (idx == 0)
                    dateItem.valid = true
                else {
                    dateItem.valid = viewModel.getSessionLocalByDate(date).isNotEmpty()
                }
                dates.add(dateItem)
                calendar.add(Calendar.DATE, 1)
                date = calendar.time
            }
            showDateAdapter?.setData(dates)
            showSelectedDate(it)
            viewModel.getSessionByDate(it)
        })
        // Final step of the chain. If the fragment is detached, it only hides the dialog. An empty
        // result swaps the list for the empty-session block and queries the subscription state.
        viewModel.eventFilterSessionItem.observe(viewLifecycleOwner, {
            if (!isAdded) {
                waitingDialog?.dismiss()
                return@observe
            }

            waitingDialog?.dismiss()
            if (it.isEmpty()) {
                movieDetailSessionBinding.rvSession.gone()
                movieDetailSessionBinding.lnEmptySession.root.show()
                showSubscription()
            } else {
                movieDetailSessionBinding.rvSession.show()
                movieDetailSessionBinding.lnEmptySession.root.gone()
                sessionCinemaGroupAdapter?.setData(it)
            }

            when {
                // A pending cinema id takes priority over a city id. Until the view model reports
                // detectedCity, it only asks for city detection and keeps the key. Once a later
                // emission finds the city detected, the cinema is selected and the key removed, so
                // it applies once.
                arguments?.containsKey(CINEMA_ID) == true && !arguments?.getString(CINEMA_ID).isNullOrEmpty() -> {
                    if (!viewModel.detectedCity) {
                        viewModel.detectCity(arguments?.getString(CINEMA_ID).toString())
                    } else {
                        viewModel.updateSelectedCinema(arguments?.getString(CINEMA_ID).toString())
                        arguments?.remove(CINEMA_ID)
                    }
                }
                // Reached only when no cinema id is pending. The city is selected and the key
                // removed, so later filter emissions do not force it again.
                arguments?.containsKey(CITY_ID) == true && !arguments?.getString(CITY_ID).isNullOrEmpty() -> {
                    viewModel.updateSelectedCity(arguments?.getString(CITY_ID).toString())
                    arguments?.remove(CITY_ID)
                }
            }
        })
    }

    private fun showtooltip() {
        // Waits two seconds so the pickers are laid out, and skips everything if the fragment was
        // detached meanwhile. Each tooltip shows once per install, tracked by its own preference
        // flag. If prefUtils is null, the flag reads as null rather than false, so neither tooltip
        // is shown.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            var isHasShow = GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean(
                "MOVIE_DETAIL_LOCATION_PICKER", false
            )
            if (isHasShow == false) {
                showTooltipAtLocationPicker()
                GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean(
                    "MOVIE_DETAIL_LOCATION_PICKER", true
                )
            }
            isHasShow = GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean(
                "MOVIE_DETAIL_CINEMA_PICKER", false
            )
            if (isHasShow == false) {
                showTooltipAtCinemaPicker()
                GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean(
                    "MOVIE_DETAIL_CINEMA_PICKER", true
                )
            }
        }, 2000)
    }

    /**
     * The showtime-open alert is kept per device, under the push token that Splash registers.
     */
    private fun deviceId(): String = GalaxyApplication.prefUtils?.getString("token", "") ?: ""

    /**
     * The empty-session block offers Subscribe while this device has no alert for the movie, and
     * Cancel while it has one.
     */
    private fun showSubscription() {
        // Asks whether this device is subscribed to the movie, then shows the matching button. On
        // error, it shows the server message and leaves the buttons as they are.
        viewModel.getNotificationSessionResponse(movieData.id, deviceId()).observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
                return@observe
            }
            showSubscribed(it.data?.subscribed == true)
        }
    }

    /**
     * Keeps exactly one of the two subscription buttons visible. Subscribed shows Cancel, and
     * otherwise Subscribe is shown.
     */
    private fun showSubscribed(subscribed: Boolean) {
        if (subscribed) {
            movieDetailSessionBinding.lnEmptySession.btnSubscribe.gone()
            movieDetailSessionBinding.lnEmptySession.btnCancelSubscribe.show()
        } else {
            movieDetailSessionBinding.lnEmptySession.btnCancelSubscribe.gone()
            movieDetailSessionBinding.lnEmptySession.btnSubscribe.show()
        }
    }

    /**
     * Subscribes when receive is true and unsubscribes otherwise. On success, the server's message
     * is shown and the buttons flip to match receive. On failure, the buttons stay unchanged.
     */
    private fun subscribe(receive: Boolean) {
        if (!Utilities.isNetworkAvailable(context)) {
            GalaxyDialogUtil.showDisconnectDialog(requireContext())
            return
        }
        val event = if (receive) viewModel.receive(movieData.id, deviceId())
        else viewModel.ubSubscribe(movieData.id, deviceId())
        event.observe(viewLifecycleOwner) {
            if (it.hasError) {
                GalaxyDialogUtil.showAlertMsg(requireContext(), message = it.error?.data?.message)
                return@observe
            }
            GalaxyDialogUtil.showAlertMsg(requireContext(), R.drawable.ic_dialog_ok, it.data?.message)
            showSubscribed(receive)
        }
    }

    /**
     * Calendar months are zero-based, hence the + 1. For 5 March, day is 5 and month is 2 + 1 = 3.
     */
    private fun showSelectedDate(date: Date) {
        val dayName = DateUtils.getNameDayOfWeek(date, context)
        val day = DateUtils.getCalendar(date)[Calendar.DAY_OF_MONTH]
        val month = DateUtils.getCalendar(date)[Calendar.MONTH] + 1

        // compareTo returns 0 only when the language is exactly "vi". That case builds the day
        // name, day and month from localized words, and any other language gets the English date
        // format.
        when (LocaleUtils.getLanguage().compareTo("vi")) {
            0 -> {
                movieDetailSessionBinding.txtSelectedDate.text =
                    dayName + ", " + getString(R.string.day) + " " + day + " " + getString(R.string.month) + " " + month
            }
            else -> {
                movieDetailSessionBinding.txtSelectedDate.text =
                    DateUtils.toStringDate(date, Locale.ENGLISH)
            }
        }
    }

    private fun showLocationPicker() {
        // actionStatus 2 chooses the Showing log label, and it is also sent with the chosen city.
        val logAction = if (movieData.actionStatus == 2) "picker_location_detailShowing" else
            "picker_location_detailComing"
        val value: LocationResponse? = viewModel.eventALlLocationResponse.value
        val list: MutableList<LocationItem> = value?.data?.locations ?: arrayListOf()
        val locationArr = ArrayList<CharSequence>()
        locationArr.add(getString(R.string.all))
        // remove duplicate city
        val uniqueCityMap = HashSet<String>()
        val tmpList = ArrayList<LocationItem>()
        for (location in list) {
            if (uniqueCityMap.add(location.id)) tmpList.add(location)
        }

        tmpList.forEach {
            locationArr.add(it.name)
        }

        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            // Preselects the row for the current city. A tap only updates mCurrentCityIndex, and
            // the view model sees it only on Confirm.
            mCurrentCityIndex = viewModel.findIndexOfCurrentLocation()
            builder.setSingleChoiceItems(
                locationArr.toTypedArray(),
                mCurrentCityIndex
            ) { _, which -> mCurrentCityIndex = which }

            builder.setTitle(getString(R.string.location))
            builder.setNegativeButton(
                getString(R.string.exit)
            ) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(
                getString(R.string.confirm)
            ) { dialog, _ ->
                viewModel.updateSelectedCity(
                    mCurrentCityIndex,
                    movieData.actionStatus == 2
                )
                dialog.dismiss()
                logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER, logAction)
            }

            // create and show the alert dialog
            val dialog = builder.create()
            dialog.show()
        }
    }

    private fun showCinemaPicker() {
        // Same pattern as the location picker. The source list is the current city's cinemas,
        // deduplicated by id with All at row 0, and the choice is applied only on Confirm.
        val logAction = if (movieData.actionStatus == 2) "picker_cinema_detailShowing" else
            "picker_cinema_detailComing"
        val list =
            viewModel.eventCinemaListAtCity.value ?: arrayListOf()
        val cinemaArr = ArrayList<CharSequence>()
        cinemaArr.add(getString(R.string.all_cinema))
        // remove duplicate cinema
        val uniqueCityMap = HashSet<String>()
        val tmpList = ArrayList<CinemaItem>()
        for (cinema in list) {
            if (uniqueCityMap.add(cinema.id)) tmpList.add(cinema)
        }

        tmpList.forEach {
            cinemaArr.add(it.name)
        }

        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            // Preselects the current cinema's row. updateSelectedCinema receives the row position,
            // with All counted as 0.
            mCurrentCinemaIndex = viewModel.findIndexOfCurrentCinema()
            builder.setSingleChoiceItems(
                cinemaArr.toTypedArray(),
                mCurrentCinemaIndex
            ) { _, which -> mCurrentCinemaIndex = which }
            builder.setTitle(getString(R.string.select_cinema))
            builder.setNegativeButton(
                getString(R.string.exit)
            ) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(
                getString(R.string.confirm)
            ) { dialog, _ ->
                viewModel.updateSelectedCinema(mCurrentCinemaIndex)
                dialog.dismiss()
                logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER, logAction)
            }
            // create and show the alert dialog
            val dialog = builder.create()
            dialog.show()
        }
    }

    private fun showTooltipLocationPicker() {
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_location))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setBackgroundColor(
                Color.parseColor("#777777")
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignTop(movieDetailSessionBinding.txtSelectedCity)
    }

    private fun showTooltipCinemaPicker() {
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_cinema))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setBackgroundColor(
                Color.parseColor("#777777")
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        balloon.showAlignBottom(movieDetailSessionBinding.txtSelectedCinema)
    }

    /**
     * This screen hides the app's bottom bar.
     */
    override fun isShowBottomBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view. Detaching them here lets each
        // RecyclerView release its adapter before the view is destroyed.
        movieDetailSessionBinding.rvShowDates.adapter = null
        movieDetailSessionBinding.rvSession.adapter = null
        super.onDestroyView()
    }
}
