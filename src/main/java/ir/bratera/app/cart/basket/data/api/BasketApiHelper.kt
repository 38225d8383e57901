/*
 * Declares the basket network operations as suspend functions: basket contents, coupons, credit,
 * origin type, addresses, payable invoices, payment and a second, paged basket. BasketApiHelperImp
 * forwards each call to BasketService, and BasketRepository builds request bodies from plain
 * values before calling it. Most results are nullable and are passed on unchanged, so callers must
 * handle null themselves.
 */
package ir.bratera.app.cart.basket.data.api

import com.bratera.app.common.DataWrapper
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

/**
 * Every member is suspend, so calls must come from a coroutine or another suspend function.
 */
interface BasketApiHelper {

     /**
      * The implementation discards whatever the service returns, so callers only see completion or
      * an exception.
      */
     suspend fun addItemsToBasket(body: AddItemsToBasketBody)

     /**
      * Takes the same body type as addToBasket, but the implementation sends its flag as true and
      * this returns AddToBasketLightModel instead of GetNewBasketModel.
      */
     suspend fun addToBasketLight(addToBasketBody: AddToBasketBody): AddToBasketLightModel?

     suspend fun changeAddressSummary(changeAddressSummaryBody: ChangeAddressSummaryBody): AddressSummaryModel?

     suspend fun createAddress(createAddressBody: CreateAddressBody): GetNewBasketModel.Address?

     suspend fun updateAddress(id: Long, createAddressBody: CreateAddressBody): GetNewBasketModel.Address?

     suspend fun deleteAddress(id: Long): Any

     /**
      * Takes a basket item id, and the implementation adds a fixed true after it.
      */
     suspend fun deleteFromBasketLight(itemId: Long): DeleteFromBasketLightModel?

     suspend fun deletePayableInvoice(invoiceId: Long)

     /**
      * Both arguments reach the service unchanged, with callbackUrl passed by name.
      */
     suspend fun doPayment(invoiceId: Long, callbackUrl: String): DoPaymentModel?

     suspend fun getAddressSummary(): AddressSummaryModel?

     suspend fun getBasketSummary(): DataWrapper<GetBasketSummaryModel?>

     /**
      * Returns the purchase module's GetInvoiceModel rather than a basket model, so changes to
      * that type affect this interface too.
      */
     suspend fun getInvoice(invoiceId: Long): GetInvoiceModel?

     suspend fun getPayableInvoices(): ArrayList<GetPayableInvoicesModelItem>?

     suspend fun getProductStatus(productId: Long): List<ProductStatusModel>?

     suspend fun getUserAddresses(): ArrayList<GetUserAddressesModelItem>?

     suspend fun addToBasket(addToBasketBody: AddToBasketBody): GetNewBasketModel?

     suspend fun getBasket(light: Boolean): GetNewBasketModel?

     suspend fun addCouponToBasket(body: AddCouponToBasketBody): GetNewBasketModel?

     suspend fun deleteCouponFromBasket(): GetNewBasketModel?

     suspend fun setCreditToBasket(body: SetCreditToBasketBody): GetNewBasketModel?

     suspend fun setOriginType(body: SetOriginTypeBody): GetNewBasketModel?

     suspend fun setAddressToBasket(body: SetAddressToBasketBody): GetNewBasketModel?

     suspend fun areShippingMethodsIdentical(): AreShippingMethodsIdentical?

     suspend fun getSecondBasket(offset: Int, limit: Int): NextCartRemoteModel?

     suspend fun addToSecondBasket(productId: Int): NextCartAddToListModel?

     suspend fun removeFromSecondBasket(productId: Int): NextCartRemoveFromListModel?
}
