/*
 * Suspending contract: a Long and a String go in, and a DataWrapper of ChangeChatStatusResponse
 * comes out.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper

fun interface LeaveGroupUseCase : suspend (Long, String) -> DataWrapper<ChangeChatStatusResponse>
