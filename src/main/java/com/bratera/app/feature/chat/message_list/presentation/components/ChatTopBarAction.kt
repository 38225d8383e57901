/*
 * Sealed set of chat top-bar events; every case except Vendor is a data-free object, and Vendor
 * carries a vendor identifier string.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

internal sealed class ChatTopBarAction {
    data object ShowInfoBottomSheet : ChatTopBarAction()
    data object Back : ChatTopBarAction()
    data class Vendor(
        val vendorIdentifier: String,
    ) : ChatTopBarAction()

    data object MoreOptions : ChatTopBarAction()
    data object DismissSelection : ChatTopBarAction()
    data object CopyMessages : ChatTopBarAction()
    data object DeleteMessages : ChatTopBarAction()
}
