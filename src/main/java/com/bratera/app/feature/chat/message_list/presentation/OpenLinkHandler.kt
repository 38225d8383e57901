/*
 * Passes a tapped link string unchanged to the fragment's chatMessageScreenNavigator, which
 * decides how the link is opened.
 */
package com.bratera.app.feature.chat.message_list.presentation

internal class OpenLinkHandler(
    private val fragment: ChatMessagesFragment
) : (String) -> Unit {

    override fun invoke(link: String) {
        fragment.chatMessageScreenNavigator.openLink(link)
    }

}
