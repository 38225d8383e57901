/*
 * A function object that accepts a Media and does nothing with it.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import com.bratera.app.feature.mediapicker.domain.model.Media

private object MediaItemEmptyMediaAction1 : (Media) -> Unit {
    override fun invoke(p1: Media) {}
}
