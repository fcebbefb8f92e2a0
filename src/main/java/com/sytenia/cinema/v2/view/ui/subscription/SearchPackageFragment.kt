/*
 * Lists the subscription packages on sale. Once getSubscription posts a response, the shimmer
 * placeholder is hidden, the rows are replaced with the response's packages, and the empty layout
 * shows only when there are none.
 */
package com.sytenia.cinema.v2.view.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.FragmentSearchPackageListBinding
import com.sytenia.cinema.v2.base.BaseFragment
import com.sytenia.cinema.v2.extension.view.gone
import com.sytenia.cinema.v2.extension.view.show
import com.sytenia.cinema.v2.view.adapter.SubscriptionPackageAdapter
import com.sytenia.cinema.v2.viewmodel.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "search package" tab: the packages on sale. A failed load shows the empty state.
 */
class SearchPackageFragment : BaseFragment() {

    private val viewModel: SubscriptionViewModel by viewModel()
    /**
     * false is passed here, where MyPackageFragment passes true to the same adapter.
     */
    private val packageAdapter = SubscriptionPackageAdapter(false)

    override fun layoutRes(): Int = R.layout.fragment_search_package_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchPackageListBinding.bind(view)
        binding.rvSubscriptionPackageList.layoutManager = LinearLayoutManager(context)
        binding.rvSubscriptionPackageList.adapter = packageAdapter
        // The observer is tied to viewLifecycleOwner, so a response that arrives after the view is
        // destroyed does not touch the old binding.
        viewModel.getSubscription().observe(viewLifecycleOwner) {
            binding.shimmerViewSearchContainerHome.gone()
            val packages = it.data?.subscription.orEmpty()
            if (packages.isEmpty()) binding.layoutEmpty.root.show() else binding.layoutEmpty.root.gone()
            packageAdapter.setData(packages)
        }
    }
}
