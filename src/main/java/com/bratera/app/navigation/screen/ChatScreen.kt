/*
 * Screen pairing the chat's starting data with the screen it came from.
 */
package com.bratera.app.navigation.screen

data class ChatScreen(
    val initialModel: ChatInitialModel,
    val messageSourceScreen: MessageSourceScreen
) : Screen()
