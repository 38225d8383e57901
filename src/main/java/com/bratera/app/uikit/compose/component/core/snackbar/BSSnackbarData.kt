package com.bratera.app.uikit.compose.component.core.snackbar

import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

/**
 * Data class holding all configuration parameters for a snackbar.
 *
 * This immutable data class encapsulates all the properties needed to display a snackbar,
 * including the message content, visual style, timing, and interaction callbacks.
 *
 * @param message The main message text to display
 * @param type The visual style type. Default is SUCCESS.
 * @param length Snackbar duration: SHORT (default), LONG or INDEFINITE
 * @param title Optional title text to display above the message
 * @param messageIcon Optional drawable resource ID for a custom message icon
 * @param actionTitle Optional text for an action button
 * @param hideIcon Whether to hide the type-specific icon (default: false)
 * @param gravity Position on screen (Top, Center, or Bottom). Default is null.
 * @param onCloseClick Optional callback when the close button is clicked
 * @param onDismiss Optional callback when the snackbar is dismissed
 */
data class BSSnackbarData(
    val message: String,
    val type: BSSnackbarType = BSSnackbarType.SUCCESS,
    val length: BSSnackbarLength = BSSnackbarLength.SHORT,
    val title: String? = null,
    val messageIcon: Int? = null,
    val actionTitle: String? = null,
    val hideIcon: Boolean = false,
    val gravity: BSSnackbarGravity? = null,
    val onCloseClick: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null
)
