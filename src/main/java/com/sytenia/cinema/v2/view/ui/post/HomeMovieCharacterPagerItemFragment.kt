/*
 * Shows a list of people in a tab, loaded through PeopleViewModel, and opens a person's detail
 * screen when an item is tapped. On resume the list is requested with no keyword, and
 * searchContent requests it with a keyword. Both show a shimmer placeholder while waiting, then
 * fill the shared adapter or hide the list when the result is empty. A top button appears while
 * scrolling and returns the list to its first item. The binding is assigned in onViewCreated, so
 * onResume, onStop, searchContent and resetContent must only run while the view exists.
 */
package com.sytenia.cinema.v2.view.ui.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.HomeMovieCharacterChildTabBinding
import com.sytenia.cinema.utilities.Utilities
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.PeopleAdapter
import com.sytenia.cinema.v2.view.people.PeopleDetailFragmentDirections
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.people.PeopleViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeMovieCharacterPagerItemFragment : BaseFragment() {
    override fun layoutRes(): Int? = R.layout.home_movie_character_child_tab
    /**
     * Being lateinit, any read before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var homeMovieCharacterPagerItemFragment: HomeMovieCharacterChildTabBinding
    /**
     * Created once and kept on the fragment, so when the view is recreated the same adapter and
     * its items are attached to the new RecyclerView.
     */
    private var adapter: PeopleAdapter? = null
    private val viewModel: PeopleViewModel by viewModel()
    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflates the layout directly; the binding is attached to this view later, in
        // onViewCreated.
        return inflater.inflate(R.layout.home_movie_character_child_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupRecyclerView, which reads the binding throughout.
        homeMovieCharacterPagerItemFragment = HomeMovieCharacterChildTabBinding.bind(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = PeopleAdapter {
                // The tapped item's id is the only argument passed to the detail destination.
                val page = PeopleDetailFragmentDirections.actionOpenPeopleDetail(it.id)
                findNavController().navigate(page)
            }
        }
        homeMovieCharacterPagerItemFragment.rvPost.adapter = adapter
        homeMovieCharacterPagerItemFragment.rvPost.layoutManager = LinearLayoutManager(context)
        homeMovieCharacterPagerItemFragment.rvPost.computeVerticalScrollOffset()
        homeMovieCharacterPagerItemFragment.rvPost.computeHorizontalScrollOffset()
        homeMovieCharacterPagerItemFragment.rvPost.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, dx=0 and dy=12 shows the button and hides the keyboard, while dx=0
                // and dy=-12, or dy=0, hides the button.
                if (dx < dy) {
                    homeMovieCharacterPagerItemFragment.btnTop.show()
                    Utilities.hideKeyboard(context, recyclerView)
                } else {
                    homeMovieCharacterPagerItemFragment.btnTop.gone()
                }
            }
        })
        homeMovieCharacterPagerItemFragment.btnTop.setOnSingleClickListener {
            homeMovieCharacterPagerItemFragment.rvPost.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarted on every resume, so the placeholder covers the wait for each fresh request.
        homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.show()
        homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.startShimmer()
        // The observer is bound to the view's lifecycle, and a new observe call is made on each
        // resume.
        viewModel.getPeople(null).observe(viewLifecycleOwner) { response ->
            if (response.hasError) {
                // On error the shimmer keeps running and the adapter keeps its previous items;
                // only the dialog is shown.
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = response.error?.data?.message
                )
            } else {
                homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.stopShimmer()
                homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.visibility =
                    View.GONE
                // A missing data object or posts list counts as empty. The list is then hidden,
                // and the adapter is not cleared.
                val listData = response.data?.posts ?: arrayListOf()
                if (listData.isNotEmpty()) {
                    homeMovieCharacterPagerItemFragment.rvPost.show()
                    adapter?.setData(response.data?.posts ?: arrayListOf())
                } else {
                    homeMovieCharacterPagerItemFragment.rvPost.gone()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopped when leaving the screen; onResume shows and restarts it on return.
        homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.stopShimmer()
        homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.visibility =
            View.GONE
    }

    fun searchContent(keyword: String) {
        // Unlike onResume, this only restarts the animation without making the container visible.
        // After an earlier response has hidden it, the placeholder stays gone during the search.
        homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.startShimmer()
        // Reading viewLifecycleOwner throws IllegalStateException if no view exists, so callers
        // must wait until the view is created.
        viewModel.getPeople(keyword).observe(viewLifecycleOwner) { response ->
            if (response.hasError) {
                GalaxyDialogUtil.showAlertMsg(
                    requireContext(),
                    message = response.error?.data?.message
                )
            } else {
                homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.stopShimmer()
                homeMovieCharacterPagerItemFragment.shimmerViewContainerHomeMovieCharacter.visibility =
                    View.GONE
                val listData = response.data?.posts ?: arrayListOf()
                if (listData.isNotEmpty()) {
                    homeMovieCharacterPagerItemFragment.rvPost.show()
                    adapter?.setData(response.data?.posts ?: arrayListOf())
                } else {
                    homeMovieCharacterPagerItemFragment.rvPost.gone()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Restores the list from the view model's fullPost without issuing a new request, and
     * makes the list visible even if it was hidden.
     */
    fun resetContent() {
        // The shimmer is left as it is, so a placeholder from an unfinished request stays on
        // screen.
        homeMovieCharacterPagerItemFragment.rvPost?.show()
        adapter?.setData(viewModel.fullPost)
    }
}
