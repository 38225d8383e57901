/*
 * Converts a vendor-products response into a DataState for the given collector.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.message.VendorsProductModel
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun emitVendorProduct(
    res: Response<VendorsProductModel>,
    flow: FlowCollector<DataState<VendorsProductModel>>
) {
    // A missing body or a null products list both emit an Error holding a plain Exception.
    if (res.body()?.products != null) {
        flow.emit(DataState.Success(res.body()!!))
    } else
        flow.emit(DataState.Error(Exception()))
}
