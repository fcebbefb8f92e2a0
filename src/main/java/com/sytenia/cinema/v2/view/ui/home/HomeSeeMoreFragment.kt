/*
 * Shows a two-page screen of now-showing and coming-soon movie lists in a ViewPager tied to a
 * TabLayout, with a location label that opens a single-choice picker dialog. onViewCreated binds
 * the view, builds the pager and its tabs, styles those tabs, observes the shared view model's
 * current location, and then applies the navigation arguments to pick the starting page and maybe
 * open the picker. Confirming a location asks the view model for showing movies for that id and
 * saves it. The label tracks the stored location only while the first page is active.
 */
package com.sytenia.cinema.v2.view.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.HomeSeeMoreBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.putString
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.model.location.LocationItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.HomeMoviePagerAdapter
import com.sytenia.cinema.v2.viewmodel.home.HomeSeeMoreViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeSeeMoreFragment: BaseFragment() {

    /**
     * Assigned in onViewCreated. Any use before that throws, because the field is lateinit.
     */
    private lateinit var homeSeeMoreBinding: HomeSeeMoreBinding
    private val args: HomeSeeMoreFragmentArgs by navArgs()
    private val viewModel: HomeSeeMoreViewModel by sharedViewModel()
    /**
     * The adapter and fragmentList live on the fragment, not the view. If the view is recreated,
     * setupMovieListViewPager reuses them instead of building new ones.
     */
    var pagerAdapter: HomeMoviePagerAdapter? = null
    val fragmentList : MutableList<Fragment> = mutableListOf()
    /**
     * Belongs to the fragment instance. The popup argument therefore opens the picker at most
     * once, even if the view is recreated.
     */
    private var popupHandled = false

    /**
     * Returns the same layout that onCreateView inflates.
     */
    override fun layoutRes(): Int = R.layout.home_see_more


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.home_see_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeSeeMoreBinding = HomeSeeMoreBinding.bind(view)
        // Must run before setupTabLayout. setupWithViewPager creates the tabs there, and
        // setupTabLayout loops over tabCount.
        setupMovieListViewPager()
        setupTabLayout()

        homeSeeMoreBinding.appBarLayout.setPadding(0, 0, 0, 0)

        (activity as MainActivity).setSupportActionBar(homeSeeMoreBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // currentLocationItem is updated on every emission. The label shows the name only when a
        // location exists and the screen was opened with tab "showing"; in every other case it
        // shows "all".
        viewModel.getCurrentLocation().observe(viewLifecycleOwner){
            currentLocationItem = it
            if (it != null && args.tab=="showing"){
                homeSeeMoreBinding.txtLocationSelected.text =  currentLocationItem?.name
            }else{
                homeSeeMoreBinding.txtLocationSelected.text =  getString(R.string.all)
            }
        }
        homeSeeMoreBinding.txtLocationSelected.setOnSingleClickListener {
            showLocationPicker(viewModel.getLocations())
        }
        homeSeeMoreBinding.btnHomeSeeMoreBack.setOnSingleClickListener {
            // Clears the stored reward choice before leaving, so it does not carry over.
            viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "") // for reward
            findNavController().popBackStack()
        }

        // handle deep link
        handleDeeplink()

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            viewModel.sharedPreferences.putString("SELECTED_REWARD_TO_APPLY", "") // for reward
            findNavController().popBackStack()
        }
    }
    private fun setupTabLayout(){
        // Replaces each tab's default view with a plain TextView so size, color and typeface can
        // be set. Index 0 gets the selected style because the pager starts on page 0.
        for(i in 0 until homeSeeMoreBinding.tabLayout.tabCount){
            val tab = homeSeeMoreBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabTextView = TextView(context)
                tab.customView = tabTextView
                // layoutParams is used here without a null check. This relies on the previous line
                // having attached the TextView to the tab.
                tabTextView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tabTextView.text = tab.text

                when(i){


                    0->{ // selected
                        tabTextView.textSize = 17f
                        tabTextView.setTextColor(Color.parseColor("#034EA2"))
                        tabTextView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                    }
                    else->{

                        tabTextView.textSize = 15f
                        tabTextView.setTextColor(Color.parseColor("#E0E0E0"))
                        tabTextView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
            }
        }
        homeSeeMoreBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reaches into the TabLayout's first child, the tab strip, and then into the tab
                // view at the tab's position. It restyles every TextView inside it to the selected
                // style that setupTabLayout uses.
                val tabs = (homeSeeMoreBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
                val tabChildCount = (tabs as ViewGroup).childCount

                for (i in 0 until tabChildCount) {
                    val tabViewChild = tabs.getChildAt(i)
                    if (tabViewChild is TextView) {
                        tabViewChild.textSize = 17f
                        tabViewChild.setTextColor(Color.parseColor("#034EA2"))
                        tabViewChild.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }
                }
            }

            // Applies the unselected style, the reverse of onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabs = (homeSeeMoreBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
                val tabChildCount = (tabs as ViewGroup).childCount

                for (i in 0 until tabChildCount) {
                    val tabViewChild = tabs.getChildAt(i)
                    if (tabViewChild is TextView) {
                        tabViewChild.textSize = 15f
                        tabViewChild.setTextColor(Color.parseColor("#E0E0E0"))
                        tabViewChild.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }





    /**
     * Maps the tab argument to a page: "comming" goes to page 1 and "showing" to page 0. Any other
     * value leaves the pager where it is. Exceptions from either block are swallowed, so a bad
     * argument never stops the screen from opening.
     */
    private fun handleDeeplink(){
        try {
            when(args.tab){
                "comming"->{
                    if (homeSeeMoreBinding.viewpager.currentItem!=1){
                        homeSeeMoreBinding.viewpager.currentItem=1
                    }
                }
                "showing"->{
                    if (homeSeeMoreBinding.viewpager.currentItem!=0){
                        homeSeeMoreBinding.viewpager.currentItem=0
                    }
                }
                else->{

                }
            }

        }catch (e: Exception){

        }

        // handle popup
        try {
            // Any non-null popup argument opens the location picker once, when the screen first appears.
            if (args.popup!=null && !popupHandled){
                // Set before showing, so a second call to handleDeeplink does not open another
                // dialog.
                popupHandled = true
                showLocationPicker(viewModel.getLocations())
            }
        }catch (e: Exception){

        }
    }

    //location picker
    private var currentLocationItem: LocationItem? = null
    /**
     * -1 means no location, or "all". The dialog row is always currentIndex + 1 because "all" sits
     * at row 0.
     */
    private var currentIndex = -1
    private fun showLocationPicker(locationList : List<LocationItem?>) {
        // Logs a tracking event each time the picker opens.
        logEvent(AppTracker.CategoryEvent.CATEGORY_PICKER,"picker_location_filmfull")
        // Finds the stored location in the list by id and takes its index. For example, if the
        // stored id matches locationList[2], currentIndex is 2 and row 3 is pre-checked. If
        // nothing is stored or nothing matches, the value is -1 and "all" is checked.
        currentIndex =
            currentLocationItem?.let { locationList.findLast { locname ->locname!!.id == it.id }}
                ?.let { locationList.indexOf(it) } ?: -1

        val locationName: MutableList<String?> = mutableListOf()
        locationName.add(getString(R.string.all)) // 'all' comes first, so list positions are location index + 1
        locationList.forEach {
            if(it!=null) locationName.add(it.name)
        }

        // Holds the pending choice. Only the confirm button copies it into currentIndex, so Exit
        // leaves the selection unchanged.
        var temp = currentIndex +1
        context?.let { context ->
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setSingleChoiceItems(locationName.toTypedArray(), currentIndex +1) { _, which ->
                temp = which
            }
            dialogBuilder.setTitle((getString(R.string.location)))
            dialogBuilder.setNegativeButton(getString(R.string.exit)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialogBuilder.setPositiveButton(getString(R.string.confirm)) { dialogInterface, _ ->
                currentIndex = temp
                // Maps the row back to a location. For example, row 0 gives null ("all") and row 3
                // gives locationList[2].
                currentLocationItem = if (temp == 0) null else locationList[temp -1]
                // A null id is passed when "all" is chosen.
                viewModel.getShowingMovie(currentLocationItem?.id)
                viewModel.saveCurrentLocation(currentLocationItem)
                homeSeeMoreBinding.txtLocationSelected.text =  currentLocationItem?.name ?: getString(
                    R.string.all
                )

                dialogInterface.dismiss()
            }
            val alertDialog = dialogBuilder.create()
            // If the fragment has no context, nothing is shown.
            alertDialog.show()
        }
    }

    private fun setupMovieListViewPager(){

        // The order fixes page 0 as showing and page 1 as coming. handleDeeplink relies on these
        // indices.
        if (fragmentList.isEmpty()){
            fragmentList.add(HomeSeeMoreShowingMovieChildTabFragment())
            fragmentList.add(HomeSeeMoreComingMovieChildTabFragment())
        }
        val tabs = arrayListOf<String>()
        tabs.add(resources.getString(R.string.home_now_showing))
        tabs.add(resources.getString(R.string.home_coming_soon))

        if (pagerAdapter==null){
            // The cast succeeds because mutableListOf creates an ArrayList on the JVM.
            pagerAdapter = HomeMoviePagerAdapter(childFragmentManager,fragmentList as ArrayList<Fragment>,tabs)
        }
        homeSeeMoreBinding.viewpager.adapter = pagerAdapter

        homeSeeMoreBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 makes the label follow the stored location and keeps it clickable. Any other
            // page dims the label to half alpha, shows "all" and turns off clicks.
            override fun onPageSelected(position: Int) {
                if (position==0){
                    viewModel!!.getCurrentLocation().observe(viewLifecycleOwner) {
                        homeSeeMoreBinding.txtLocationSelected.text =
                            it?.name ?: getString(R.string.all)
                    }
                    homeSeeMoreBinding.txtLocationSelected.alpha = 1f

                }else{
                    homeSeeMoreBinding.txtLocationSelected.alpha = 0.5f
                    homeSeeMoreBinding.txtLocationSelected.text = getString(R.string.all)
                }
                homeSeeMoreBinding.txtLocationSelected.isClickable = position == 0

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Creates the tabs from the pager's pages. This is why setupTabLayout must run after this
        // method.
        homeSeeMoreBinding.tabLayout.setupWithViewPager(homeSeeMoreBinding.viewpager)


    }

    override fun isShowBottomBar(): Boolean {
        return false
    }


}
