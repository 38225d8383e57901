package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * State holder for showing snackbars in Compose.
 *
 * This class manages the state of the currently displayed snackbar and provides methods
 * to show and dismiss snackbars.
 */
class BSSnackbarHostState {

  private val _currentSnackbar = mutableStateOf<BSSnackbarData?>(null)

  /**
   * Currently displayed snackbar, or null if none is showing.
   */
  val currentSnackbar: State<BSSnackbarData?> = _currentSnackbar

  /**
   * Shows a snackbar with the given data.
   *
   * If a snackbar is already showing, it will be replaced immediately (no queue).
   *
   * @param data The snackbar configuration including message, type, length, etc.
   */
  fun showSnackbar(data: BSSnackbarData) {
    // Replacing a showing snackbar does not call its onDismiss; only dismiss() does.
    _currentSnackbar.value = data
  }

  /**
   * Dismisses the currently showing snackbar and invokes its onDismiss callback.
   */
  fun dismiss() {
    // The callback runs before the state is cleared, so it still sees this snackbar as current.
    // With none showing, nothing is invoked.
    _currentSnackbar.value?.onDismiss?.invoke()
    _currentSnackbar.value = null
  }
}
