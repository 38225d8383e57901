/*
 * Shows a full-height bottom sheet listing products similar to one product, in a paged two-column
 * staggered grid. The fragment reads its parameters from the arguments bundle that newInstance
 * fills. After the view is laid out, it sets up the list and calls getData, which collects the
 * view model's flow and sends each state to the adapter or the error view. Scrolling to the end
 * calls getData again while the view model offset is nonzero and no load is running. A product tap
 * records the sheet's behavior state before navigating, and the dialog's show listener reapplies
 * that state.
 */
package com.bratera.app.feature.search.mlt.persentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.common.SpaceItemDecorator
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalStaggeredGridLayoutManager
import com.bratera.app.feature.search.databinding.SearchesMoreLikeThisBottomSheetBinding
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import com.bratera.app.feature.search.mlt.navigate.MltSearchParams
import com.bratera.app.feature.search.mlt.persentation.ui.adapter.MltSearchAdapter
import com.bratera.app.feature.search.mlt.persentation.ui.callback.MltSearchListener
import com.bratera.app.feature.search.mlt.persentation.viewmodel.MltSearchProductsViewModel
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MltSearchBottomSheet : Hilt_MltSearchBottomSheet<MltSearchProductsViewModel>(),
    MltSearchListener {
    override val viewModel: MltSearchProductsViewModel by viewModels()

    private var binding: SearchesMoreLikeThisBottomSheetBinding? = null

    /**
     * Null when the fragment has no arguments or no parcelable under PARAMS; productId and
     * productName then fall back to 0 and an empty name.
     */
    private val params by lazy {
        arguments?.getParcelable<MltSearchParams>(PARAMS)
    }

    private val productId by lazy {
        params?.productId ?: 0L
    }
    private val productName by lazy {
        params?.productName ?: ""
    }

    /**
     * Sheet state saved in onProductClick; 0 means nothing was saved, so the show listener leaves
     * the behavior's own state unchanged.
     */
    private var lastState: Int = 0
    /**
     * Lazy and owned by the fragment rather than the binding, so its items outlive a recreated
     * view; onViewCreated relies on this to skip refetching.
     */
    internal val searchAdapter: MltSearchAdapter by lazy {
        MltSearchAdapter(this)
    }

    /**
     * Each call launches a new collection in lifecycleScope, and Success appends its page to the
     * adapter's existing items.
     */
    internal fun getData() {
        lifecycleScope.launch {
            viewModel.getSimilarProduct(productId, productName).collect {
                when (it) {
                    is ViewDataWrapper.Success -> {
                        searchAdapter.addItemsRangeChange(it.data)
                    }

                    is ViewDataWrapper.Empty, is ViewDataWrapper.Failure -> {
                        binding?.errorView?.let { errorView ->
                            searchAdapter.hideLoading()
                            // The error view appears only when nothing is listed yet; a failed or
                            // empty later page just drops the loading row and keeps the loaded
                            // items.
                            if (searchAdapter.itemCount == 0) {
                                errorView.setTryAgainButtonClickListener {
                                    binding?.errorView?.gone()
                                    // Retrying hides the error view first, and the new collection
                                    // then emits its own states.
                                    getData()
                                }
                                errorView.visible()
                            }
                        }
                    }

                    is ViewDataWrapper.Loading -> {
                        searchAdapter.showLoading()
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.recyclerview?.let { recyclerview ->
            recyclerview.verticalStaggeredGridLayoutManager(2)
            // Keeps spacing from stacking if this setup runs again on a list that already has the
            // decoration.
            if (recyclerview.itemDecorationCount == 0) {
                recyclerview.addItemDecoration(
                    SpaceItemDecorator(
                        start = dpToPixel(6), top = dpToPixel(8), end = dpToPixel(6), bottom = dpToPixel(8)
                    )
                )
            }

            recyclerview.adapter = searchAdapter
            recyclerview.isNestedScrollingEnabled = true
            recyclerview.onLoadMore {
                // A zero offset or an active loading row blocks the request. Showing the loading
                // row before getData makes repeated end-of-list callbacks wait until the Empty or
                // Failure branch hides it.
                if (viewModel.offset != 0 && searchAdapter.isLoading.not()) {
                    searchAdapter.showLoading()
                    getData()
                }

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stretch the sheet to full height and restore a previously stored state
        dialog.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams

                // Only a state captured by a product tap is restored, for example keeping the
                // sheet expanded when its dialog is shown again.
                if (lastState != 0) {
                    behavior.state = lastState
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SearchesMoreLikeThisBottomSheetBinding.inflate(inflater, container, false).apply {
            header?.setActionClickListener {
                dismiss()
            }
        }

        return binding!!.root
    }

    override fun onProductClick(mltSearchUiModel: MltSearchUiModel, position: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.let { lastState = it.state }
        viewModel.sendMltClickEvent(mltSearchUiModel, position)
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId = mltSearchUiModel.productId.toString(),
                    comesFrom = "mlt-image"
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred until the view is attached. The itemCount check avoids a second fetch when the
        // retained adapter already holds items from an earlier view.
        view.post {
            viewModel.saveParamsForEvent(params)
            setUpRecyclerView()
            if (searchAdapter.itemCount == 0) {
                getData()
            }
        }
    }

    companion object {
        private const val PARAMS = "params"
        /**
         * Stores the params under PARAMS, which the lazy params field reads back.
         */
        fun newInstance(
            mltSearchParams: MltSearchParams
        ) = MltSearchBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(PARAMS, mltSearchParams)
            }
        }
    }
}
