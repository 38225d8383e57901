/*
 * Builds one product's tracking attributes from any of four cart, basket, catalog or payment item
 * models, each through its own constructor. Every field starts null and stays null when a
 * constructor skips it or the source value is null, so a default Gson setup leaves those keys out.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.utils.other.model.CartProduct
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import java.io.Serializable

class EventProductAttributes : Serializable {
    @SerializedName("product_id")
    var product_id: Long? = null

    @SerializedName("product_name")
    var product_name: String? = null

    @SerializedName("price")
    var price: Long? = null

    @SerializedName("primary_price")
    var primary_price: Long? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("category_id")
    var category_id: Long? = null

    @SerializedName("category_2_id")
    var category_2_id: Long? = null

    @SerializedName("category_3_id")
    var category_3_id: Long? = null

    /**
     * Ids and prices are converted with toLong() only when present, while quantity and all three
     * category levels are copied as they are.
     */
    constructor(cartProduct: CartProduct) {
        cartProduct.productId?.let { product_id = it.toLong() }
        cartProduct.name?.let { product_name = it }
        cartProduct.price?.let { price = it.toLong() }
        cartProduct.primaryPrice?.let { primary_price = it.toLong() }
        quantity = cartProduct.quantity
        category_id = cartProduct.categoryId
        category_2_id = cartProduct.category2Id
        category_3_id = cartProduct.category3Id
    }

    /**
     * A basket item fills no category field, so all three stay null.
     */
    constructor(cartProduct: GetNewBasketModel.ItemsItem) {
        product_id = cartProduct.id
        cartProduct.title?.let { product_name = it }
        price = cartProduct.price
        primary_price = cartProduct.primaryPrice
        quantity = cartProduct.quantity
    }

    /**
     * A single catalog product counts as quantity 1, with only the top category and no primary
     * price.
     */
    constructor(product: Product) {
        product.id?.let { product_id = it.toLong() }
        product.name?.let { product_name = it }
        price = product.price
        quantity = 1
        category_id = product.categoryId
    }

    /**
     * The nested product's category id fills category_id and that category's parentId fills
     * category_2_id, while category_3_id stays null.
     */
    constructor(product: PaymentConfirmationDetailModel.ItemsItem) {
        product.product?.id?.let { product_id = it }
        product.product?.name?.let { product_name = it }
        price = product.price
        quantity = 1
        product.product?.category?.id?.let { category_id = it }
        product.product?.category?.parentId?.let { category_2_id = it }
    }
}
