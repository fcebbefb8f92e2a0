/*
 * Shows a list of cinemas filtered by a chosen location, with a city label that opens a
 * single-choice location picker. On view creation the recycler view is attached to an adapter kept
 * across view recreation, and locations are loaded only when that adapter has no items, starting
 * from the navigation argument city id. Each location, from the arguments or the picker, is
 * resolved through the shared view model, saved back into it and shown on the label, and its id
 * then drives a cinema list request whose result fills the adapter. A one-time tooltip on the
 * label is gated by a shared preferences flag.
 */
package com.sytenia.cinema.v2.view.ui.cinema

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.FragmentHomeCinemaBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.putBoolean
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.view.adapter.CinemaAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.cinema.HomeCinemaViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeCinemaFragment : BaseFragment() {
    private lateinit var fragmentHomeCinemaBinding: FragmentHomeCinemaBinding
    private val viewModel: HomeCinemaViewModel by sharedViewModel()
    private val args: HomeCinemaFragmentArgs by navArgs()
    /**
     * Held by the fragment rather than the view, so its data outlives view recreation;
     * setupRecyclerView reuses it and onViewCreated skips reloading when it already holds items.
     */
    private var cinemaAdapter: CinemaAdapter? = null
    /**
     * Null stands for the "all" entry of the picker.
     */
    private var currentLocationItem: LocationItem? = null
    /**
     * Index into the list passed to the picker, or -1 when nothing matches; the dialog adds one
     * because its row 0 is the "all" entry.
     */
    private var currentIndex = -1

    override fun layoutRes(): Int = R.layout.fragment_home_cinema

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created from this inflated view in onViewCreated.
        return inflater.inflate(R.layout.fragment_home_cinema, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeCinemaBinding = FragmentHomeCinemaBinding.bind(view)
        setupRecyclerView()
        // Only a new or empty adapter triggers a load; an adapter still holding, say, 3 cinemas
        // from an earlier view is shown again without a request.
        if (cinemaAdapter?.itemCount == 0)
            getLocatons()
        // Restores the label after the view is recreated while the fragment instance survives.
        currentLocationItem?.let {
            fragmentHomeCinemaBinding.txtSelectedCity.text = currentLocationItem?.name
        }
        fragmentHomeCinemaBinding.txtSelectedCity.setOnSingleClickListener {
            if (!Utilities.isNetworkAvailable(context)) {
                GalaxyDialogUtil.showDisconnectDialog(requireContext())
                return@setOnSingleClickListener
            }
            showLocationPicker(viewModel.getLocations())
        }
        //  check time open app to show tooltip
        if (GalaxyApplication.prefUtils?.sharedPreferences?.getBoolean("HOME_CINEMA_LOCATION_PICKER", false) == false) {
            showTooltipLocationPickerHomeCinema()
            //  true shown time
            GalaxyApplication.prefUtils?.sharedPreferences?.putBoolean(
                "HOME_CINEMA_LOCATION_PICKER",
                true
            )
        }

    }

    private fun showTooltipLocationPickerHomeCinema() {
        // Bound to the fragment lifecycle and dismissed automatically after 3000 ms.
        val balloon = Balloon.Builder(requireContext())
            .setText(getString(R.string.select_location))
            .setCornerRadius(4f)
            .setTextSize(12f)
            .setPadding(6)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setAutoDismissDuration(3000L)
            .setLifecycleOwner(this)
            .setAlpha(0.9f)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBackgroundColor(Color.parseColor("#777777"))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()
        balloon.showAlignBottom(fragmentHomeCinemaBinding.txtSelectedCity)
    }

    private fun getLocatons() {
        // Any exception while reading the argument falls back to an empty id, the same value the
        // picker sends for the "all" entry.
        val cityId = try {
            args.cityId ?: ""
        } catch (e: Exception) {
            ""
        }
        if (!Utilities.isNetworkAvailable(context)) {
            // The confirm callback reruns the whole load, so the user can retry until a network is
            // available.
            GalaxyDialogUtil.showDisconnectDialog(
                requireContext(),
                callback = object : DialogConfirmCallback {
                    override fun confirm() {
                        getLocatons()
                    }
                }
            )
            return
        }
        // Each emitted location replaces currentLocationItem and is saved, then its id requests
        // the cinema list; every emission adds another nested observer.
        viewModel.getLocation(cityId).observe(viewLifecycleOwner) {
            currentLocationItem = it
            viewModel.saveCurrentLocation(it)
            fragmentHomeCinemaBinding.txtSelectedCity.text = currentLocationItem?.name ?: getString(R.string.all)
            viewModel.getCinemaList(it.id).observe(viewLifecycleOwner) { it ->
                fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.stopShimmer()
                fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.isVisible = false
                cinemaAdapter?.setData(it.data?.cinemas ?: arrayListOf())
            }
        }
    }

    private fun showLocationPicker(locationList: List<LocationItem>) {
        // Scans from the end for an item with the current id, then takes its index; when no id
        // matches, item stays null and indexOf gives -1.
        currentIndex = if (currentLocationItem != null) {
            val reversedIterator = locationList.listIterator(locationList.size)
            var item: LocationItem? = null
            while (reversedIterator.hasPrevious()) {
                val previous = reversedIterator.previous()
                if (previous.id == currentLocationItem?.id) {
                    item = previous
                    break
                }
            }
            locationList.indexOf(item)
        } else -1
        val locationNames: MutableList<CharSequence?> = mutableListOf()
        locationNames.add(getString(R.string.all))
        locationList.forEach {
            locationNames.add(it.name)
        }
        // Holds the tapped row and starts at the preselected one; it is copied into currentIndex
        // only on confirm, so closing with exit leaves the selection unchanged.
        var temp = currentIndex + 1
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setSingleChoiceItems(locationNames.toTypedArray(), currentIndex + 1) { _, index ->
                temp = index
            }
            builder.setTitle(getString(R.string.location))
            builder.setNegativeButton(getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                currentIndex = temp
                // Row 0 maps to null; row k maps to locationList[k - 1], so row 2 selects the
                // second location.
                currentLocationItem = if (temp == 0) null else locationList[temp - 1]
                logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER, "picker_location_cinema")
                viewModel.saveCurrentLocation(currentLocationItem)
                fragmentHomeCinemaBinding.txtSelectedCity.text = currentLocationItem?.name
                    ?: getString(R.string.all)
                // After saving the choice, the location is resolved again through the view model
                // and the cinema list reloaded, as on the first load.
                viewModel.getLocation(currentLocationItem?.id ?: "")
                    .observe(viewLifecycleOwner) {
                        currentLocationItem = it
                        viewModel.saveCurrentLocation(it)
                        fragmentHomeCinemaBinding.txtSelectedCity.text =
                            currentLocationItem?.name ?: getString(R.string.all)
                        viewModel.getCinemaList(it.id).observe(viewLifecycleOwner) {
                            cinemaAdapter?.setData(it.data?.cinemas ?: arrayListOf())
                        }
                    }
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }


    private fun setupRecyclerView() {
        // Created once per fragment instance; on later views the shimmer is hidden at once because
        // data is already present.
        if (cinemaAdapter == null)
            cinemaAdapter = CinemaAdapter(
                onCinemaSelected = {
                    val action =
                        HomeCinemaFragmentDirections.actionBottomNavCinemaToCinemaDetailFragment(
                            it.id, ""
                        )
                    findNavController().navigate(action)
                }
            )
        else {
            fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.stopShimmer()
            fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.isVisible = false
        }
        // A new RecyclerView comes with each view, so adapter and layout manager are attached
        // every time.
        fragmentHomeCinemaBinding.rvCinema.adapter = cinemaAdapter
        fragmentHomeCinemaBinding.rvCinema.layoutManager = LinearLayoutManager(context)
    }

    override fun setupViewModel() {

    }

    override fun onStop() {
        super.onStop()
        // Stops the animation while the fragment is not visible; onResume restarts it even if the
        // container is already hidden.
        fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        fragmentHomeCinemaBinding.shimmerViewContainerHomeCinema.startShimmer()
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView drop its reference while the adapter itself
        // stays alive in the fragment.
        fragmentHomeCinemaBinding.rvCinema.adapter = null
        super.onDestroyView()
    }
}
