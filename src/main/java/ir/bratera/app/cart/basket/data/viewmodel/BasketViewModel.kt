/*
 * Exposes basket, address, invoice, payment and second-basket operations to screens as flows of
 * Resource states, most of them also wrapped as LiveData. Most operations go through the private
 * request helper. It emits loading, then success or empty depending on whether the repository
 * result is null, and maps HTTP error bodies to an error message. addToBasketLight and
 * getProductStatus repeat that sequence inline, while the add, delete, summary and payable-invoice
 * calls delegate to BasketUseCases. The paging state is offset, which the second-basket getter
 * reads and advances after each successful page, and every LiveData variant builds a new flow per
 * call, so the request runs again for each call rather than being shared.
 */
package ir.bratera.app.cart.basket.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.cart.basket.model.AddItemsToBasketBody
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.AreShippingMethodsIdentical
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.cart.basket.model.DoPaymentModel
import ir.bratera.app.cart.basket.model.GetBasketSummaryModel
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem
import ir.bratera.app.cart.basket.model.nextcart.NextCartAddToListModel
import ir.bratera.app.cart.basket.model.nextcart.NextCartModel
import ir.bratera.app.cart.basket.model.nextcart.NextCartProduct
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoveFromListModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Contact
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.purchase.invoice.model.GetInvoiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Hilt supplies both collaborators; the repository is called directly by most methods and the use
 * cases only by the add, delete, summary and payable-invoice calls.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(var repository: BasketRepository, private val basketUseCases: BasketUseCases, ) :
    ViewModel() {
    companion object {
        /**
         * Page size for the second basket, and also the step by which offset advances after a
         * successful page.
         */
        const val limit = 10
    }

    /**
     * Start index of the next second-basket page; nothing in this class sets it back to 0, so
     * reading from the first page again needs it reset from outside.
     */
    var offset = 0

    fun addToBasketLight(productId: Long, variationId: Long?, quantity: Int): Flow<Resource<AddToBasketLightModel>> =
        flow {
            // Loading is emitted before the repository call, so every collector sees it first,
            // even when the call fails.
            emit(Resource.loading(null))
            try {
                val addToBasketLightModel = repository.addToBasketLight(productId, variationId, quantity)
                // A null repository result is reported as EMPTY, not as an error.
                if (addToBasketLightModel != null) {
                    emit(Resource.success(addToBasketLightModel))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (ex: HttpException) {
                try {
                    // If reading or parsing the error body throws, the inner catch emits the
                    // generic message instead of a server message.
                    val errorModel = ErrorBody.get(ex.response()?.errorBody()?.string())
                    // Prefers the first field error: a body whose errors list holds A then B
                    // yields A's message, and only a null or empty list falls back to the
                    // top-level message.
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
     * Thin LiveData wrapper over addToBasketLight; each call starts a fresh request once the
     * LiveData is observed.
     */
    fun addToBasketLightLiveData(
        productId: Long,
        variationId: Long?,
        quantity: Int,
        creationTag: String?,
    ): LiveData<Resource<AddToBasketLightModel>> = addToBasketLight(productId, variationId, quantity).asLiveData()

    /**
     * Delegates to the use case, so the state sequence and error handling for this path are
     * defined there, not here.
     */
    fun addToCart(
        productId: Long,
        variationId: Long?,
        quantity: Int
    ): Flow<Resource<AddToBasketLightModel>> =
        basketUseCases.addToBasket.invoke(productId, variationId, quantity)

    fun getAddressSummary(): Flow<Resource<AddressSummaryModel>> =
        flow {
            // Unlike request, loading is emitted inside try and there is no error-body parsing:
            // any failure becomes an error with an empty message.
            try {
                emit(Resource.loading(null))
                val result = repository.getAddressSummary()
                // A null summary throws at the !! and lands in the catch as an error, never as
                // EMPTY.
                emit(Resource.success(result!!))
            } catch (exception: Exception) {
                emit(Resource.error(null, ""))
                logException(exception)
            }
        }

    fun getAddressSummaryAsLiveData(): LiveData<Resource<AddressSummaryModel>> = getAddressSummary().asLiveData()

    /**
     * Same sequence as addToBasketLight applied to the status list; a null list gives EMPTY, while
     * an empty list is still SUCCESS.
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

    /** Adds quantity (negative to take away) and returns the whole basket. */
    fun addToBasket(productId: Int, quantity: Int, creationTag: String?, variationId: Int?): Flow<Resource<GetNewBasketModel>> =
        request { repository.addToBasket(productId.toLong(), variationId?.toLong(), quantity) }

    /**
     * Behaviour, including error mapping, comes from the use case.
     */
    fun deleteFromBasket(itemId: Long): Flow<Resource<DeleteFromBasketLightModel>> = basketUseCases.deleteFromBasket(itemId)

    fun deleteFromBasketLiveData(itemId: Long): LiveData<Resource<DeleteFromBasketLightModel>> = deleteFromBasket(itemId).asLiveData()

    /**
     * Calling the use case inside flow defers it until the LiveData becomes active and collects.
     */
    fun getBasketSummaryLiveData(): LiveData<Resource<GetBasketSummaryModel>?> =
        flow { emitAll(basketUseCases.getBasketSummary()) }.asLiveData()

    fun getPayableInvoicesLiveData(): LiveData<Resource<ArrayList<GetPayableInvoicesModelItem>>?> =
        flow { emitAll(basketUseCases.getPayableInvoices()) }.asLiveData()

    /**
     * The Int invoice id is widened to Long for the use case.
     */
    fun deletePayableInvoiceLiveData(invoiceId: Int): LiveData<Resource<Unit>> =
        flow { emitAll(basketUseCases.deletePayableInvoices(invoiceId.toLong())) }.asLiveData()

    /**
     * The result carries no data, so SUCCESS only signals completion; a null repository return
     * arrives as EMPTY.
     */
    fun addItemsToBasketLiveData(body: AddItemsToBasketBody): LiveData<Resource<Unit>> =
        request { repository.addItemsToBasket(body) }.asLiveData()

    /** No saved address gives EMPTY rather than a SUCCESS with an empty list. */
    fun getUserAddressesLiveData(): LiveData<Resource<ArrayList<GetUserAddressesModelItem>>> =
        request { repository.getUserAddresses()?.takeIf { it.isNotEmpty() } }.asLiveData()

    /**
     * Goes through toCreateAddressBody, so create and update share one field mapping.
     */
    fun createAddress(contact: Contact): Flow<Resource<GetNewBasketModel.Address>> =
        request { repository.createAddress(contact.toCreateAddressBody()) }

    fun createAddressLiveData(contact: Contact): LiveData<Resource<GetNewBasketModel.Address>> = createAddress(contact).asLiveData()

    /** A contact without an id throws inside the flow and is emitted as an error. */
    fun updateAddress(contact: Contact): Flow<Resource<GetNewBasketModel.Address>> =
        request { repository.updateAddress(contact.id!!, contact.toCreateAddressBody()) }

    fun updateAddressLiveData(contact: Contact): LiveData<Resource<GetNewBasketModel.Address>> = updateAddress(contact).asLiveData()

    /** The mobile number is also sent as the phone number, as AddEditAddressViewModel does. */
    private fun Contact.toCreateAddressBody() =
        CreateAddressBody(address, name, mobile, mobile, postalCode, cityId.toInt())

    /**
     * This flow form takes an Int id while the LiveData form below takes a Long; both reach the
     * same repository call.
     */
    fun deleteAddress(addressId: Int): Flow<Resource<Any>> = request { repository.deleteAddress(addressId.toLong()) }

    fun deleteAddressLiveData(addressId: Long): LiveData<Resource<Any>> =
        request { repository.deleteAddress(addressId) }.asLiveData()

    fun getInvoiceLiveData(invoiceId: Int): LiveData<Resource<GetInvoiceModel>> =
        request { repository.getInvoice(invoiceId.toLong()) }.asLiveData()

    /**
     * The callback URL is forwarded unchanged with the widened invoice id.
     */
    fun doPaymentLiveData(invoiceId: Int, callbackUrl: String): LiveData<Resource<DoPaymentModel>> =
        request { repository.doPayment(invoiceId.toLong(), callbackUrl) }.asLiveData()

    /**
     * light defaults to false and is passed straight to the repository.
     */
    fun getBasketLiveData(light: Boolean = false): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.getBasket(light) }.asLiveData()

    /**
     * The coupon, credit, origin and address setters each return the updated basket, so a null
     * response body arrives as EMPTY.
     */
    fun addCouponToBasketLiveData(couponCode: String): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.addCouponToBasket(couponCode) }.asLiveData()

    fun deleteCouponFromBasketLiveData(): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.deleteCouponFromBasket() }.asLiveData()

    fun setCreditToBasketLiveData(isSetCredit: Boolean): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.setCreditToBasket(isSetCredit) }.asLiveData()

    fun setOriginTypeLiveData(originType: String): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.setOriginType(originType) }.asLiveData()

    /**
     * The Long address id is converted with toInt for the repository call.
     */
    fun setAddressToBasketLiveData(addressId: Long): LiveData<Resource<GetNewBasketModel?>> =
        request { repository.setAddressToBasket(addressId.toInt()) }.asLiveData()

    fun areShippingMethodsIdenticalLiveData(): LiveData<Resource<AreShippingMethodsIdentical>> =
        request { repository.areShippingMethodsIdentical() }.asLiveData()

    /**
     * The next page of the second basket from offset. Once a page has been handed on, offset moves
     * on by limit, so the screen still sees offset 0 with the first page. An empty page gives EMPTY.
     */
    val secondBasketProductAsLiveData: LiveData<Resource<NextCartModel>>
        get() = request {
            // A null response, a missing secondBasket or a page with no products all collapse to
            // null, which request turns into EMPTY. Otherwise the products are mapped to
            // CartProduct and paired with the server's itemsCount. Each read of this property
            // builds a new request.
            repository.getSecondBasket(offset, limit)?.secondBasket?.takeIf { it.listing.products.isNotEmpty() }?.let { secondBasket ->
                NextCartModel(secondBasket.listing.itemsCount, ArrayList(secondBasket.listing.products.map { it.toCartProduct() }))
            }
        }.transform {
            emit(it)
            // Only SUCCESS advances the offset; loading, EMPTY and ERROR leave it alone, so after
            // a failed page the next read asks for the same offset again. With limit 10, two
            // successful reads fetch offsets 0 and 10.
            if (it.status == Status.SUCCESS) offset += limit
        }.asLiveData()

    /**
     * Add and remove pass the Int product id unchanged and follow request's null-to-EMPTY rule.
     */
    fun addToSecondBasketProductAsLiveData(productId: Int): LiveData<Resource<NextCartAddToListModel>> =
        request { repository.addToSecondBasket(productId) }.asLiveData()

    fun removeFromSecondBasketProductAsLiveData(productId: Int): LiveData<Resource<NextCartRemoveFromListModel>> =
        request { repository.removeFromSecondBasket(productId) }.asLiveData()

    /**
     * Builds a basket list item from a second-basket product. The numeric id is stored both
     * through setId and as a string in productId, and both prices are stored as strings.
     */
    private fun NextCartProduct.toCartProduct() = CartProduct().also {
        it.setId(id)
        it.productId = id.toString()
        it.name = name
        it.price = price.toString()
        it.primaryPrice = primaryPrice.toString()
        // A missing small photo yields an empty URL rather than null.
        it.photoUrl = photo.SMALL ?: ""
        it.stock = stock
        it.vendor = vendor
        it.hasVariant = hasVariant
    }

    /**
     * Same loading/success/empty/error sequence and error-body parsing as addToBasketLight, for
     * any repository call.
     */
    private fun <T> request(call: suspend () -> T?): Flow<Resource<T>> =
        flow {
            emit(Resource.loading(null))
            try {
                // The repository call runs inside the flow, so nothing is sent until collection
                // starts, and each new collection repeats the call.
                val result = call()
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
                    // Reached when the error body cannot be read or parsed; the generic message
                    // replaces any server text.
                    emit(Resource.error(null, "خطا در برقراری ارتباط با سرور"))
                    logException(exception)
                }
            }
        }.catch { e -> emit(Resource.error(null, "خطا در برقراری ارتباط با سرور")); logException(e) }

    /**
     * Receives the exception from each fallback error path, after the error state has already been
     * emitted.
     */
    private fun logException(throwable: Throwable) {

    }
}
