/*
 * Subclassing TypeToken keeps ChatRoute.Params available as a runtime Type for Gson.
 */
package ir.bratera.app.conversation.chat

import com.bratera.app.navigation.route.ChatRoute
import com.google.gson.reflect.TypeToken

class ChatRouteParamsTypeToken() : TypeToken<ChatRoute.Params>() {
}
