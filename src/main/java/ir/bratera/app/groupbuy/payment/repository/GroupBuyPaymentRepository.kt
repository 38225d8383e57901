/*
 * Gives the group-buy payment flow one suspend entry point over ApiHelper. Each method passes its
 * argument straight through and returns what ApiHelper returns, with no caching, mapping or error
 * handling, so callers must run it inside a coroutine.
 */
package ir.bratera.app.groupbuy.payment.repository

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketBody
import ir.bratera.app.groupbuy.payment.model.ChangeProductInBasketQuantityBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentBody
import ir.bratera.app.groupbuy.payment.model.TpPaymentBody

import javax.inject.Inject

class GroupBuyPaymentRepository @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * Return types are inferred from ApiHelper, so changing a signature there silently changes it
     * here too.
     */
    suspend fun getProvince() = apiHelper.getProvince()
    suspend fun changeProductInBasketQuantity(changeProductInBasketQuantityBody: ChangeProductInBasketQuantityBody) =
        apiHelper.changeProductInBasketQuantity(changeProductInBasketQuantityBody)

    suspend fun addAddressToBasket(addAddressToBasketBody: AddAddressToBasketBody) =
        apiHelper.addAddressToBasket(addAddressToBasketBody)

    suspend fun getUserAddress() = apiHelper.getUserAddress()

    /**
     * The product id is forwarded unchecked, so any validation has to happen before this call.
     */
    suspend fun getIsProductTpOrder(productID: Int) = apiHelper.getIsProductTpOrder(productID)

    suspend fun addToTpPayment(tpPaymentBody: TpPaymentBody) =
        apiHelper.addToTpPayment(tpPaymentBody)

    suspend fun addToTpPaymentGetMethod() =
        apiHelper.addToTpPaymentGetMethod()

    suspend fun doGroupBuyPayment(doGroupBuyPaymentBody: DoGroupBuyPaymentBody) =
        apiHelper.doGroupBuyPayment(doGroupBuyPaymentBody)
}
