/*
 * Captures a page index and user item so a text-change handler that only has the new message
 * string can reach the three-argument draft callback. Values pass through unchanged.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class DraftMessageChangeAction(
    private val onDraftMessageChange: (
        page: Int,
        item: RealStoryUiModel.UserItem,
        message: String
    ) -> Unit,
    private val page: Int,
    private val item: RealStoryUiModel.UserItem
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        onDraftMessageChange(
            page, item, message
        )
    }
}
