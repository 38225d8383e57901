/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

internal object NoOpAction : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
