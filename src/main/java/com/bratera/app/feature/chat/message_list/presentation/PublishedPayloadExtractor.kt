/*
 * Unwraps a socket result to its JSON string when published; any other result is returned
 * unchanged as itself.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.domain.websocket.model.CentrifugoResult

internal object PublishedPayloadExtractor : (CentrifugoResult) -> Any? {
    override fun invoke(result: CentrifugoResult): Any? =
        if (result is CentrifugoResult.Published) result.data.jsonString else result
}
