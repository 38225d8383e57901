/*
 * On dismissal, unless an option set the shared flag, clears the holder's open-sheet state,
 * restarts the story and resets the fragment's sheet flag.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import kotlin.jvm.internal.Ref

internal class OnMoreSheetDismissed(
    private val onItemClick: Ref.BooleanRef,
    private val fragment: StoriesFragment
) : () -> Unit {
    override fun invoke() {
        if (!onItemClick.element) {
            fragment.storyHolder?.setOpenBottomSheet(false)
            fragment.storyHolder?.startStory()
            fragment.openBottomSheet = false
        }
    }
}
