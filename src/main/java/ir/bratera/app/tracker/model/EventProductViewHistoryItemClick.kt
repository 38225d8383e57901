/*
 * Adds the click position and rank to the history-view tracking event; both stay null until set,
 * and the constructors only forward to the parent.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.product.model.ProductModel

class EventProductViewHistoryItemClick : EventProductViewHistoryView {
    @SerializedName("position_click")
    var positionClick: Int? = null

    @SerializedName("position_rank")
    var positionRank: Int? = null

    constructor() : super()

    constructor(product: ProductModel) : super(product)
}
