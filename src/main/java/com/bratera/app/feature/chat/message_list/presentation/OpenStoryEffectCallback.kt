package com.bratera.app.feature.chat.message_list.presentation

/**
 * Callback after setStoriesData; emits the navigate-to-story side effect.
 */
internal class OpenStoryEffectCallback(
    private val viewModel: ChatMessagesViewModel
) : () -> Unit {

    /**
     * Passes the shared NavigateToStoryEffect object to setSideEffect.
     */
    override fun invoke() {
        viewModel.setSideEffect(NavigateToStoryEffect)
    }
}
