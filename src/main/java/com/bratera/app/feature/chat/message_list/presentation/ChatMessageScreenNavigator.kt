/*
 * Declares navigation actions for the chat message screen, plus a mutable, nullable NavController
 * property.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.navigation.NavController
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

interface ChatMessageScreenNavigator {
    var navController: NavController?
    fun navigateToUpdateDialog()
    /**
     * Callers may pass only the URL; the vendor flag defaults to false.
     */
    fun navigateToWebView(url: String, shouldOpenInVendorWebView: Boolean = false)
    fun navigateToSubmitReview(message: ChatMessageUIModel)
    fun openLink(url: String)
}
