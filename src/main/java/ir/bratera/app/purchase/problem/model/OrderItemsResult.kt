/*
 * Holds one page of orders for display: the server's totalCount plus mapped OrderItem rows
 * carrying image URLs, product ids, parcels and a mutable selection flag.
 */
package ir.bratera.app.purchase.problem.model

import androidx.annotation.StringRes

data class OrderItemsResult (
    var totalCount : Int = 0,
    var orderItems : ArrayList<OrderItem> = arrayListOf()
){
    /**
     * status is a string resource id and defaults to 0, which getOrderList leaves unchanged.
     */
    data class OrderItem(
        var id : String,
        @StringRes var status : Int = 0,
        var statusCode : String,
        var hashId : String,
        var paidAt : String,
        var amount : Int = 0,
        var createdAt : String,
        var isPayable : Boolean,
        var productUrl : List<String>,
        var productId : List<String>,
        var parcels : ArrayList<ParcelItemsResult.ParcelItem>,
        var isSelected : Boolean = false
    )
}
