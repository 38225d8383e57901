/*
 * Implements BasketApiHelper by delegating each method to the injected BasketService, adding only
 * fixed flags where the service takes them. addToBasketLight and addToBasket share one body type
 * and differ only in the leading flag, true versus false. deleteFromBasketLight adds true after
 * the item id. Expression-bodied overrides take their return types from BasketService, which must
 * stay compatible with the interface.
 */
package ir.bratera.app.cart.basket.data.api

import ir.bratera.app.cart.basket.data.service.BasketService
import ir.bratera.app.cart.basket.model.AddCouponToBasketBody
import ir.bratera.app.cart.basket.model.AddItemsToBasketBody
import ir.bratera.app.cart.basket.model.AddToBasketBody
import ir.bratera.app.cart.basket.model.ChangeAddressSummaryBody
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.SetAddressToBasketBody
import ir.bratera.app.cart.basket.model.SetCreditToBasketBody
import ir.bratera.app.cart.basket.model.SetOriginTypeBody
import ir.bratera.app.product.model.ProductStatusModel
import javax.inject.Inject

class BasketApiHelperImp @Inject constructor(private val basketApiService: BasketService):BasketApiHelper {
    /**
     * This block body has no return, so the service's result is discarded and the override returns
     * Unit as the interface declares.
     */
    override suspend fun addItemsToBasket(body: AddItemsToBasketBody) {
        basketApiService.addItemsToBasket(body)
    }

    /**
     * The leading true is the only difference from addToBasket below, which passes false with the
     * same body.
     */
    override suspend fun addToBasketLight(addToBasketBody: AddToBasketBody) = basketApiService.addToBasketLight(true, addToBasketBody = addToBasketBody)

    override suspend fun changeAddressSummary(changeAddressSummaryBody: ChangeAddressSummaryBody) =
        basketApiService.changeAddressSummary(changeAddressSummaryBody = changeAddressSummaryBody)

    /**
     * The parameter is named createAddress here while the interface calls it createAddressBody.
     * Named arguments through a BasketApiHelper reference use the interface name.
     */
    override suspend fun createAddress(createAddress: CreateAddressBody) = basketApiService.createAddress(createAddressBody = createAddress)

    override suspend fun updateAddress(id: Long, createAddressBody: CreateAddressBody) = basketApiService.updateAddress(id = id, createAddressBody = createAddressBody)

    override suspend fun deleteAddress(id: Long) = basketApiService.deleteAddress(id)

    /**
     * The item id comes first and the fixed true second, the reverse of the flag position in
     * addToBasketLight.
     */
    override suspend fun deleteFromBasketLight(itemId: Long) = basketApiService.deleteFromBasketLight(itemId, true)

    /**
     * Like addItemsToBasket, this block body drops the service result.
     */
    override suspend fun deletePayableInvoice(invoiceId: Long) {
        basketApiService.deletePayableInvoice(invoiceId)
    }

    override suspend fun doPayment(invoiceId: Long, callbackUrl: String) = basketApiService.doPayment(invoiceId, callbackUrl = callbackUrl)

    override suspend fun getAddressSummary() = basketApiService.getAddressSummary()

    override suspend fun getBasketSummary() = basketApiService.getBasketSummary()

    override suspend fun getInvoice(invoiceId: Long) = basketApiService.getInvoice(invoiceId)

    override suspend fun getPayableInvoices() = basketApiService.getPayableInvoices()

    override suspend fun getProductStatus(productId: Long): List<ProductStatusModel>? =
        basketApiService.getProductStatus(productId)

    override suspend fun getUserAddresses() = basketApiService.getUserAddresses()

    override suspend fun addToBasket(addToBasketBody: AddToBasketBody) = basketApiService.addToBasket(false, addToBasketBody)

    /**
     * The caller's light flag is forwarded as is, unlike the add and delete calls, which fix it.
     */
    override suspend fun getBasket(light: Boolean) = basketApiService.getBasket(light)

    override suspend fun addCouponToBasket(body: AddCouponToBasketBody) = basketApiService.addCouponToBasket(body)

    override suspend fun deleteCouponFromBasket() = basketApiService.deleteCouponFromBasket()

    override suspend fun setCreditToBasket(body: SetCreditToBasketBody) = basketApiService.setCreditToBasket(body)

    override suspend fun setOriginType(body: SetOriginTypeBody) = basketApiService.setOriginType(body)

    override suspend fun setAddressToBasket(body: SetAddressToBasketBody) = basketApiService.setAddressToBasket(body)

    override suspend fun areShippingMethodsIdentical() = basketApiService.areShippingMethodsIdentical()

    override suspend fun getSecondBasket(offset: Int, limit: Int) = basketApiService.getSecondBasket(offset, limit)

    override suspend fun addToSecondBasket(productId: Int) = basketApiService.addToSecondBasket(productId)

    override suspend fun removeFromSecondBasket(productId: Int) = basketApiService.removeFromSecondBasket(productId)
}
