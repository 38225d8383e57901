/*
 * Exposes the group-buy checkout calls of the injected repository as cold flows of Resource
 * states. Each public method builds a flow that first emits a loading state, then calls the
 * repository once and emits success, empty or error, with exceptions caught and turned into an
 * error carrying the exception message. Nothing runs until a flow is collected, and every new
 * collection repeats the repository call. The view model holds no state of its own, so callers
 * decide the order of steps, such as attaching an address before paying an invoice. A few flows
 * are also offered as LiveData or under other names that forward to the same code.
 */
package ir.bratera.app.groupbuy.payment.viewmodel

import ir.bratera.app.groupbuy.payment.model.IsTpOrderModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketBody
import ir.bratera.app.groupbuy.payment.model.ChangeProductInBasketQuantityBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentModel
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddress
import ir.bratera.app.groupbuy.payment.model.TpPaymentBody
import ir.bratera.app.groupbuy.payment.model.TpPaymentModel
import ir.bratera.app.groupbuy.payment.repository.GroupBuyPaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@HiltViewModel
class GroupBuyPaymentViewModel @Inject constructor(private val groupBuyPaymentRepository: GroupBuyPaymentRepository) : ViewModel() {

    /**
     * Both a null and an empty list emit empty; only a non-empty list goes through
     * provinceBuilder. An exception from the repository or from the builder becomes an error with
     * its message, or a fixed text when the message is null.
     */
    fun getProvince(): Flow<Resource<ArrayList<Province>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val provinces = groupBuyPaymentRepository.getProvince()
                if (provinces.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    emit(Resource.success(provinceBuilder(provinces)))
                }
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "Error Occurred!"))
            }
        }
    }


    /**
     * Copies a two-level province tree into new Province objects, keeping each entry's id and
     * title and giving each city its parent's id and title. No children are set on cities, so any
     * deeper level is dropped. A province or city with a null id throws at the !!, which
     * getProvince reports as an error. Example: province {id 1, "A", children [{id 5, "B"}]}
     * yields province 1 whose single child is city 5 with parentId 1 and parentTitle "A".
     */
    private fun provinceBuilder(mList: List<Province>): ArrayList<Province> {
        val provinces = ArrayList<Province>()
        for (i in mList.indices) {
            val baseProvince = mList[i]
            val province = Province(baseProvince.id!!, baseProvince.title)
            if (baseProvince.children != null) {
                val cityTemp = ArrayList<Province>()
                for (j in baseProvince.children!!.indices) {
                    val itemCity = baseProvince.children!![j]
                    val city = Province(itemCity.id!!, itemCity.title)
                    city.parentId = baseProvince.id!!
                    city.parentTitle = baseProvince.title
                    cityTemp.add(city)
                }
                province.children = cityTemp
            }
            provinces.add(province)
        }
        return provinces
    }


    /**
     * A non-empty result emits success and an empty one emits empty. A null result fails the !!
     * inside the try, so the collector receives an error rather than empty.
     */
    fun getUserAddress(): Flow<Resource<PaymentUserAddress>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val userAddress = groupBuyPaymentRepository.getUserAddress()
                if (userAddress?.isNotEmpty()!!) {
                    emit(Resource.success(userAddress))
                } else {
                    emit(Resource.empty(null))
                }
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    /**
     * Success carries true only when the response has a non-null id. A null response or a null id
     * still emits success, carrying false, so collectors must check the Boolean and not just the
     * state.
     */
    fun addAddressToBasket(addressID: Int): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val addAddressToBasketBody = getAddAddressToBasketBody(addressID)
                val modelResponse = groupBuyPaymentRepository.addAddressToBasket(addAddressToBasketBody)
                emit(Resource.success(modelResponse?.id != null))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    private fun getAddAddressToBasketBody(addressID: Int): AddAddressToBasketBody =
        AddAddressToBasketBody(address_id = addressID)


    /**
     * isFirstTimeToGetData chooses between posting productID and quantity and a call that takes no
     * arguments; on that second path both arguments are ignored. A null model from either path
     * throws at the !! and is emitted as an error.
     */
    fun addToTpPayment(productID: Int, quantity: Int, isFirstTimeToGetData: Boolean): Flow<Resource<TpPaymentModel>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val tpPaymentModel: TpPaymentModel? = if (isFirstTimeToGetData) {
                    // first load: send the product and quantity
                    val tpPaymentBody = createTpPaymentBody(productID, quantity)
                    groupBuyPaymentRepository.addToTpPayment(tpPaymentBody)
                } else {
                    // later loads: fetch the existing data
                    groupBuyPaymentRepository.addToTpPaymentGetMethod()
                }
                emit(Resource.success(tpPaymentModel!!))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    /**
     * asLiveData starts collecting the flow once the LiveData gains an active observer, so the
     * repository call runs then and not when this method returns.
     */
    fun addToTpPaymentAsLivedata(productID: Int, quantity: Int, isFirstTimeToGetData: Boolean): LiveData<Resource<TpPaymentModel>> {
        return addToTpPayment(productID, quantity, isFirstTimeToGetData).asLiveData()
    }

    private fun createTpPaymentBody(productID: Int, quantity: Int): TpPaymentBody =
        TpPaymentBody(product_id = productID, quantity = quantity)


    /**
     * The repository's response is not read; success(true) only means the call returned without
     * throwing.
     */
    fun changeProductInBasketQuantity(productID: Int, productQuantity: Int): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val changeProductInBasketQuantityBody = getChangeProductInBasketQuantityBody(productID, productQuantity)
                groupBuyPaymentRepository.changeProductInBasketQuantity(changeProductInBasketQuantityBody)
                emit(Resource.success(true))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    private fun getChangeProductInBasketQuantityBody(productID: Int, productQuantity: Int): ChangeProductInBasketQuantityBody =
        ChangeProductInBasketQuantityBody(product_id = productID, quantity = productQuantity)


    /**
     * A null model from the repository throws at the !! and is emitted as an error.
     */
    fun doGroupBuyPayment(invoiceID: Int): Flow<Resource<DoGroupBuyPaymentModel>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val doGroupBuyPaymentBody = getDoGroupBuyPaymentBody(invoiceID)
                val doGroupBuyPaymentModel = groupBuyPaymentRepository.doGroupBuyPayment(doGroupBuyPaymentBody)
                emit(Resource.success(doGroupBuyPaymentModel!!))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    /**
     * Only invoiceID varies between calls; the callback string is fixed in this method.
     */
    private fun getDoGroupBuyPaymentBody(invoiceID: Int): DoGroupBuyPaymentBody {
        val redirectUrl = "https://shop.example/cart/payment/result/app"
        return DoGroupBuyPaymentBody(invoice_id = invoiceID, callback = redirectUrl)
    }

    /**
     * Unwraps tpOrder from the model. A null model or a null tpOrder throws at the !! and is
     * emitted as an error, never as false.
     */
    fun getIsProductTpOrder(productID: Int): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val isTpOrderModel = groupBuyPaymentRepository.getIsProductTpOrder(productID)
                emit(Resource.success(isTpOrderModel?.tpOrder!!))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }

    fun getIsProductTpOrderAsLivedata(productID: Int): LiveData<Resource<Boolean>> {
        return getIsProductTpOrder(productID).asLiveData()
    }

    // The group-buy sheet and group page's names of addToTpPayment and getIsProductTpOrder.
    fun addToPayment(productID: Int, quantity: Int, isFirstTimeToGetData: Boolean) =
        addToTpPayment(productID, quantity, isFirstTimeToGetData)

    /**
     * Forwards with the same arguments, so it keeps the first-load and later-load behaviour of
     * addToTpPayment.
     */
    fun addProductToPayment(productID: Int, quantity: Int, isFirstTimeToGetData: Boolean) =
        addToTpPayment(productID, quantity, isFirstTimeToGetData)

    /**
     * Returns the same flow as getIsProductTpOrder, so a null answer is an error here too.
     */
    fun isProductTpOrder(productID: Int) = getIsProductTpOrder(productID)

    /** The product's TP-order answer as a model: canDoPayment says the group page may pay at once. */
    fun checkCanDoPayment(productID: Int): Flow<Resource<IsTpOrderModel>> {
        // Uses the same repository call as getIsProductTpOrder but emits the whole model instead
        // of just tpOrder, so it fails only when the model itself is null.
        return flow {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(groupBuyPaymentRepository.getIsProductTpOrder(productID)!!))
            } catch (t: Exception) {
                emit(Resource.error(null, t.message ?: "ERROR"))
            }
        }
    }
}
