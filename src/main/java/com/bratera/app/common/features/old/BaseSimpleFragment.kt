package com.bratera.app.common.features.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.R
import com.bratera.app.common.features.ViewEvent
import com.bratera.app.common.features.databinding.FragmentNewSimpleBinding
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import kotlinx.coroutines.launch

/**
 * A screen that is one refreshable list ([simpleAdapter] in [binding]'s recycler view) with a
 * toolbar and an error/empty view in place of the list while it has no rows.
 */
abstract class BaseSimpleFragment<out VM : NewBaseViewModel> : Fragment() {
    abstract val viewModel: VM

    var binding: FragmentNewSimpleBinding? = null
    var simpleAdapter: BaseAdapter? = null

    /**
     * When true, a network error of the view model shows the error view, whose retry refreshes a
     * screen that is a [SwipeRefreshLayout.OnRefreshListener].
     */
    open fun getShouldHandleNetworkConnectionError(): Boolean = false

    open fun showBottomNavigation(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated once, so a view recreated from the back stack keeps its list.
        if (binding == null) binding = FragmentNewSimpleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect { event ->
                    if (event == ViewEvent.LogOut) EventBus.publish(LogoutEvent(true))
                    else if (event == ViewEvent.ShowNetworkError && getShouldHandleNetworkConnectionError())
                        showErrorView { (this@BaseSimpleFragment as? SwipeRefreshLayout.OnRefreshListener)?.onRefresh() }
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding?.toolbar?.toolbarTitleTextView?.let {
            it.visible()
            it.text = title
        }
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

    /** Shown only in place of an empty list; its retry button calls [onErrorLayoutClick]. */
    fun showErrorView(
        message: String = getString(R.string.default_server_error_message),
        onErrorLayoutClick: () -> Unit
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        if (simpleAdapter?.items?.isEmpty() != false) {
            binding?.recyclerview?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = message
            binding?.retryButton?.let {
                it.visible()
                it.setOnClickListener { onErrorLayoutClick() }
            }
        }
    }
}
