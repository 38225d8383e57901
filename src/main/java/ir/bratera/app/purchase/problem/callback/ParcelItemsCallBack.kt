/*
 * Single-method contract for reporting a selected parcel item to a listener.
 */
package ir.bratera.app.purchase.problem.callback

import ir.bratera.app.purchase.problem.model.ParcelItemsResult

interface ParcelItemsCallBack {
    fun selectParcelItem(parcel: ParcelItemsResult.ParcelItem)
}
