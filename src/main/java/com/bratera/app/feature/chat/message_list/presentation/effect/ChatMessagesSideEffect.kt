/*
 * Declares the closed set of one-off events the chat message list can emit besides its state:
 * three snackbar kinds carrying a message, navigation requests carrying what each destination
 * needs, and a scroll request. Because the class is sealed, a when expression over it can cover
 * every variant without an else branch, and then it stops compiling until a newly added variant is
 * handled.
 */
package com.bratera.app.feature.chat.message_list.presentation.effect

import com.bratera.app.common.features.old.mvi.SideEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.ChatMessagesRoute

public sealed class ChatMessagesSideEffect : SideEffect {
    public data class ShowSuccessSnackBar(public val message: String) : ChatMessagesSideEffect()
    public data class ShowErrorSnackBar(public val message: String) : ChatMessagesSideEffect()
    public data class ShowWarningSnackBar(public val message: String) : ChatMessagesSideEffect()
    public data object NavigateBack : ChatMessagesSideEffect()
    /**
     * Both this contact id and the profile hash id below are nullable, so whoever handles these
     * effects has to cope with a missing value.
     */
    public data class NavigateToReport(public val contactUserId: Long?) : ChatMessagesSideEffect()

    public data class NavigateToUserProfile(public val hashId: String?) : ChatMessagesSideEffect()
    public data object NavigateToStory: ChatMessagesSideEffect()
    public data class NavigateToSuccessAddToCartBottomSheet(val chatMessageProduct: ChatMessageProductModel) : ChatMessagesSideEffect()
    public data class NavigateToSubmitReview(val chatMessageUIModel: ChatMessageUIModel) : ChatMessagesSideEffect()
    public data class NavigateToOpenLink(public val link: String) : ChatMessagesSideEffect()
    /**
     * Names the target row by its string id rather than by its position in the list.
     */
    public data class ScrollToRow(public val rowId: String) : ChatMessagesSideEffect()
    public data class NavigateToChatAfterForward(public val chatParams: ChatMessagesRoute.Params) : ChatMessagesSideEffect()


}
