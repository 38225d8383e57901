/*
 * Binds one link to the action sink, so that invoking the callback sends LinkRemoved carrying
 * exactly that link.
 */
package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel

internal class CreateReelLinkRemoveClick(
    private val onAction: (CreateReelAction) -> Unit,
    private val link: ReelLinkModel,
) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.LinkRemoved(link))
}
