/*
 * Outcome of a highlight edit: updated, or failed with an optional message.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight.state

sealed class EditHighlightUIState {

  data object Updated : EditHighlightUIState()

  /**
   * Defaults to null when no error text is given.
   */
  class Failed(val errorMessage: String? = null) : EditHighlightUIState()
}
