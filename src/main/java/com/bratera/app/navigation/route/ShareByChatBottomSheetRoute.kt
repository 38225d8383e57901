package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * The sheet that shares a message with a chat contact.
 */
@Serializable
class ShareByChatBottomSheetRoute : LeafRoute()
