package com.bratera.app.uikit.compose.component.core.snackbar

/**
 * Zero marks no automatic dismissal and is used by INDEFINITE.
 */
private const val INDEFINITE_TIME: Int = 0

/**
 * Must stay above SHORT_TIME so LONG outlasts SHORT.
 */
private const val LONG_TIME: Int = 500

private const val SHORT_TIME: Int = 300

/**
 * Defines the time after which the snackbar automatically dismisses itself.
 *
 * @param time The duration the snackbar will be visible before dismissing.
 *             A value of 0 means no automatic dismissal.
 *
 * @see BSSnackbarData for usage in snackbar configuration.
 */
enum class BSSnackbarLength(val time: Int) {
  /**
   * A short duration.
   */
  SHORT(time = SHORT_TIME),

  /**
   * A long duration.
   */
  LONG(time = LONG_TIME),

  /**
   * A snackbar without a timed dismissal.
   */
  INDEFINITE(time = INDEFINITE_TIME)
}
