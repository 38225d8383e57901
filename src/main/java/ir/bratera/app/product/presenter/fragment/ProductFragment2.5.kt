package ir.bratera.app.product.presenter.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.navigation.route.ChatRoute
import com.bratera.app.navigation.route.ProductReviewsRoute
import com.bratera.app.navigation.route.VendorRoute
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.product.adapter.ProductAdapter
import ir.bratera.app.product.adapter.ProductAdapterListener
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.VariationItemData
import ir.bratera.app.productcard.adapter.NewProductAdapter
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductFragment2 : Hilt_ProductFragment2(), ProductListener, ProductAdapterListener {

    lateinit var product: ProductModel
    private val pdpItems = mutableListOf<ProductItemDataModel>()
    lateinit var provinceRelatedProductsAdapter: NewProductAdapter
    lateinit var otherVendorProductsAdapter: NewProductAdapter
    private lateinit var comesFromModel: ComesFromModel
    var productAdapter: ProductAdapter? = null
    lateinit var productId: String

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

    /**
     * Only reviews with a non-blank description are kept. A null model or a null review list gives
     * an empty list.
     */
    private fun getWrittenVendorReviews(vendorReviews: VendorReviewMainModel?): ArrayList<NewReviewModel> {
        val underReviews = arrayListOf<NewReviewModel>()
        vendorReviews?.reviews?.let { items ->
            underReviews.addAll(items.filterNot { it.description.isNullOrBlank() })
        }
        return underReviews
    }

    private fun goToReviewListFragment(positionClickedReview: Int?) {
        if (this::comesFromModel.isInitialized) {
            // This requires product.id to be non-null; otherwise the !! throws before the launch.
            // The review-view event is launched before the vendor check below, so it runs even
            // when navigation falls back to the toast.
            lifecycleScope.launch { getProductViewModel().productReviewsView(product.id!!, comesFromModel) }
        } else {
            // When no source was set, a ComesFromModel is built with two empty strings and the
            // productId.
            lifecycleScope.launch {
                getProductViewModel().productReviewsView(
                    product.id!!,
                    ComesFromModel("", "", "" + productId)
                )
            }
        }
        // Navigation needs both a vendor and its owner. Without them only an error toast is shown.
        if (product.vendor != null && product.vendor!!.owner != null) {
            findNavController().navigate(
                ProductReviewsRoute(
                    ProductReviewsRoute.Params(
                        productId,
                        product.title ?: "",
                        product.price ?: 0L,
                        positionClickedReview ?: -1,
                        product.photo?.medium ?: "",
                    )
                )
            )
        } else {
            ToastUtils.toasta(context, R.string.error_happend_try_later2, 0)
        }
    }

    private fun goToUserConversation(hashId: String, userId: String?) {
        findNavController().navigate(
            ChatRoute(
                params = ChatRoute.Params(
                    primaryPrice = product.primaryPrice ?: 0L,
                    productPrice = product.price ?: 0L,
                    productName = product.title ?: "",
                    productPhoto = product.photo?.large ?: "",
                    productId = productId.toLong(),
                    userId = userId?.toLongOrNull() ?: 0L,
                    hashId = hashId,
                    vendorId = product.vendor?.id,
                    sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                )
            )
        )
    }

    private fun goToVendorConversation() {
        if (!getProductViewModel().isLogin()) {
            val message = resources.getString(R.string.you_need_to_enter_to_chat)
            showDialog(message)
        } else {
            // An uninitialized or empty productId silently does nothing. Inside, tryCatch wraps
            // the navigation, including the toLong on productId.
            if (this::productId.isInitialized && productId != "") {
                val vendorId = product.vendor?.id
                val primaryPrice = product.primaryPrice ?: 0L
                val productPhoto = product.photo?.medium ?: ""
                val userHashId = product.vendor?.owner?.hashId ?: ""
                val productName = product.title ?: ""
                val userId = product.vendor?.owner?.id

                tryCatch {
                    findNavController().navigate(
                        ChatRoute(
                            params = ChatRoute.Params(
                                primaryPrice = primaryPrice,
                                productPrice = product.price ?: 0L,
                                productName = productName,
                                productPhoto = productPhoto,
                                productId = productId.toLong(),
                                userId = userId ?: 0L,
                                hashId = userHashId,
                                vendorId = vendorId,
                                sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The parameter shadows the fragment's product, but productId below is still the fragment's
     * own field, not product.id, so the route carries this page's product id.
     */
    private fun goToVendorConversationFromRelatedComponent(product: Product) {
        // Any exception here, such as a null vendor or owner or a non-numeric productId, ends in a
        // generic error toast instead of navigation.
        try {
            if (product.id != null && product.id != "") {
                val vendorId =
                    if (product.vendor != null && product.vendor.id != null) product.vendor.id else null
                val primaryPrice =
                    if (product.primaryPrice != null) product.primaryPrice.toLong() else 0L
                val productPhoto =
                    if (product.photo.medium != null) product.photo.medium else ""
                val userHashId =
                    if (product.vendor.owner != null && product.vendor.owner.hashId != null) product.vendor.owner.hashId else ""
                val productName = if (product.name != null) product.name else ""
                // A null or non-numeric owner id becomes null here and is sent as 0.
                val userId =
                    if (product.vendor.owner.id != null) product.vendor.owner.id.toLongOrNull() else null
                findNavController().navigate(
                    ChatRoute(
                        ChatRoute.Params(
                            primaryPrice = primaryPrice,
                            productPrice = product.price,
                            productName = productName,
                            productPhoto = productPhoto,
                            productId = productId.toLong(),
                            userId = userId ?: 0L, vendorId = vendorId,
                            hashId = userHashId,
                            sourceScreen = ChatRoute.Params.SourceScreen.PDP,
                        )
                    )
                )
            }
        } catch (e: Exception) {
            this.activity?.applicationContext?.toast(
                "متاسفانه خطایی رخ داد، لطفا بعدا تلاش نمایید.",
            )
        }
    }

    private fun goToVendorReviewFragment() {
        product.vendor?.let {
            // Navigation happens only when the vendor and its id are both present. The id is
            // turned into a Long and back into a String for the route.
            it.id?.toLong()?.let { vendorId ->
                findNavController().navigate(
                    VendorRoute(
                        VendorRoute.Params(
                            vendorId = vendorId.toString(),
                            shouldOpenReviewList = true
                        )
                    )
                )
            }
        }
    }

    private fun hideAboutView() {
        removeItemView(ProductViewType.AboutView)
    }

    /**
     * The variation item is overwritten with all-null fields and isChecked false, replacing
     * whatever hint it showed.
     */
    private fun hideNotSelectedHintInVariation() {
        updateAdapterItem(
            VariationItemData(
                title = null,
                hintText = null,
                variationPropertyId = null,
                isChecked = false
            ), ProductViewType.VariationView
        )
    }

    /**
     * Only the title row is removed. The vertical product rows and their loading row stay.
     */
    fun hideOtherRelatedProducts() {
        removeItemView(ProductViewType.VerticalRelatedProductViewTitle)
    }

    /**
     * This is a no-op while productAdapter is null.
     */
    fun hideOtherRelatedProductsLoading() {
        productAdapter?.hideLoading()
    }

    /**
     * The adapter is lateinit, so calling this before it is assigned throws.
     */
    fun hideOtherVendorLoading() {
        otherVendorProductsAdapter.hideLoading()
    }

    fun hideOtherVendorProductsView() {
        removeItemView(ProductViewType.OtherVendorProductsView)
    }

    /**
     * Only the first SpecialDiscountTimer entry is removed, and only from pdpItems. This does not
     * go through removeItemView like the other hide methods.
     */
    private fun hidePromotionDiscountView() {
        val promotionItem =
            pdpItems.firstOrNull { pdpItem -> pdpItem.viewType == ProductViewType.SpecialDiscountTimer }
        promotionItem?.let { pdpItems.remove(it) }
    }

    fun hideProvinceRelatedProducts() {
        removeItemView(ProductViewType.ProvinceRelatedProductsView)
    }

    /**
     * The adapter is lateinit, so calling this before it is assigned throws.
     */
    fun hideProvinceRelatedProductsLoading() {
        provinceRelatedProductsAdapter.hideLoading()
    }

    private fun hideReviews() {
        removeItemView(ProductViewType.HorizontalReviewView)
    }

}
