/*
 * Turns the option chosen in the report sheet into bottom-bar actions on the view model. The
 * received report string is compared by equality against the two labels given at construction.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions

internal class SubmitReportHandler(
    private val reportAndBlock: String,
    private val fragment: ChatMessagesFragment,
    private val justReport: String
) : (String) -> Unit {

    override fun invoke(report: String) {
        when (report) {
            // For report and block, approvals are dismissed first and Block is sent second, in
            // that order.
            reportAndBlock -> {
                fragment.viewModel.handleBottomBarAction(ChatBottomBarActions.DismissApprovals)
                fragment.viewModel.handleBottomBarAction(ChatBottomBarActions.Block)
            }
            // For just report, only approvals are dismissed. Any unmatched label in the branch
            // below gets the same single action.
            justReport -> {
                fragment.viewModel.handleBottomBarAction(ChatBottomBarActions.DismissApprovals)
            }
            else -> {
                fragment.viewModel.handleBottomBarAction(ChatBottomBarActions.DismissApprovals)
            }
        }
    }

}
