/*
 * Gives lazy lists a key per item by returning the media id.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.domain.model.Media

internal object MediaIdKey : ((Media) -> Any) {
    override fun invoke(media: Media): Any = media.id
}
