/*
 * Turns the one-argument profile callback into a no-argument action by capturing the user item. No
 * page or story is passed.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class ProfileClickAction(
    private val onProfileClick: (item: RealStoryUiModel.UserItem) -> Unit,
    private val item: RealStoryUiModel.UserItem
) : Function0<Unit> {
    override fun invoke() {
        onProfileClick(
            item
        )
    }
}
