package ir.bratera.app.product.data

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.model.request.Meta
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.FreeShippingState
import ir.bratera.app.product.model.ProductCategoryModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val reviewApiDataSource: ReviewApiDataSource,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val sharedPreferencesConnector: SharedPreferencesConnector,
    private val abTestingHelper: ABTestingHelper,
    private val basketUseCases: BasketUseCases
) : NewBaseViewModel() {

    companion object {
        const val MAX_SAVED_SIZE = 9
    }


    private var productStatusList = arrayListOf<ProductStatusModel>()
    private val RECENTLY_PRODUCTS: String = "RECENTLY_PRODUCTS"

    fun addRecentlyProduct(productId: String) {
        val ids: ArrayList<String> = ArrayList()
        if (sharedPreferencesConnector.exist(RECENTLY_PRODUCTS)) {
            val json = sharedPreferencesConnector.readString(RECENTLY_PRODUCTS, null)
            if (!TextUtils.isEmpty(json)) {
                // If the stored value is not valid JSON, nothing is added and the list below is
                // rewritten holding only this id.
                try {
                    ids.addAll(toArrayList(JSONArray(json)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Move the product to the front and keep at most MAX_SAVED_SIZE older entries
            ids.remove(productId)
            // Example: 12 stored ids without this one are cut to 9, then this id goes in front, so
            // the saved list holds at most MAX_SAVED_SIZE + 1 = 10 ids.
            if (ids.size > MAX_SAVED_SIZE)
                ids.subList(MAX_SAVED_SIZE, ids.size).clear()
            ids.add(0, productId)
            sharedPreferencesConnector.writeString(
                RECENTLY_PRODUCTS,
                toJsonArray(ids).toString()
            )

        } else {
            // First visit: no key yet, so the list starts with just this id.
            val ids = ArrayList<String>()
            ids.add(productId)
            sharedPreferencesConnector.writeString(
                RECENTLY_PRODUCTS,
                toJsonArray(ids).toString()
            )

        }
    }


    fun addToCart(
        productId: Long,
        variationId: Long? = null,
        quantity: Int = 1,
    ): Flow<Resource<AddToBasketLightModel>> = basketUseCases
        .getAddToBasket()
        .invoke(
            productId = productId,
            variationId = variationId,
            quantity = quantity,
        )


    fun adsClick(productId: String?, offerId: String, userId: String?, query: String?, rank: Int) {
        val adsClickModel = AdsClickRequestModel(offerId, productId, Meta(userId, query, rank))
        // Tied to viewModelScope, so the request is cancelled if the ViewModel is cleared first.
        // The result is not read.
        viewModelScope.launch {
            productRepository.adsClick(adsClickModel)
        }
    }

    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            // onCached is handed to the use case and is not called here.
            sharedStoryDataUseCase.setStoriesData(data, onCached = onCached)
        }
    }

    /**
     * The repository takes cityId before name, the reverse of this signature. The request runs on
     * each collect of the returned flow.
     */
    fun changeAddressSummary(name: String, cityId: String): Flow<Resource<AddressSummaryModel>> =
        flow {
            emit(productRepository.changeAddressSummary(cityId, name))
        }


    fun checkProductCategory(
        similarPhotoCategories: List<Long>,
        productCategory: ProductCategoryModel?
    ) =
        if (similarPhotoCategories.isNotEmpty() && productCategory != null) checkMachProductCategoryId(
            similarPhotoCategories,
            productCategory
        ) else false

    fun decreaseVariationQuantity(variationId: Long) {
        // An unknown variationId does nothing.
        productStatusList.find { it.variationId == variationId }?.let { productStatusModel ->
            if (productStatusModel.quantity > 1) {
                productStatusModel.quantity -= 1
            } else {
                addNewProductVariation(variationId)
            }
        }
    }

    fun deleteAnswer(answerId: Long): Flow<Resource<Unit>> = flow {
        when (val result =
            reviewApiDataSource.deleteAnswerV1(answerId)) {
            is DataWrapper.Success -> {
                emit(Resource.success(Unit))
            }
            is DataWrapper.Failure -> {
                // The failure's details are not passed on; callers get null data and an empty
                // message.
                emit(Resource.error(null, ""))
            }
        }
    }

    fun deleteFromCart(productId: Long): Flow<Resource<DeleteFromBasketLightModel>> = basketUseCases
        .getDeleteFromBasket()
        .invoke(productId)

    fun deleteQuestion(questionId: Long): Flow<Resource<Unit>> = flow {
        when (val result =
            reviewApiDataSource.deleteQuestionV1(questionId)) {
            is DataWrapper.Success -> {
                emit(Resource.success(Unit))
            }
            is DataWrapper.Failure -> {
                emit(Resource.error(null, ""))
            }
        }
    }

    fun extractFreeShippingState(product: ProductModel): List<FreeShippingState> {
        val minPriceToIranShipment =
            product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToIran
        val minPriceToCityShipment =
            product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToSameCity
        val excludedFromIran =
            product.freeShipping?.metaData?.illegals?.fromIran ?: false
        val excludedFromSameCity =
            product.freeShipping?.metaData?.illegals?.fromSameCity ?: false

        val sameCityName = product.vendor?.city?.title ?: ""
        val sameCityId = product.vendor?.city?.id ?: 0L

        // Requires product.price to be non-null, or this throws. The list is always Iran first,
        // then the vendor's city. With no freeShipping data, both exclusions are false and both
        // minimums are null.
        return listOf(
            getIranFreeShippingState(
                excludedFromIran,
                minPriceToIranShipment,
                product.price!!
            ),
            getCityFreeShippingState(
                excludedFromSameCity,
                minPriceToCityShipment,
                sameCityName,
                sameCityId,
                product.price!!
            )
        )
    }

    fun fetchIsFeatureOn(model: ExperimentFeatureModel<Boolean>) {
        abTestingHelper.fetchFeatureIsOn(model)
    }

}
