package com.bratera.app.uikit.compose.component.core.snackbar

/**
 * Defines the vertical position where the snackbar appears on screen.
 */
enum class BSSnackbarGravity{

    /**
     * Display snackbar at the top of the screen.
     */
    TOP,

    /**
     * Display snackbar in the center vertically.
     */
    CENTER,

    /**
     * Display snackbar at the bottom of the screen.
     */
    BOTTOM,
}
