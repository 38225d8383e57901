/*
 * No-argument callback that hides the keyboard for the holder's message input, the same as the
 * left-click variant.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.viewholder

import com.bratera.app.common.features.old.utils.UIUtils

class HideKeyboardRightClickAction(
    private val holder: RealStoryViewHolder,
) : Function0<Unit> {
    override fun invoke() {
        UIUtils.hideKeyboard(holder.binding.messageEditText)
    }
}
