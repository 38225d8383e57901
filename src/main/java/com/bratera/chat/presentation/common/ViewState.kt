package com.bratera.chat.presentation.common

/**
 * Marker for the states a chat screen's view model publishes.
 */
interface ViewState
