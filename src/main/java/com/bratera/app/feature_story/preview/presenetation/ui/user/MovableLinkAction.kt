/*
 * Click callback that forwards a LinkEntity's link string to the handler.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class MovableLinkAction(
    private val onLinkClick: (String) -> Unit,
    private val link: RealStoryUiModel.Story.LinkEntity,
) : () -> Unit {
    override fun invoke() = onLinkClick(link.link)
}
