/*
 * Emits one error Resource with no data, using the throwable's message as its message text.
 */
package ir.bratera.app.wishlist.data.wishlist.videmodel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.wishlist.model.DataWishList

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Resource<DataWishList>>.bulkAddAndDeleteCatch(e: Throwable) {
    emit(Resource.error(data = null, message = e.message!!))
}
