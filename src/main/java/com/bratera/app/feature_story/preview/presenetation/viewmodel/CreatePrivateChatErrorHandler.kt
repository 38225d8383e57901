/*
 * Error callback for creating a private chat that ignores every ViewError it receives and returns
 * Unit.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.ViewError

internal class CreatePrivateChatErrorHandler: (ViewError) -> Unit {
    override fun invoke(handler: ViewError) = Unit

}
