package com.bratera.app.common.features

/**
 * A one-off event that a view model raises for its screen, beside its state. [ViewEventManager]
 * and [ViewEventMapper] derive them from data-layer errors.
 */
sealed class ViewEvent {
    /** The session is no longer valid: the user is logged out. */
    object LogOut : ViewEvent()

    /** The refresh token was refused: the user must be logged out at once. */
    object ForceLogOut : ViewEvent()

    /** The device has no working connection: the screen may offer a retry. */
    object ShowNetworkError : ViewEvent()
}
