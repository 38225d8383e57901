package ir.bratera.app.cart.basket.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class BasketViewModel @Inject constructor(var repository: BasketRepository, private val basketUseCases: BasketUseCases, ) :
    ViewModel() {
    companion object {
        const val limit = 10
    }

    var offset = 0

    /**
     * Emits loading, then success, empty or error. Exceptions other than HttpException skip the
     * inner try and reach the trailing catch operator, which emits the same fixed error text.
     */
    fun addToBasketLight(productId: Long, variationId: Long?, quantity: Int): Flow<Resource<AddToBasketLightModel>> =
        flow {
            emit(Resource.loading(null))
            try {
                val addToBasketLightModel = repository.addToBasketLight(productId, variationId, quantity)
                // A null body counts as empty, not as an error.
                if (addToBasketLightModel != null) {
                    emit(Resource.success(addToBasketLightModel))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (ex: HttpException) {
                // The server's error body is parsed. The first entry of its errors list wins, and
                // the top-level message is used only when that list is null or empty. If parsing
                // fails, the fixed connection-error text is shown instead.
                try {
                    val errorModel = ErrorBody.get(ex.response()?.errorBody()?.string())
                    if (errorModel.errors != null && errorModel.errors.isNotEmpty()) {
                        emit(Resource.error(null, errorModel.errors.get(0).message))
                    } else {
                        emit(Resource.error(null, errorModel.message))
                    }
                } catch (exception: Exception) {
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                    logException(exception)
                }
            }
        }.catch { e ->
            emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
            logException(e)
        }

    /**
     * asLiveData starts the flow when the LiveData gets an active observer, so each call builds a
     * new request.
     */
    fun addToBasketLightLiveData(
        productId: Long,
        variationId: Long?,
        quantity: Int,
        creationTag: String?,
    ): LiveData<Resource<AddToBasketLightModel>> = addToBasketLight(productId, variationId, quantity).asLiveData()

    fun addToCart(
        productId: Long,
        variationId: Long?,
        quantity: Int
    ): Flow<Resource<AddToBasketLightModel>> =
        basketUseCases.addToBasket.invoke(productId, variationId, quantity)

    fun getAddressSummary(): Flow<Resource<AddressSummaryModel>> =
        flow {
            // Unlike the other flows, loading is emitted inside the try. A null summary throws at
            // the !! and becomes an error with an empty message.
            try {
                emit(Resource.loading(null))
                val result = repository.getAddressSummary()
                emit(Resource.success(result!!))
            } catch (exception: Exception) {
                emit(Resource.error(null, ""))
                logException(exception)
            }
        }

    fun getAddressSummaryAsLiveData(): LiveData<Resource<AddressSummaryModel>> = getAddressSummary().asLiveData()

    /**
     * Same loading/success/empty/error sequence and error-body parsing as addToBasketLight.
     */
    fun getProductStatus(productId: Long): Flow<Resource<List<ProductStatusModel>>> =
        flow {
            emit(Resource.loading(null))
            try {
                val result = repository.getProductStatus(productId)
                if (result != null) {
                    emit(Resource.success(result))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (ex: HttpException) {
                try {
                    val errorModel = ErrorBody.get(ex.response()?.errorBody()?.string())
                    if (errorModel.errors != null && errorModel.errors.isNotEmpty()) {
                        emit(Resource.error(null, errorModel.errors.get(0).message))
                    } else {
                        emit(Resource.error(null, errorModel.message))
                    }
                } catch (exception: Exception) {
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                    logException(exception)
                }
            }
        }.catch { e -> emit(Resource.error(null, "خطا در برقراری ارتباط با سرور")); logException(e) }

    fun getProductStatusLiveData(productId: Long): LiveData<Resource<List<ProductStatusModel>>> =
        getProductStatus(productId).asLiveData()

    private fun logException(throwable: Throwable) {

    }
}
