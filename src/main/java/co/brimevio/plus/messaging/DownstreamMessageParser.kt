/*
 * Base for downstream message types: a type number plus a function that builds the Moshi adapter,
 * which each parse call invokes anew to decode a raw message's content or a JSON string.
 */
package co.brimevio.plus.messaging

import co.brimevio.plus.internal.BrimevioMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

abstract class DownstreamMessageParser<T>(
        val messageType: Int,
        private val adapterProvider: Moshi.() -> JsonAdapter<T>
) {
    fun parseMessage(brimevioMoshi: BrimevioMoshi, rawMessage: RawMessage): T? {
        return brimevioMoshi.moshi.adapterProvider().fromJsonValue(rawMessage.content)
    }

    fun parseMessage(brimevioMoshi: BrimevioMoshi, jsonData: String): T? {
        return brimevioMoshi.moshi.adapterProvider().fromJson(jsonData)
    }
}
