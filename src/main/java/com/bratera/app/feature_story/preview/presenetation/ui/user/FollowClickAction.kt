/*
 * Fixes the page index and user item when the object is built, so the two-argument follow callback
 * becomes a no-argument action. invoke forwards both.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class FollowClickAction(
    private val onFollowClick: (
        page: Int,
        item: RealStoryUiModel.UserItem
    ) -> Unit,
    private val page: Int,
    private val item: RealStoryUiModel.UserItem
) : Function0<Unit> {
    override fun invoke() {
        onFollowClick(
            page, item
        )
    }
}
