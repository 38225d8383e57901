/*
 * Hides the soft keyboard for the holder's message edit text when invoked.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.viewholder

import com.bratera.app.common.features.old.utils.UIUtils

class RightClickHideKeyboard(
    private val holder: RealStoryViewHolder,
) : () -> Unit {

    override fun invoke() {
        UIUtils.hideKeyboard(holder.binding.messageEditText)
    }
}
