/*
 * Shows one person's detail screen. If the view model already holds a person item, that item is
 * shown again; otherwise the fragment fetches the person by the navigation argument id and shows
 * the result. The view model also keeps the bio expand flag, so a recreated view comes back in the
 * same state. Adapters live in fields and are built once per fragment instance. They are attached
 * to each new view and detached in onDestroyView. Gallery and joined-movie taps navigate through
 * generated directions, and the share menu sends the person's name.
 */
package com.sytenia.cinema.v2.view.people

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.R
import com.sytenia.cinema.callback.DialogConfirmCallback
import com.sytenia.cinema.databinding.FragmentPeopleDetailBinding
import com.sytenia.cinema.utilities.AppTracker
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.html
import com.sytenia.cinema.v2.extension.view.load
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.model.character.PeopleItem
import com.sytenia.cinema.v2.view.MainActivity
import com.sytenia.cinema.v2.view.adapter.GalleryAdapter
import com.sytenia.cinema.v2.view.adapter.JoinedMovieAdapter
import com.sytenia.cinema.v2.view.ui.util.GalaxyDialogUtil
import com.sytenia.cinema.v2.viewmodel.movie.Data
import com.sytenia.cinema.v2.viewmodel.people.PeopleViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PeopleDetailFragment : BaseFragment() {

    private lateinit var fragmentPeopleDetailBinding: FragmentPeopleDetailBinding
    private val viewModel: PeopleViewModel by viewModel()
    private val args: PeopleDetailFragmentArgs by navArgs()

    private var galleryAdapter: GalleryAdapter? = null
    private var joinedMovieAdapter: JoinedMovieAdapter? = null

    override fun isShowBottomBar(): Boolean = false

    /**
     * The adapters outlive the view, so they are detached here to drop their link to the destroyed
     * RecyclerViews before the next onViewCreated attaches them again.
     */
    override fun onDestroyView() {
        fragmentPeopleDetailBinding.rvGalleryList.adapter = null
        fragmentPeopleDetailBinding.rvJoinedMovie.adapter = null
        super.onDestroyView()
    }

    override fun layoutRes(): Int? = R.layout.fragment_people_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_people_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view was already inflated in onCreateView, so the binding is bound to it rather than
        // inflated a second time.
        fragmentPeopleDetailBinding = FragmentPeopleDetailBinding.bind(view)

        logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIES, "movies_characters_detail")

        (activity as MainActivity).setSupportActionBar(fragmentPeopleDetailBinding.toolbar)
        val supportActionBar = (activity as MainActivity).supportActionBar

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this call the share menu from onCreateOptionsMenu is never inflated for this
        // fragment.
        setHasOptionsMenu(true)

        // The adapters must exist before loadPeopleDetail runs, because it pushes data through
        // nullable adapter fields and would silently skip a missing one.
        setupRVGallery()
        setupRVJoinedMovie()

        fragmentPeopleDetailBinding.txtSeeMore.setOnSingleClickListener { expandOrCollapseBio() }
        fragmentPeopleDetailBinding.txtBio.setOnSingleClickListener { expandOrCollapseBio() }
        // A true flag means the bio is expanded, so a recreated view starts at 1000 lines with the
        // show-less label, the same as the toggle's expanded branch.
        if (viewModel.isCollapsed) {
            fragmentPeopleDetailBinding.txtBio.maxLines = 1000
            fragmentPeopleDetailBinding.txtSeeMore.text = getString(R.string.show_less)
        }

        if (viewModel.peopleItem == null) {
            // Observing with viewLifecycleOwner stops updates once this view is destroyed, while
            // the fragment itself may still be alive.
            viewModel.getPeopleDetail(args.peopleId).observe(viewLifecycleOwner, { response ->
                if (response.hasError) {
                    // On error the dialog shows the server message, and confirming it pops back,
                    // so the user never stays on an empty detail screen.
                    GalaxyDialogUtil.showAlertMsg(requireContext(),
                        message = response.error?.data?.message,
                        onDialogConfirmCallback = object : DialogConfirmCallback {
                            override fun confirm() {
                                findNavController().popBackStack()
                            }
                        })
                } else
                    response.data?.run {
                        loadPeopleDetail(this)
                    }
            })
        } else {
            // The non-null assertion relies on the null check above.
            loadPeopleDetail(viewModel.peopleItem!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    private fun sharePeopleDetail(peopleItem: PeopleItem) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, peopleItem.name)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, peopleItem.name)
        startActivity(shareIntent)
    }

    /**
     * Share does nothing until a person is loaded, but it still reports the click as handled.
     * Every other item, including home-up, logs the back event and then goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.btnShare -> {
            viewModel.peopleItem?.let { sharePeopleDetail(it) }
            true
        }
        else -> {
            logEvent(AppTracker.CategoryEvent.CATEGORY_MOVIES, "movies_characters_back")
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Toggles the bio between 6 lines with the see-more label and 1000 lines with the show-less
     * label. The flag is stored in the view model, so onViewCreated can restore it.
     */
    private fun expandOrCollapseBio() {

        if (viewModel.isCollapsed) {
            fragmentPeopleDetailBinding.txtBio.maxLines = 6
            viewModel.isCollapsed = false
            fragmentPeopleDetailBinding.txtSeeMore.text = getString(R.string.seemore)
        } else {
            fragmentPeopleDetailBinding.txtBio.maxLines = 1000
            viewModel.isCollapsed = true
            fragmentPeopleDetailBinding.txtSeeMore.text = getString(R.string.show_less)
        }

    }

    /**
     * The click lambda reads viewModel.peopleItem when the user taps, not when the adapter is
     * built. If no item is loaded, it passes an empty list together with the value the adapter
     * supplies.
     */
    private fun setupRVGallery() {
        if (galleryAdapter == null) {
            galleryAdapter = GalleryAdapter {
                val action =
                    PeopleDetailFragmentDirections.peopleDetailFragmentToSlideshow(
                        Data().apply {
                            imageUrls = viewModel.peopleItem?.imageUrls ?: arrayListOf()
                        }, it
                    )
                findNavController().navigate(action)
            }
        }

        fragmentPeopleDetailBinding.rvGalleryList.adapter = galleryAdapter
        // A new layout manager is needed each time because each recreated view brings a new
        // RecyclerView.
        fragmentPeopleDetailBinding.rvGalleryList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun setupRVJoinedMovie() {
        if (joinedMovieAdapter == null) {
            joinedMovieAdapter = JoinedMovieAdapter {
                val action =
                    PeopleDetailFragmentDirections.peopleDetailFragmentToMovieDetail(
                        it.id, null, null, "information", 1, null
                    )
                findNavController().navigate(action)
            }
        }

        fragmentPeopleDetailBinding.rvJoinedMovie.adapter = joinedMovieAdapter
        fragmentPeopleDetailBinding.rvJoinedMovie.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Each optional section is shown or hidden on every call. This keeps a reload from leaving a
     * section in the wrong visibility state from an earlier load.
     */
    private fun loadPeopleDetail(peopleItem: PeopleItem) {
        fragmentPeopleDetailBinding.toolbar.title = peopleItem.name

        if (TextUtils.isEmpty(peopleItem.imageLandscape)) fragmentPeopleDetailBinding.imvPeopleCover.gone() else {
            fragmentPeopleDetailBinding.imvPeopleCover.show()
            fragmentPeopleDetailBinding.imvPeopleCover.load(peopleItem.imageLandscape)
        }

        // A null or empty description hides the bio block. Any other description is rendered
        // through the html extension.
        peopleItem.description?.run {
            if (this.isNotEmpty()) {
                fragmentPeopleDetailBinding.layoutBio.show()
                fragmentPeopleDetailBinding.txtBio.text = this.html
            } else
                fragmentPeopleDetailBinding.layoutBio.gone()
        } ?: fragmentPeopleDetailBinding.layoutBio.gone()


        if (peopleItem.imageUrls.isEmpty()) fragmentPeopleDetailBinding.lnGalleryList.gone() else {
            fragmentPeopleDetailBinding.lnGalleryList.show()
            galleryAdapter?.setData(peopleItem.imageUrls)
        }

        if (peopleItem.joinedMovies.isEmpty())
            fragmentPeopleDetailBinding.lnJoinMovies.gone()
        else {
            fragmentPeopleDetailBinding.lnJoinMovies.show()
            joinedMovieAdapter?.setData(peopleItem.joinedMovies)
        }
    }
}
