/*
 * A bottom sheet dialog that loads one wishlist by id and shows its products in a list, with a
 * title, a "more" link, an edit button and a close button. newInstance packs the ids into the
 * fragment arguments, and lazy properties read them back on first use. onViewCreated attaches the
 * adapter and starts collecting the view model's result stream, whose status switches the progress
 * and error views or hands the data to showItems. showItems fills the adapter and wires the
 * buttons to navigation routes, most of which also dismiss the sheet. A show listener makes the
 * sheet wrap its content and open fully expanded.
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
import androidx.navigation.fragment.findNavController
import ir.bratera.app.common.base.Status
import com.bratera.app.feature.wishlist.R
import com.bratera.app.feature.wishlist.databinding.LikeProductBottomSheetBinding
import com.bratera.app.feature_wishlist.presentation.WishListViewModel
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.bratera.app.navigation.route.AddProductToWishListBottomSheetRoute
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikeProductHorizontalBottomSheet : Hilt_LikeProductHorizontalBottomSheet<WishListViewModel>() {

    companion object {
        /**
         * Keys shared by newInstance and the lazy readers below, so a key must be the same on both
         * sides.
         */
        private var LIST_ID = "LIST_ID"
        private var PRODUCT_ID = "PRODUCT_ID"
        private var LIST_IDS = "LIST_IDS"

        fun newInstance(listId: Int, productId: String, listingIds: List<String>): LikeProductHorizontalBottomSheet {
            val args = bundleOf(
                LIST_ID to listId,
                PRODUCT_ID to productId,
                LIST_IDS to listingIds
            )
            val bottomSheet = LikeProductHorizontalBottomSheet()
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    lateinit var binding: LikeProductBottomSheetBinding


    override val viewModel: WishListViewModel by viewModels()
    /**
     * requireArguments throws if the sheet was built without arguments, and getInt gives 0 when
     * the key is missing.
     */
    private val listId: Int by lazy {
        requireArguments().getInt(LIST_ID)
    }
    /**
     * Nullable; it becomes an empty string when passed to the edit route.
     */
    private val productId: String? by lazy {
        requireArguments().getString(PRODUCT_ID)
    }

    private val listingIds: ArrayList<String> by lazy {
        requireArguments().getStringArrayList(LIST_IDS) ?: arrayListOf()
    }



    // Lets the sheet height wrap its content and opens it fully expanded.
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        var bottomSheet: View? = null
        // The cast throws if the dialog it receives is not a BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        // This is the Material sheet container; if it is not found, the sheet keeps its default
        // size and state.
        bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams

            // Without this, the sheet would open at its peek height instead of showing all of its
            // content.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    private val productAdapter: LikeProductsAdapter by lazy {
        // The adapter reports clicks with a Long id, and onProductClick turns it into the string
        // ProductRoute needs.
        LikeProductsAdapter(this::onProductClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view can only be found once the dialog is shown, so the resize waits for the
        // show event.
        dialog.setOnShowListener { dialog -> openBottomSheetDialogWrapContent(dialog) }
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

    private fun setRecyclerView() {
        binding.rvProducts.adapter = productAdapter

    }
    fun onProductClick(productId: Long) {
        findNavController().navigate(
            ProductRoute(
                ProductRoute.Params(
                    productId.toString()
                )
            )
        )
        // The sheet is dismissed after navigating; allowing state loss avoids an exception if the
        // state was already saved.
        dismissAllowingStateLoss()
    }
    fun showItems(
        products: WishlistProductsUIModel
    ) {
        binding.loadingProgressbar.gone()
        // A null product list leaves the adapter as it is; otherwise the items are copied into a
        // new ArrayList first.
        products.products?.let { productAdapter.addItems(ArrayList(it)) }
        // The title and the "more" and edit handlers are set up only when the listing is present.
        products.listing?.let { listing ->
            binding.txtMore.setOnClickListener {
                findNavController().navigate(
                    WishListProductsRoute(
                        WishListProductsRoute.Params(
                            wishListId = listId.toString(),
                            wishListTitle = listing.title ?: "",
                            wishListOwnerHashId = listing.owner?.hashId ?: ""
                        )
                    )
                )
                dismissAllowingStateLoss()

            }
            binding.titleList.text = listing.title
            binding.btnEdit.setOnClickListener {
                    // Pops the current back-stack entry, then opens the add-to-wishlist sheet for
                    // the same product id, with an empty product and PRODUCT_PAGE as where it came
                    // from.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        AddProductToWishListBottomSheetRoute(
                            AddProductToWishListBottomSheetRoute.Params(
                                productId = productId?: "",
                                product = AddProductToWishListBottomSheetRoute.Params.Product.empty(),
                                comeFromType = AddProductToWishListBottomSheetRoute.Params.ComeFrom.PRODUCT_PAGE
                            )
                        )
                    )

            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        getData()
        binding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
     /**
      * Called on every view creation, so each new view starts its own collection.
      */
     fun getData(){
        // The collection is tied to the view's lifecycle: it pauses below STARTED and ends when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getWishListProduct(listId.toString()).collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A success with null data leaves the progress bar showing, since only
                        // showItems hides it.
                        it.data?.let { products ->
                            showItems(products)
                        }
                    }
                    Status.ERROR -> {
                        binding.loadingProgressbar.gone()
                        binding.errorTextView.visible()
                    }
                    Status.LOADING -> {
                        binding.loadingProgressbar.visible()
                    }
                    else -> {}
                }

            }
        }
    }

}
