/*
 * Suspending contract mapping a Set of Longs to a wrapped Long-to-String map.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.common.DataWrapper

fun interface GetBatchUsersActivityUseCase : suspend (Set<Long>) -> DataWrapper<Map<Long, String>>
