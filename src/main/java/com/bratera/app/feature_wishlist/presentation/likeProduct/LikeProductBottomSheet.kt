/*
 * Shows the products of one wishlist in a bottom-sheet dialog that opens fully expanded at its
 * content height. newInstance packs the list id, product id and listing ids into the arguments,
 * and lazy properties read them back later. After the view exists, onViewCreated attaches the
 * adapter and starts collecting the view model's wishlist flow. A SUCCESS result fills the
 * adapter, sets the title and wires the more and edit buttons. A tap on a product, the more link,
 * the edit button or close navigates where relevant and then dismisses the sheet.
 */
package com.bratera.app.feature_wishlist.presentation.likeProduct

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ir.bratera.app.common.base.Status
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.LikeProductBottomSheetBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.bratera.app.navigation.screen.AddProductToWishListBottomSheet
import com.bratera.app.navigation.screen.AddProductToWishListComeFrom
import com.bratera.app.navigation.screen.AddProductToWishListInitialModel
import com.bratera.app.navigation.screen.ProductInitialModel
import com.bratera.app.navigation.screen.ProductScreen
import com.bratera.app.navigation.screen.ProductsWishListScreen
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikeProductBottomSheet : Hilt_LikeProductBottomSheet() {

    companion object {

        /**
         * Argument keys shared by newInstance and the lazy readers below, so both sides must use
         * the same string.
         */
        private var LIST_ID = "LIST_ID"
        private var PRODUCT_ID = "PRODUCT_ID"
        private var LIST_IDS = "LIST_IDS"

        fun newInstance(
            listID: Int,
            productId: String,
            listingIds: List<String>
        ): LikeProductBottomSheet =
            LikeProductBottomSheet().apply {
                arguments = bundleOf(
                    LIST_ID to listID,
                    PRODUCT_ID to productId,
                    LIST_IDS to listingIds
                )
            }
    }


    lateinit var binding: LikeProductBottomSheetBinding
    private val viewModelDelegate: WishListViewModel by viewModels()


    /**
     * requireArguments throws if no bundle was set, so create the sheet through newInstance. A
     * missing list id reads as 0.
     */
    private val listId by lazy { requireArguments().getInt(LIST_ID, 0) }
    private val productId by lazy { requireArguments().getString(PRODUCT_ID) }
    /**
     * A missing listing-ids entry becomes an empty list rather than null.
     */
    private val listingIds by lazy { requireArguments().getStringArrayList(LIST_IDS) ?: arrayListOf() }
    /**
     * The adapter's click value is turned into a string and used as the product id for
     * onProductClick.
     */
    private val productAdapter by lazy { LikeProductsAdapter { onProductClick(it.toString()) } }

    private fun setRecyclerView() {
        binding.rvProducts.adapter = productAdapter
    }

    /**
     * Runs on each SUCCESS emission. It hides the spinner, appends products and, only when a
     * listing is present, sets the title and attaches the more and edit listeners. With a null
     * listing the title is left unchanged and neither button reacts.
     */
    private fun showItems(productsUIModel: WishlistProductsUIModel) {
        binding.loadingProgressbar.gone()
        productsUIModel.products?.let { products ->
            productAdapter.addItems(ArrayList(products))
        }
        productsUIModel.listing?.let { listing ->
            binding.txtMore.setOnClickListener {
                // A null listing title or owner hash id is replaced by an empty string before
                // navigating.
                navigator.pushTo(ProductsWishListScreen(listId.toString(), listing.title ?: "", listing.owner?.hashId ?: ""))
                dismissAllowingStateLoss()
            }
            binding.titleList.text = listing.title
            binding.btnEdit.setOnClickListener {
                // Opens the edit flow for this sheet's product with an empty product model, marked
                // as coming from the product page. A null productId becomes an empty string.
                val initialData = AddProductToWishListInitialModel(
                    productId ?: "",
                    AddProductToWishListInitialModel.Product.empty(),
                    AddProductToWishListComeFrom.PRODUCT_PAGE
                )

                navigator.pushTo(
                    AddProductToWishListBottomSheet(initialData, null)
                )
                dismissAllowingStateLoss()
            }
        }
    }


    fun getData() {
        // Collection is tied to the view lifecycle. It suspends below STARTED and is cancelled
        // when the view is destroyed, so binding is only touched while a view exists. Call this
        // only after onCreateView has set binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getWishListProduct(listId.toString()).collect {
                when (it.status) {
                    Status.ERROR -> {
                        binding.loadingProgressbar.gone()
                        binding.errorTextView.visible()
                    }
                    Status.LOADING -> binding.loadingProgressbar.visible()
                    Status.SUCCESS -> {
                        // A SUCCESS with null data leaves the spinner visible and adds nothing.
                        it.data?.let { products ->
                            showItems(products)
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so that the theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing waits until the dialog is shown, when the sheet view can be looked up.
        dialog.setOnShowListener {
            openBottomSheetDialogWrapContent(it)
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LikeProductBottomSheetBinding.inflate(inflater, container, false)


        return binding.root
    }

    fun onProductClick(productId: String) {
        // Opens the product by id with false as the second argument, then dismisses even if state
        // was already saved.
        navigator.pushTo(ProductScreen(ProductInitialModel.WithIDAndDeeplink(productId, false)))
        dismissAllowingStateLoss()
    }

    /**
     * Returns the fragment-scoped delegate, so getData and any base-class use share one instance.
     */
    override val viewModel: WishListViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerView()
        getData()
        binding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    private fun openBottomSheetDialogWrapContent(it: DialogInterface?) {
        // The cast throws ClassCastException unless super.onCreateDialog produced a
        // BottomSheetDialog.
        val d = it as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Wrapping content together with STATE_EXPANDED opens the sheet fully at the height
            // its content needs.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
