/*
 * Gives the basket feature one entry point over BasketApiHelper. It turns plain arguments into
 * request bodies where the helper expects them and forwards everything else unchanged. No caching,
 * retries or error handling happen here, so exceptions from the helper reach the caller and
 * nullable results pass through as they come. Product ids are Long for the main basket but Int for
 * the second basket calls.
 */
package ir.bratera.app.cart.basket.data.repository

import com.bratera.app.common.DataWrapper
import ir.bratera.app.cart.basket.data.api.BasketApiHelper
import ir.bratera.app.cart.basket.model.AddCouponToBasketBody
import ir.bratera.app.cart.basket.model.AddItemsToBasketBody
import ir.bratera.app.cart.basket.model.AddToBasketBody
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.AreShippingMethodsIdentical
import ir.bratera.app.cart.basket.model.ChangeAddressSummaryBody
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.cart.basket.model.DoPaymentModel
import ir.bratera.app.cart.basket.model.GetBasketSummaryModel
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem
import ir.bratera.app.cart.basket.model.SetAddressToBasketBody
import ir.bratera.app.cart.basket.model.SetCreditToBasketBody
import ir.bratera.app.cart.basket.model.SetOriginTypeBody
import ir.bratera.app.cart.basket.model.nextcart.NextCartAddToListModel
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoteModel
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoveFromListModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.purchase.invoice.model.GetInvoiceModel
import javax.inject.Inject

class BasketRepository @Inject constructor(
    private val apiHelper: BasketApiHelper
) {

    /**
     * AddToBasketBody takes quantity before variationId, the reverse of this method's parameter
     * order. For example, productId 5, variationId null and quantity 2 build AddToBasketBody(5, 2,
     * null).
     */
    suspend fun addToBasketLight(productId: Long, variationId: Long?, quantity: Int): AddToBasketLightModel? = apiHelper.addToBasketLight(
        AddToBasketBody(productId, quantity, variationId))

    suspend fun changeAddressSummary(changeAddressSummaryBody: ChangeAddressSummaryBody): AddressSummaryModel? = apiHelper.changeAddressSummary(changeAddressSummaryBody)

    /**
     * The value named productId here is sent as the helper's itemId argument.
     */
    suspend fun deleteFromBasketLight(productId: Long): DeleteFromBasketLightModel? = apiHelper.deleteFromBasketLight(productId)

    suspend fun deletePayableInvoice(invoiceId: Long) = apiHelper.deletePayableInvoice(invoiceId)

    suspend fun getAddressSummary(): AddressSummaryModel? = apiHelper.getAddressSummary()

    suspend fun getBasketSummary(): DataWrapper<GetBasketSummaryModel?> = apiHelper.getBasketSummary()

    suspend fun getPayableInvoices(): ArrayList<GetPayableInvoicesModelItem>? = apiHelper.getPayableInvoices()

    suspend fun getProductStatus(productId: Long): List<ProductStatusModel>? = apiHelper.getProductStatus(productId)

    /**
     * Returns whatever the helper returns, which is Unit, so only completion or an exception is
     * visible.
     */
    suspend fun addItemsToBasket(body: AddItemsToBasketBody) = apiHelper.addItemsToBasket(body)

    suspend fun getUserAddresses(): ArrayList<GetUserAddressesModelItem>? = apiHelper.getUserAddresses()

    suspend fun createAddress(body: CreateAddressBody): GetNewBasketModel.Address? = apiHelper.createAddress(body)

    suspend fun updateAddress(id: Long, body: CreateAddressBody): GetNewBasketModel.Address? = apiHelper.updateAddress(id, body)

    /**
     * Typed Any because the helper declares Any, and nothing here inspects the result.
     */
    suspend fun deleteAddress(id: Long): Any = apiHelper.deleteAddress(id)

    suspend fun getInvoice(invoiceId: Long): GetInvoiceModel? = apiHelper.getInvoice(invoiceId)

    suspend fun doPayment(invoiceId: Long, callbackUrl: String): DoPaymentModel? = apiHelper.doPayment(invoiceId, callbackUrl)

    /**
     * Builds the same body as addToBasketLight, but the helper's addToBasket path returns the
     * whole GetNewBasketModel.
     */
    suspend fun addToBasket(productId: Long, variationId: Long?, quantity: Int): GetNewBasketModel? =
        apiHelper.addToBasket(AddToBasketBody(productId, quantity, variationId))

    suspend fun getBasket(light: Boolean): GetNewBasketModel? = apiHelper.getBasket(light)

    /**
     * Each of these wrappers builds a one-argument body from the plain value, for example
     * couponCode into AddCouponToBasketBody. The basket-changing calls here all return
     * GetNewBasketModel?.
     */
    suspend fun addCouponToBasket(couponCode: String): GetNewBasketModel? = apiHelper.addCouponToBasket(AddCouponToBasketBody(couponCode))

    suspend fun deleteCouponFromBasket(): GetNewBasketModel? = apiHelper.deleteCouponFromBasket()

    suspend fun setCreditToBasket(isSetCredit: Boolean): GetNewBasketModel? = apiHelper.setCreditToBasket(SetCreditToBasketBody(isSetCredit))

    suspend fun setOriginType(originType: String): GetNewBasketModel? = apiHelper.setOriginType(SetOriginTypeBody(originType))

    suspend fun setAddressToBasket(addressId: Int): GetNewBasketModel? = apiHelper.setAddressToBasket(SetAddressToBasketBody(addressId))

    suspend fun areShippingMethodsIdentical(): AreShippingMethodsIdentical? = apiHelper.areShippingMethodsIdentical()

    /**
     * offset and limit go straight to the helper with no checks, so negative or zero values reach
     * the service as given.
     */
    suspend fun getSecondBasket(offset: Int, limit: Int): NextCartRemoteModel? = apiHelper.getSecondBasket(offset, limit)

    suspend fun addToSecondBasket(productId: Int): NextCartAddToListModel? = apiHelper.addToSecondBasket(productId)

    /**
     * Takes the Int product id used by the second basket calls, not the Long of the main basket.
     */
    suspend fun removeFromSecondBasket(productId: Int): NextCartRemoveFromListModel? = apiHelper.removeFromSecondBasket(productId)
}
