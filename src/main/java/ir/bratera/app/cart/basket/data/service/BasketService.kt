/*
 * Declares the Retrofit calls that the order service offers for invoices, the basket, addresses,
 * payment and a second basket list. Every endpoint is a suspend function, so callers await each
 * request from a coroutine, and Retrofit turns the response body into the declared return type.
 * The companion's URL constants are joined into full URLs in each annotation, so requests go to
 * the order host whatever base URL the Retrofit instance was built with. Many basket changes
 * return the whole basket as GetNewBasketModel, letting callers refresh from the reply without
 * another fetch.
 */
package ir.bratera.app.cart.basket.data.service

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

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BasketService {

    /**
     * These must be const vals because annotation arguments have to be compile-time constants;
     * each path builds on orderUrl, e.g. basketUrl resolves to orderUrl followed by "/basket".
     */
    companion object {
        const val orderUrl = "https://order.shop.example"
        const val invoiceUrl = "$orderUrl/invoice"
        const val basketUrl = "$orderUrl/basket"
        const val productStatusUrl = "$orderUrl/v2/basket/product"
        const val secondBasketUrl = "$orderUrl/second-basket"
    }

    /**
     * get payable invoice
     */
    @GET("$invoiceUrl/payable")
    suspend fun getPayableInvoices(): ArrayList<GetPayableInvoicesModelItem>

    /**
     * Shares its path with getBasketSummary; the same reply is decoded as AddressSummaryModel here
     * and as DataWrapper<GetBasketSummaryModel> there.
     */
    @GET("$basketUrl/summary")
    suspend fun getAddressSummary(): AddressSummaryModel

    /**
     * Sends POST to the basket address path, while setAddressToBasket sends PUT to the same path
     * and gets the whole basket back.
     */
    @POST("$basketUrl/address")
    suspend fun changeAddressSummary(
        @Body changeAddressSummaryBody: ChangeAddressSummaryBody
    ): AddressSummaryModel

    /**
     * The reply is decoded as AddToBasketLightModel whatever value the caller passes for light.
     */
    @POST("$basketUrl/item")
    suspend fun addToBasketLight(
        @Query("light") light: Boolean,
        @Body addToBasketBody: AddToBasketBody
    ): AddToBasketLightModel

    /**
     * The same endpoint as addToBasketLight; with light=false the whole basket comes back.
     */
    @POST("$basketUrl/item")
    suspend fun addToBasket(
        @Query("light") light: Boolean,
        @Body addToBasketBody: AddToBasketBody
    ): GetNewBasketModel

    @DELETE("$basketUrl/item/{item_id}")
    suspend fun deleteFromBasketLight(
        @Path("item_id") itemId: Long,
        @Query("light") light: Boolean
    ): DeleteFromBasketLightModel

    /**
     * Declared with no return type, so only the success or failure of the call reaches the caller
     * and any body is discarded.
     */
    @DELETE("$invoiceUrl/{invoice_id}")
    suspend fun deletePayableInvoice(@Path("invoice_id") invoiceId: Long)

    @GET("$basketUrl/summary")
    suspend fun getBasketSummary(): DataWrapper<GetBasketSummaryModel>

    /**
     * Uses the v2 product prefix rather than basketUrl, with the product id as a Long path
     * segment.
     */
    @GET("$productStatusUrl/{product_id}/status")
    suspend fun getProductStatus(@Path("product_id") productId: Long): List<ProductStatusModel>

    @POST("$basketUrl/items")
    suspend fun addItemsToBasket(@Body body: AddItemsToBasketBody)

    /**
     * The same address path serves createAddress by POST and, with an identifier appended,
     * updateAddress and deleteAddress.
     */
    @GET("$orderUrl/address")
    suspend fun getUserAddresses(): ArrayList<GetUserAddressesModelItem>

    /**
     * The path expands to the same text as invoiceUrl plus the invoice id and "/payment"; the
     * callback URL goes in as a query value, which Retrofit percent-encodes, and the reply may be
     * null.
     */
    @POST("$orderUrl/invoice/{invoice_id}/payment")
    suspend fun doPayment(
        @Path("invoice_id") invoiceId: Long,
        @Query("callback") callbackUrl: String
    ): DoPaymentModel?

    @GET("$invoiceUrl/{invoice_id}")
    suspend fun getInvoice(@Path("invoice_id") invoiceId: Long): GetInvoiceModel?

    @DELETE("$orderUrl/address/{identifier}")
    suspend fun deleteAddress(
        @Path("identifier") id: Long,
    ): Any

    /**
     * Returns only the saved address, not the basket that holds it.
     */
    @PUT("$orderUrl/address/{identifier}")
    suspend fun updateAddress(
        @Path("identifier") id: Long,
        @Body createAddressBody: CreateAddressBody
    ): GetNewBasketModel.Address

    @POST("$orderUrl/address")
    suspend fun createAddress(@Body createAddressBody: CreateAddressBody): GetNewBasketModel.Address

    /**
     * Passes basketUrl itself as the URL, so the basket is read from the bare basket path with
     * light as its only query.
     */
    @GET(basketUrl)
    suspend fun getBasket(@Query("light") light: Boolean): GetNewBasketModel

    /**
     * This and the next four calls each change one part of the basket and return the whole updated
     * basket.
     */
    @POST("$basketUrl/coupon")
    suspend fun addCouponToBasket(@Body body: AddCouponToBasketBody): GetNewBasketModel

    @DELETE("$basketUrl/coupon")
    suspend fun deleteCouponFromBasket(): GetNewBasketModel

    @POST("$basketUrl/credit")
    suspend fun setCreditToBasket(@Body body: SetCreditToBasketBody): GetNewBasketModel

    @POST("$basketUrl/delivery-method")
    suspend fun setOriginType(@Body body: SetOriginTypeBody): GetNewBasketModel

    @PUT("$basketUrl/address")
    suspend fun setAddressToBasket(@Body body: SetAddressToBasketBody): GetNewBasketModel

    @GET("$basketUrl/shipping-methods/identical")
    suspend fun areShippingMethodsIdentical(): AreShippingMethodsIdentical

    /**
     * Reads the second basket in pages, sending offset and limit unchanged as query values.
     */
    @GET(secondBasketUrl)
    suspend fun getSecondBasket(@Query("offset") offset: Int, @Query("limit") limit: Int): NextCartRemoteModel

    /**
     * Product ids here are Int, unlike the Long id taken by getProductStatus.
     */
    @POST("$secondBasketUrl/item/{product_id}")
    suspend fun addToSecondBasket(@Path("product_id") productId: Int): NextCartAddToListModel

    @DELETE("$secondBasketUrl/item/{product_id}")
    suspend fun removeFromSecondBasket(@Path("product_id") productId: Int): NextCartRemoveFromListModel
}
