package ir.bratera.app.wishlist.data.wishlist.videmodel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.wishlist.model.DataWishList

import kotlinx.coroutines.flow.FlowCollector

// Succeeds only when both the add and the delete succeeded; otherwise reports the first available message.
suspend inline fun FlowCollector<Resource<DataWishList>>.bulkAddAndDeleteCombiner(
    addResult: Resource<DataWishList>,
    deleteResult: Resource<DataWishList>,
) {
    (if (addResult.status == Status.SUCCESS && deleteResult.status == Status.SUCCESS)
        emit(Resource.success(data = addResult.data!!))
    else emit(
        Resource.error(
            data = null, message = addResult.message ?: deleteResult.message ?: ""
        )
    ))
}
