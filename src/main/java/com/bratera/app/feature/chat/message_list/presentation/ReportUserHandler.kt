/*
 * Opens the report bottom sheet for a chat user, passing the id as the entity with type CHAT_USER.
 * It then asks the fragment to observe the report submission.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.navigation.route.ReportBottomSheetRoute

internal class ReportUserHandler(
    private val fragment: ChatMessagesFragment,
    private val composeView: ComposeView
) : (Long?) -> Unit {

    override fun invoke(userId: Long?) {
        userId?.let {
            composeView.findNavController().navigate(
                ReportBottomSheetRoute(
                    ReportBottomSheetRoute.Params(
                        reportEntity = ReportBottomSheetRoute.Params.ReportEntity.CHAT_USER,
                        entityId = it
                    )
                )
            )
        }
        // This runs even when userId is null and no sheet was opened, so the observer is
        // registered in both cases.
        fragment.observeSubmitReport()
    }

}
