/*
 * Provides a reusable list screen built on one inflated FragmentSimpleBinding: a pull-to-refresh
 * list, a toolbar title, an error/empty panel, a no-connection view and an optional bottom submit
 * button. Subclasses assign simpleAdapter, then call showLoading, showItems, showErrorView or
 * showEmptyView as a request progresses. Each of these stops the refresh spinner and switches
 * which panel is visible. The error and empty panels appear only while the adapter holds no items,
 * so a failure while loading a later page leaves the current list on screen.
 */
package ir.bratera.app.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.bratera.app.R
import ir.bratera.app.common.extension.dpToPx
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSimpleBinding

open class BaseSimpleFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {


    /**
     * Inflated at most once in onCreateView and then reused. Every UI method reaches its views
     * through safe calls, so a call made before inflation does nothing.
     */
    var binding: FragmentSimpleBinding? = null
    var simpleAdapter: BaseAdapter? = null

    // The older list screens' names of simpleAdapter.
    fun getBaseAdapter(): BaseAdapter? = simpleAdapter

    fun setBaseAdapter(adapter: BaseAdapter?) {
        simpleAdapter = adapter
    }

    fun setTitle(title: String) {
        binding?.toolbar?.toolbarTitleTextView?.let {
            it.visible()
            it.text = title
        }
    }

    fun hideScrollbarRecyclerView() {
        binding?.recyclerview?.isVerticalScrollBarEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, the existing binding and the listeners already set on it are
        // returned instead of a new layout.
        if (binding == null) {
            binding = FragmentSimpleBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding?.root
    }


    /**
     * method for show error view when an error occurred
     * [errorMessage] the reason of error occurred
     * [errorImage] image for display as error
     * [retryButtonClick] callback for clicking retry button
     * [isNoInternetConnection] check the error reason is no connection and we should show retry button
     */
    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        isNoInternetConnection: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // Comparing with false makes a null adapter or a null item list count as empty, because
        // null != false is true. If the list already has items, only the spinner and the loading
        // row are cleared.
        if ((simpleAdapter?.items?.isEmpty() != false)) {
            if (isNoInternetConnection) {
                // This branch hides the error panel but leaves the list's visibility unchanged,
                // unlike the generic error branch below.
                binding?.let { binding ->
                    binding.errorLinearlayout.gone()
                    binding.viewNoConnection.root.visible()
                    binding.viewNoConnection.retryButtonNoConnection.setOnClickListener {
                        retryButtonClick()
                    }
                }
            } else {
                //base on design should hide list when error occurred
                binding?.errorLinearlayout?.visible()
                binding?.recyclerview?.gone()
                //set suitable message if error
                binding?.notSuccessResultTextView?.text = errorMessage
                //set suitable icon if error
                binding?.notSuccessIcon?.let {
                    it.visible()
                    it.setImageResource(errorImage)
                }
                binding?.retryButton?.visible()
                binding?.retryButton?.setOnClickListener {
                    retryButtonClick()
                }
            }
        }
    }

    /**
     *  display empty view when the list has no item
     */
    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // Uses the same emptiness rule as showErrorView, so an empty result for a later page keeps
        // the items that are already shown.
        if (simpleAdapter?.items?.isEmpty() != false) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.viewNoConnection?.root?.gone()
            //set suitable message if error
            binding?.notSuccessResultTextView?.text = errorMessage

            // Replaces the panel's whole layout params with match-parent width, wrap-content
            // height and zero margins. Any other settings from the layout file are dropped with
            // them.
            if (removeMargin) {
                tryCatch {
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout.let {
                        it?.layoutParams = params
                    }
                }
            }
            //set suitable icon if error
            binding?.notSuccessIcon?.let {
                it.visible()
                it.setImageResource(errorImage)
            }

        }
    }

    /**
     * paginationCondition chooses between the adapter's two add calls. This method clears nothing
     * itself, so a full reload depends on onRefresh having emptied the adapter first.
     */
    fun showItems(paginationCondition: Boolean, data: List<Any>) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        binding?.viewNoConnection?.root?.gone()
        simpleAdapter?.hideLoading()
        if (paginationCondition) {
            simpleAdapter?.addItemsRangeChange(data)
        } else {
            simpleAdapter?.addItems(data)
        }
    }

    fun showLoading() {
        binding?.swipeRefresh?.let {
            // The spinner shows only for a first load. For example, loading page two while 20
            // items are listed leaves the spinner off, and a null adapter turns it on.
            it.isRefreshing = simpleAdapter?.items?.isEmpty() != false
        }
        binding?.errorLinearlayout?.gone()
    }

    /**
     * Empties the adapter so that the next showItems starts a fresh list. Fetching the data again
     * is up to subclasses that override this.
     */
    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        simpleAdapter?.clearItems()
    }

    /**
     * The title and submit button start hidden until setTitle or showSubmitButton reveals them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.swipeRefresh.setOnRefreshListener(this)
            it.toolbar.toolbarTitleTextView.gone()
            it.submitButton.gone()
        }
    }

    fun setRecyclerViewMargin(
        @Px left: Int = 0,
        @Px top: Int = 0,
        @Px right: Int = 0,
        @Px bottom: Int = 0
    ) {
        binding?.recyclerview?.setMargin(left, top, right, bottom)
    }

    fun showSubmitButton(
        @StringRes textId: Int?,
        submitAction: (() -> Unit)
    ) {
        binding?.submitButton?.let { materialButton ->
            if (textId != null) {
                binding?.recyclerview?.run {
                    // 64dp of bottom padding keeps the last row from sitting under the visible
                    // button. A null textId resets the padding to zero and hides the button.
                    setPadding(0, 0, 0, 64.dpToPx(context))
                    visible()
                }
                materialButton.visible()
                materialButton.setOnClickListener {
                    submitAction()
                }
                materialButton.text = getString(textId)
            } else {
                binding?.recyclerview?.run {
                    setPadding(0, 0, 0, 0)
                    visible()
                }
                materialButton.gone()
            }
        }
    }
}
