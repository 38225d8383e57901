package com.bratera.app.common.features.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.common.features.NewBaseFragment
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.FragmentNewSimpleBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * [BaseSimpleFragment]'s one-list screen for a [NewBaseFragment]: [simpleAdapter] in [binding]'s
 * recycler view, with an error/empty view in place of the list while it has no rows.
 */
abstract class NewBaseSimpleFragment<out VM : NewBaseViewModel> : NewBaseFragment<VM>() {
    var binding: FragmentNewSimpleBinding? = null
    var simpleAdapter: BaseAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated once, so a view recreated from the back stack keeps its list.
        if (binding == null) binding = FragmentNewSimpleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /** Adds the loading row at the end of the list, unless the pull-to-refresh spinner already shows. */
    fun showLoading() {
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        if (binding?.swipeRefresh?.isRefreshing != true) simpleAdapter?.showLoading()
    }

    /** A new page is appended to the rows; otherwise [items] replace them. */
    fun showItems(isLoadingNewPage: Boolean, items: List<Any>) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        if (isLoadingNewPage) simpleAdapter?.addItemsRangeChange(items) else simpleAdapter?.addItems(items)
    }

    /** Shown only in place of an empty list; with rows present it just stops the loading. */
    fun showEmptyView(message: String = getString(R.string.default_empty_message)) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        if (simpleAdapter?.items?.isEmpty() != false) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = message
        }
    }

    /** Shown only in place of an empty list; its retry button calls [onRetryClick]. */
    fun showErrorView(message: String = getString(R.string.default_server_error_message), onRetryClick: () -> Unit) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        if (simpleAdapter?.items?.isEmpty() != false) {
            binding?.recyclerview?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = message
            binding?.retryButton?.let {
                it.visible()
                it.setOnClickListener { onRetryClick() }
            }
        }
    }
}
