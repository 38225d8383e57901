/*
 * Enumerates every choice the more-options sheet can offer for a story.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

enum class MoreBottomSheetAction {
    Block,
    Share,
    Report,
    RemoveStory,
    SaveStory,
    SaveHighlight,
    EditHighlight,
    RemoveHighlight,
}
