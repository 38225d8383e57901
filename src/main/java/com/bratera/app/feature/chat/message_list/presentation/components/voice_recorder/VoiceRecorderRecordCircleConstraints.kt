package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element after the record circle, aligned vertically with the mic icon
data class VoiceRecorderRecordCircleConstraints(
    private val recordCircle: ConstrainedLayoutReference,
    private val micIcon: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) = with(scope) {
        // The negative margin pulls the start back by padding_12, overlapping the record circle's
        // end.
        start.linkTo(recordCircle.end, margin = -dimen.defaultDimens.padding_12)
        end.linkTo(parent.end)
        top.linkTo(micIcon.top)  // Constrain top to micIcon's top
        bottom.linkTo(micIcon.bottom) // Constrain bottom to micIcon's bottom
        // The width spans from that start to the parent's end.
        width = Dimension.fillToConstraints
    }
}
