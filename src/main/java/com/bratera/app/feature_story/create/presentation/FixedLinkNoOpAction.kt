/*
 * A shared zero-argument function object that does nothing when invoked.
 */
package com.bratera.app.feature_story.create.presentation

internal object FixedLinkNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
