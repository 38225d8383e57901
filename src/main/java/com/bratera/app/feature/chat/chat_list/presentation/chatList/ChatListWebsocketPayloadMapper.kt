/*
 * Maps a Centrifugo result to the value passed on: a Published result becomes its data's JSON
 * string, and any other result passes through unchanged, so callers must check the type.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.domain.websocket.model.CentrifugoResult

internal object ChatListWebsocketPayloadMapper : (CentrifugoResult) -> Any {
    override fun invoke(it: CentrifugoResult): Any {
        return if (it is CentrifugoResult.Published) {
            it.data.jsonString
        } else {
            it
        }
    }
}
