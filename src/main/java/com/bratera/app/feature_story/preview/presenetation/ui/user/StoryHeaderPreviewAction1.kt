package com.bratera.app.feature_story.preview.presenetation.ui.user

// No-op action used by the story header preview
internal data object StoryHeaderPreviewAction1 : () -> Unit {
    /**
     * Invoking it has no effect, so preview taps change nothing.
     */
    override fun invoke() {}
}
