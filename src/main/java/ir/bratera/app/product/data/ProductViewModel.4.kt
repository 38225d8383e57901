package ir.bratera.app.product.data

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.common.features.NewBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.wishlist.model.WishLists
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.product.model.ProductWishLists
import ir.bratera.app.reviewuser.data.NewReviewRepository
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

@StabilityInferred(parameters = 0)
@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val chatRepository: ChatRepository,
    private val followRepository: FollowRepository,
    private var newReviewRepository: NewReviewRepository,
    private val vendorRepository: VendorRepository,
) : NewBaseViewModel() {
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productStatus: String
    lateinit var productStatusList: List<ProductStatusModel>


    /**
     * Related and province-related lists page separately, each with its own offset.
     */
    var relatedProductsOffset = 0
    var provinceRelatedProductsOffset = 0

    var wishListOffset: Long = 0
    var reviewOffset: Int = 0

    /**
     * Only the wish-list and review offsets go back to zero. Both related-product offsets keep
     * their values.
     */
    fun resetProductData() {
        resetWishListOffset()
        resetReviewOffset()
    }

    fun getProductPriceHistory(productId: Int): Flow<Resource<List<GetProductPriceHistoryResponseModel>>> {
        // A loading value with null data is merged with the fetch, so collectors can show progress
        // before the result arrives.
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductPriceHistory(productId) }.mapPriceHistory()
        )
    }

    fun getProductReminding(productId: String): Flow<Resource<Boolean>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductReminding(productId) }.mapReminding()
        )
    }

    fun getProductReviews(
        productId: String,
        sortBy: String,
        hasDescription: Boolean
    ): Flow<Resource<ProductReviewsModel>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductReview(productId, sortBy, hasDescription) }.mapReviews(
                this
            )
        )
    }


    /**
     * Unreviewed entries are fetched 10 at a time, starting at reviewOffset.
     */
    fun getProductUnreviewed(productId: String): Flow<Resource<List<UserUnReviewModel?>>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { newReviewRepository.getProductUnreviewed(productId, 10, reviewOffset) }.mapUnreviewed(
                this
            )
        )
    }


    /**
     * Wish lists are fetched 12 per page, starting at wishListOffset.
     */
    fun getProductWishList(productID: String): Flow<Resource<List<WishLists>>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductWishList(productID, 12, wishListOffset) }
                .mapWishList(this)
        )
    }

    fun getProductWishListIDs(productId: Long): Flow<Resource<ProductWishLists>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductWishListIDs(productId) }
                .mapWishListIds()
        )
    }


    /**
     * The query model is built when this is called, so it keeps the relatedProductsOffset value
     * from that moment. Pages hold 12 items, and the extra flag is true only when the offset is 0.
     */
    fun getRelatedProducts(
        productId: Long,
        productTitle: String?,
        productStatus: Long?
    ): Flow<Resource<SearchProduct>> {
        // The first page also asks for the extra flag (offset == 0)
        val model = GetRelatedProductsQueryModel(
            productId,
            relatedProductsOffset,
            12,
            relatedProductsOffset == 0,
            productTitle,
            productStatus,
            null,
            null,
            null
        )
        return merge(
            flowOf(
                Resource.loading(null)
            ),
            fetchData { productRepository.getRelatedProduct(model) }.mapRelatedProducts(
                this
            )
        )
    }


    fun getRelatedProvinceProduct(
        productId: Long,
        provinceId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> {
        // The offset is read once here, so later changes to provinceRelatedProductsOffset do not
        // affect a flow already returned. The first-page flag is always false, unlike in
        // getRelatedProducts, and provinceId fills a slot that stays null there.
        val model = GetRelatedProductsQueryModel(
            productId,
            provinceRelatedProductsOffset,
            12,
            false,
            productTitle,
            productStatus,
            provinceId,
            null,
            null
        )
        return merge(
            flowOf(
                Resource.loading(null)
            ),
            fetchData { productRepository.getRelatedProduct(model) }.mapRelatedProvinceProducts(
                this
            )
        )
    }

    companion object

}
