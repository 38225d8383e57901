/*
 * Fixes the user item so a product tap handler needs only the story and the Long product id.
 * invoke forwards item, story and productId unchanged to the callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

private class ProductClickAction(
    private val onProductClick: (
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        productId: Long
    ) -> Unit,
    private val item: RealStoryUiModel.UserItem
) : Function2<RealStoryUiModel.Story, Long, Unit> {
    override fun invoke(story: RealStoryUiModel.Story, productId: Long) {
        onProductClick(
            item, story, productId
        )
    }
}
