/*
 * Gson model of a product in the payment flow, carrying prices, delivery terms, stock, photos,
 * vendor and server-computed payable and profit figures.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Only deliveryDiscount and deliveryCost are declared nullable, so code reading them must handle
 * absence; every amount is an Int taken as sent, with no conversion or arithmetic done here.
 */
data class Product(
    @SerializedName("delivery_discount")
    val deliveryDiscount: Int?,
    @SerializedName("delivery_cost")
    val deliveryCost: Int?,
    @SerializedName("delivery_days")
    val deliveryDays: Int,
    @SerializedName("first_price")
    val firstPrice: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("payable_amount")
    val payableAmount: Int,
    @SerializedName("photos")
    val photos: List<PhotoPayment>,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("second_price")
    val secondPrice: Int,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("vendor")
    val vendor: VendorPayment,
    @SerializedName("your_profit_amount")
    val yourProfitAmount: Int,
    @SerializedName("your_profit_percent")
    val yourProfitPercent: Int
)
