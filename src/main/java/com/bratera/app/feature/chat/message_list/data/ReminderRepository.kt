/*
 * Wraps the core API's calls that create and delete a product reminder. Each result becomes either
 * Success(true) or a new Failure carrying the same error, so callers learn only whether the
 * request succeeded.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class ReminderRepository @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
) {

    suspend fun postProductReminder(productId: Long): DataWrapper<Boolean> {
        // The success payload is discarded; only the outcome is passed on.
        return when (val result = coreApiDataSource.postProductReminderV4(productId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    suspend fun deleteProductReminderV4(productId: Long): DataWrapper<Boolean> {
        return when (val result = coreApiDataSource.deleteProductReminderV4(productId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }
}
