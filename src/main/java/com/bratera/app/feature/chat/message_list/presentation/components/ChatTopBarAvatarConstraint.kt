package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins the avatar to the parent's start and top edges.
internal object ChatTopBarAvatarConstraint : (ConstrainScope) -> Unit {
    /**
     * The title and subtitle constraints take this avatar's reference as their anchor.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
