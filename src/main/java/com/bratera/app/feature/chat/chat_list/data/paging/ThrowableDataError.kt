/*
 * Wraps a DataError in an Exception so LoadResult.Error can carry it.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

import com.bratera.app.common.DataError

data class ThrowableDataError(val dataError: DataError) : Exception()
