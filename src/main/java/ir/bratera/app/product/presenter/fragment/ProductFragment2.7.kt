package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.VendorRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Attribute
import ir.bratera.app.common.utils.other.model.LocationDeployment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.databinding.FragmentProductBinding
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.bottomSheet.ProductShareBottomSheet
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.model.ProductModel
import java.text.NumberFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2() : BaseFragment(), ProductListener, ProductAdapterListener {

    enum class ProductViewType {
        HorizontalRelatedProductsView,
        SpecialDiscountTimer,
        GalleryView,
        DetailView,
        VariationView,
        VendorView,
        ShipmentView,
        VendorShipmentView,
        SpecificationView,
        AboutView,
        SubmitUnReview,
        HorizontalReviewView,
        VendorHorizontalReviewView,
        CapabilityView,
        WishlistView,
        OtherVendorProductsView,
        ShelvesView,
        ProvinceRelatedProductsView,
        VerticalRelatedProductViewTitle,
        VerticalRelatedProductView,
        VerticalRelatedProductViewLoading
    }

    private var binding: FragmentProductBinding? = null

    lateinit var product: ProductModel
    private var conversationFeatureFlag = false
    var hasStory: Boolean = false
    var seenStory: Boolean = false


    //region special discount
    private fun initSpecialDiscountView() {
        var added = false
        if (product.currentPromotion != null) {
            if (product.currentPromotion!!.currentPromotion != null) {
                if (product.currentPromotion!!.currentPromotion!!.title != null) {
                    updateAdapterItem(
                        itemData = product.currentPromotion!!.currentPromotion!!,
                        type = ProductViewType.SpecialDiscountTimer,
                    )
                    added = true
                }
            }
        }
        // Removing the timer when any level of the promotion is missing keeps a timer from an
        // earlier load from staying on screen.
        if (!added) {
            removeItemView(ProductViewType.SpecialDiscountTimer)
        }
    }
    //endregion

    //region specification
    private fun initSpecificationView() {
        val attributes: MutableList<Attribute> = mutableListOf<Attribute>()
        attributes.add(
            Attribute(
                resources.getString(R.string.pure_weight),
                NumberFormat.getInstance()
                    .format(
                        product.netWeightDecimal
                            ?: 0
                    ) + " " + resources.getString(R.string.gram2)
            )
        )
        attributes.add(
            Attribute(
                resources.getString(R.string.packed_weight),
                NumberFormat.getInstance()
                    .format(
                        (product.packagedWeight?.toIntOrNull()
                            ?: 0)
                    ) + " " + resources.getString(R.string.gram2)
            )
        )

        // Only the first attribute group is listed, after the two weight rows.
        if (product.attributeGroups != null && product.attributeGroups!!.isNotEmpty()) {
            for (i in 0 until product.attributeGroups!![0].attributes.size) {
                attributes.add(
                    Attribute(
                        product.attributeGroups!![0].attributes[i].title,
                        product.attributeGroups!![0].attributes[i].value
                    )
                )
            }
        }
        updateAdapterItem(itemData = attributes, type = ProductViewType.SpecificationView)
    }
    //endregion

    //region overview section

    //region Toolbar


    private fun initToolbar() {
        binding?.appBarProduct?.visible()

        binding?.toolbarBackImageview?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.toolbarBasketConstrain?.setOnClickListener {
            findNavController().navigate(
                CartRoute()
            )
        }

        binding?.toolbarMoreImageview?.setOnClickListener {
            ProductShareBottomSheet().apply {
                // The sheet reports back to this fragment through ProductListener.
                callback = this@ProductFragment2
            }
                .show(childFragmentManager, "")
        }

        binding?.searchToolbarImageView?.setOnClickListener {
            // Opens suggestions with an empty query.
            findNavController().navigate(
                SearchSuggestionRoute(SearchSuggestionRoute.Params(""))
            )
        }
    }

    //endregion

    //region vendor


    private fun initVendorShipmentView() {
        updateAdapterItem(itemData = product, type = ProductViewType.VendorShipmentView)
    }

    /**
     * Throws if the product has no vendor. Missing owner name, title or avatar become empty
     * strings.
     */
    fun initVendorView(lastActivity: String? = null) {
        updateAdapterItem(
            itemData = ProductVendorModelView(
                product,
                product.vendor!!.owner?.name?.trim() ?: "",
                product.vendor!!.title?.trim() ?: "",
                product.vendor!!.owner?.avatar?.small ?: "",
                topSeller = isTopSeller(product),
                isFavorite = if (conversationFeatureFlag) {
                    true
                } else {
                    // With the feature flag off, this is true only when the vendor is explicitly
                    // inactive. A null isActive gives false.
                    product.vendor?.isActive == false
                },
                lastActivity = lastActivity,
                hasStory = hasStory,
                seenStory = seenStory,
                badges = product.vendor!!.badges
            ),
            type = ProductViewType.VendorView
        )
    }

    //endregion

    // region product data
    private fun initViews() {
        initToolbar()

        binding?.viewNoConnection?.retryButtonNoConnection?.setOnClickListener {
            // Retry reloads all product data, not just the failed section.
            getData()
        }

    }

    //endregion

    //region click

    internal fun isProductLikeTooltipShown(): Boolean = productSharePreferences.bookmarkToolTipShown

    /**
     * Only a score of exactly 1 counts as top seller. A null score gives false.
     */
    private fun isTopSeller(product: ProductModel) =
        if (product.vendor?.score != null) product.vendor?.score!! == 1 else false

    //endregion

    //region bookmark
    private fun likeProduct() {
        lifecycleScope.launch {
            // Throws if the product id is null. The collection is cancelled with the fragment's
            // lifecycle.
            productViewModel.likeProduct(product.id!!)
                .collect(LikeProductCollector(this@ProductFragment2))
        }
    }
    //endregion

    private fun mapToSearchProductModel(product: ProductModel): Product {
        val result = Product()
        result.id = product.id.toString()
        result.name = product.title
        result.stock = product.inventory
        result.statusId = product.status?.id.toString()
        result.imgUrl = product.photo?.medium
        product.vendor?.id?.let {
            result.vendorId = it.toLong()
        }
        result.vendorName = product.vendor?.title
        result.vendorIdentifier = product.vendor?.identifier
        product.signals?.let {
            result.signal = it.toInt()
        }
        product.rating?.let {
            result.rate = it.toFloat()
        }
        product.price?.let {
            result.price = it.toLong()
        }
        product.primaryPrice?.let {
            result.primaryPrice = it.toLong()
        }
        product.signals?.let {
            result.signal = it.toInt()
        }
        // Any non-null listingIds, even an empty list, marks the product as bookmarked.
        result.isBookmarked = product.listingIds != null
        if (product.category?.title != null) {
            result.category = product.category?.title
        }

        if (product.locationDeployment?.id != null) {
            // Only the id is carried over. The rest of the deployment is left at its defaults.
            result.locationDeployment2 = LocationDeployment().apply { id = product.locationDeployment?.id }

        }

        return result
    }

    private fun moveToVendorFragment() {
        if (product.vendor?.id != null) {
            findNavController().navigate(
                VendorRoute(VendorRoute.Params(product.vendor?.id!!.toLong().toString()))
            ) {
                // The options lambda runs before navigating, so this is the entry under the
                // product screen. Popping up to it non-inclusively drops the product screen, and
                // back from the vendor page returns to the screen before the product. If that
                // entry has no route, the vendor page is pushed on top.
                val previousBackStackEntry = findNavController().previousBackStackEntry
                if (previousBackStackEntry != null) {
                    previousBackStackEntry.destination.route?.let { route ->
                        popUpTo(route) {
                            this.inclusive = false
                        }
                    }
                }
            }
        }
    }



    //endregion
}
