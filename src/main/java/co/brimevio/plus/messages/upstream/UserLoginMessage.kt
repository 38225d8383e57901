/*
 * Holds a login flag, an optional login data string and an optional login time as upstream message
 * type 66, built through the generated adapter; each field has a default.
 */
package co.brimevio.plus.messages.upstream

import co.brimevio.plus.messaging.TypedUpstreamMessage
import co.brimevio.plus.utils.Time
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginMessage(
        @Json(name = "login") val login: Boolean = false,
        @Json(name = "data") val loginData: String? = null,
        @Json(name = "login_time") val loginTime: Time? = null
) : TypedUpstreamMessage<UserLoginMessage>(66, { UserLoginMessageJsonAdapter(it) }) {
    // Prints only the three constructor fields.
    override fun toString(): String {
        return "UserLoginMessage(login=$login, loginData=$loginData, loginTime=$loginTime)"
    }
}
