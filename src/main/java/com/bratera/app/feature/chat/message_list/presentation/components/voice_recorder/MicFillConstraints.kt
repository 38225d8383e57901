/*
 * Pins all four edges of the constrained element to the matching edges of the mic icon, so it sits
 * over the icon and shares its bounds.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MicFillConstraints(private val micIcon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(micIcon.start)
            end.linkTo(micIcon.end)
            top.linkTo(micIcon.top)
            bottom.linkTo(micIcon.bottom)
        }
    }
}
