/*
 * Maps an OrderItemsResponse from the server into the OrderItemsResult that the order list uses.
 * getOrderList walks each order, gathers every parcel item's image URL and product id into flat
 * per-order lists, and asks the order-level itemsBuilder for parcel entries. That builder does the
 * same for each parcel and then calls the parcel-level overload, which turns each item into a
 * ParcelProductItem tagged with its parcel id. The two private builders differ only by parameter
 * type.
 */
package ir.bratera.app.purchase.problem.model

import ir.bratera.app.common.utils.other.model.ParcelProductItem

class OrderListDataCast {
    companion object {

        private fun itemsBuilder(order : OrderItemsResponse.OrdersItem) : ArrayList<ParcelItemsResult.ParcelItem> {
            val parcels = arrayListOf<ParcelItemsResult.ParcelItem>()
            for (parcel in order.parcels)
            {
                // Each item yields exactly one entry: the medium resized URL of its first photo,
                // or an empty string when that photo is missing. This keeps urls index-aligned
                // with productId.
                val urls = parcel.items.map {
                    it.photos?.getOrNull(0)?.resized?.md ?: ""
                } as ArrayList<String>

                val productId = parcel.items.map {
                    it.productId.toString()
                } as ArrayList<String>

                parcels.add(ParcelItemsResult.ParcelItem(
                    parcel.id,
                    parcel.vendorTitle,
                    parcel.vendorOwner.name,
                    parcel.vendorOwner.avatar?.resized?.md ?: "",
                    parcel.message ?: "",
                    urls,
                    productId,
                    itemsBuilder(parcel),
                    parcel.trackingLink,
                    parcel.trackingCode,
                    parcel.canSetProblem
                ))
            }
            return parcels
        }

        fun getOrderList(data : OrderItemsResponse) : OrderItemsResult {
            val items = arrayListOf<OrderItemsResult.OrderItem>()

            for (order in data.orders){

                // URLs and ids are flattened across all parcels in parcel order. For parcels
                // holding 2 and 1 items, this gives three entries in each list.
                val urls = order.parcels.map { parcel ->
                    parcel.items.map {
                        it.photos?.getOrNull(0)?.resized?.md ?: ""
                    }
                }.flatten() as ArrayList<String>

                val productId = order.parcels.map { parcel ->
                    parcel.items.map {
                        it.productId.toString()
                    }
                }.flatten() as ArrayList<String>

                // amount adds order.amount and creditAmount. status keeps its 0 default, while
                // statusCode, createdAt and isPayable get fixed placeholder values.
                items.add(
                    OrderItemsResult.OrderItem(
                        id = order.id.toString(),
                        hashId = order.hashId,
                        paidAt = order.paidAt,
                        amount = (order.amount + order.creditAmount),
                        productUrl = urls,
                        productId = productId,
                        parcels = itemsBuilder(order),
                        statusCode = "",
                        createdAt = "",
                        isPayable = false,
                        isSelected = false
                    )
                )
            }
            return OrderItemsResult(
                totalCount = data.totalCount,
                orderItems = items
            )
        }

        private fun itemsBuilder(parcel : OrderItemsResponse.ParcelsItem) : ArrayList<ParcelProductItem> {
            val items = arrayListOf<ParcelProductItem>()

            parcel.items.map {
                items.add(
                    ParcelProductItem().apply {
                        this.id = it.id.toString()
                        this.name = it.title
                        this.price = it.price
                        this.quantity = it.quantity
                        this.productId = it.productId.toString()
                        this.parcelId = parcel.id
                        // A missing photo leaves imageUrl null here, instead of the empty string
                        // used in the URL lists.
                        this.imageUrl = it.photos?.getOrNull(0)?.resized?.md
                    }
                )
            }
            return items
        }
    }
}
