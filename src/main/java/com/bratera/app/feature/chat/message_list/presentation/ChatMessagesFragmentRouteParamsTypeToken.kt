/*
 * Subclassing TypeToken lets Gson read the full ChatMessagesRoute.Params type at runtime.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.navigation.route.ChatMessagesRoute
import com.google.gson.reflect.TypeToken

class ChatMessagesFragmentRouteParamsTypeToken : TypeToken<ChatMessagesRoute.Params>() {
}
