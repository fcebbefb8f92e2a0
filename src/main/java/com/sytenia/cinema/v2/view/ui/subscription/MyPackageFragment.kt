/*
 * Shows the signed-in user's subscription packages in a vertical list. Each time getMySubscription
 * posts a response, the shimmer placeholder is hidden, the rows are replaced, and the empty layout
 * is shown or hidden from the list size.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentMyPackageListBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.SubscriptionPackageAdapter
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "my package" tab: the packages the user holds. A failed load shows the empty state.
 */
class MyPackageFragment : BaseFragment() {

    private val viewModel: SubscriptionViewModel by viewModel()
    /**
     * true is passed here, where SearchPackageFragment passes false to the same adapter.
     */
    private val packageAdapter = SubscriptionPackageAdapter(true)

    override fun layoutRes(): Int = R.layout.fragment_my_package_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMyPackageListBinding.bind(view)
        binding.rvMyPackageMovieList.layoutManager = LinearLayoutManager(context)
        binding.rvMyPackageMovieList.adapter = packageAdapter
        viewModel.getMySubscription().observe(viewLifecycleOwner) {
            binding.shimmerViewContainerHome.gone()
            // A null data or subscription gives an empty list, so an error response clears the
            // rows instead of keeping the old ones.
            val packages = it.data?.subscription.orEmpty()
            if (packages.isEmpty()) binding.layoutEmpty.root.show() else binding.layoutEmpty.root.gone()
            packageAdapter.setData(packages)
        }
    }
}
