/*
 * Shows a full-height Material bottom sheet that lists products in a two-column grid and passes
 * item and action-button clicks to a listener set through setListener. The dialog's show listener
 * captures the sheet's BottomSheetBehavior, stretches the sheet to MATCH_PARENT and reapplies
 * lastState. onItemClick records lastState before forwarding the click, so the sheet comes back in
 * the state it had when an item was picked. The list is set up in a runnable posted after the view
 * is created. Paging runs through onLoadMore and asks for more only while the view model's offset
 * is nonzero and no loading row is showing.
 */
package com.bratera.app.feature.search.mlt

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.feature.search.databinding.SearchesMoreLikeThisBottomSheetBinding
import com.bratera.app.feature.search.products.domain.entity.CardViewType
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.presentation.ui.adapter.SearchAdapter
import com.bratera.app.feature.search.products.presentation.ui.callback.ProductItemListener
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonType
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MltSearchBottomSheet : Hilt_MltSearchBottomSheet<MltSearchProductsViewModel>(), ProductItemListener {

    override val viewModel: MltSearchProductsViewModel by viewModels()

    /**
     * Zero means no state has been saved yet, and BottomSheetBehavior's state constants are
     * nonzero, so onCreateDialog skips the restore in that case.
     */
    private var lastState: Int = 0
    /**
     * Assigned only in the dialog's show listener; onItemClick reads it, so a click before the
     * sheet has been shown would throw UninitializedPropertyAccessException.
     */
    private lateinit var behaviour: BottomSheetBehavior<View>

    /**
     * Stays null until setListener is called; until then forwarded clicks are dropped by the safe
     * calls.
     */
    private var productItemListener: ProductItemListener? = null
    private var binding: SearchesMoreLikeThisBottomSheetBinding? = null
    private val product by lazy {}

    companion object {
        private var PRODUCT = "product"
        fun newInstance(product: SearchUiModel.Product): MltSearchBottomSheet {
            return MltSearchBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Created on first use with this sheet as its item listener, so card clicks come back to
     * onItemClick and onActionButtonClick here.
     */
    private val searchAdapter by lazy {
        SearchAdapter(
            this,
            CardViewType.VERTICAL_PRODUCT_CARD
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's container view can be found only once the dialog is shown, so the behaviour
        // lookup and resizing wait for this listener.
        dialog.setOnShowListener { di ->
            val parent = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (parent != null) {
                behaviour = BottomSheetBehavior.from(parent)
                parent.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Assigning the params back through the setter makes the view request a new
                    // layout at the new height.
                    parent.layoutParams = this
                }
                // Restore the state saved before an item was clicked
                if (lastState != 0) {
                    behaviour.state = lastState
                }
            }
        }
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            SearchesMoreLikeThisBottomSheetBinding.inflate(inflater, container, false)
        binding?.header?.setActionClickListener {
            dismiss()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting runs the setup after the current layout pass. The adapter outlives the view, so
        // the item-count check keeps a recreated view from loading again when items are already
        // there.
        view.post {
            setUpRecyclerView()
            if (searchAdapter.itemCount == 0) {
                getData()
            }
        }

    }

    private fun setUpRecyclerView() {
        binding?.recyclerview?.apply {
            verticalGridLayoutManager(this, context, 2)
            adapter = searchAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // The isLoading check keeps repeated scroll-end callbacks from stacking requests
                // while the loading row from an earlier one is still shown.
                if (viewModel.offset != 0 && !searchAdapter.isLoading) {
                    searchAdapter.showLoading()
                    getData()
                }
            }
        }
    }

    override fun onItemClick(position: Int, product: SearchUiModel.Product) {
        // For example, if the user expanded the sheet before tapping, the expanded state is
        // reapplied when the dialog shows again.
        lastState = behaviour.state
        productItemListener?.onItemClick(position, product)
    }

    /**
     * There is one listener slot, so a later call replaces the earlier listener.
     */
    fun setListener(productItemListener: ProductItemListener) {
        this.productItemListener = productItemListener
    }

    private fun getData() {
    }

    private fun hideOtherRelatedProductsLoading() {
        searchAdapter.hideLoading()
    }

    private fun showOtherRelatedProductsLoading() {
        searchAdapter.showLoading()
    }

    override fun onActionButtonClick(
        position: Int,
        product: SearchUiModel.Product,
        actionButtonType: ProductActionButtonType
    ) {
        // Forwards the tap unchanged, with the position and product the adapter reported.
        productItemListener?.onActionButtonClick(position, product, actionButtonType)
    }


}
