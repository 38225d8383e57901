package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The more sheet of my own story offers delete, save and add-to-highlight; another shop's story, block, share and report. */
class MoreBottomSheetUiStateTest {

    private val myShop = RealStoryUiModel.UserItem(vendor = RealStoryUiModel.Vendor(id = 5L))

    @Test
    fun myStoryCanBeDeletedSavedAndHighlightedOnlyOnce() {
        val photo = RealStoryUiModel.Story(storyId = 1L, photoUrl = "https://cdn.example/p.jpg")

        val fresh = buildMoreBottomSheetUiState(myShop, photo, 5L, vendorIsActive = true, highlightEnabled = true)
        assertEquals(
            listOf(MoreBottomSheetAction.RemoveStory, MoreBottomSheetAction.SaveStory, MoreBottomSheetAction.SaveHighlight),
            fresh.actions.map { it.action },
        )
        assertEquals(listOf(false, true, true), fresh.actions.map { it.dismissOnClick })
        assertEquals(true, fresh.actions.last().enabled)

        val highlighted = buildMoreBottomSheetUiState(myShop, photo.copy(isHighlighted = true), 5L, true, true)
        assertEquals(false, highlighted.actions.last().enabled)

        val other = buildMoreBottomSheetUiState(myShop, photo, 9L, vendorIsActive = true, highlightEnabled = true)
        assertEquals(
            listOf(MoreBottomSheetAction.Block, MoreBottomSheetAction.Share, MoreBottomSheetAction.Report),
            other.actions.map { it.action },
        )
        assertEquals(listOf(false, false, false), other.actions.map { it.dismissOnClick })

        // A viewer without a shop on a story without one is not its owner.
        val noShops = buildMoreBottomSheetUiState(RealStoryUiModel.UserItem(vendor = null), photo, null, true, true)
        assertEquals(
            listOf(MoreBottomSheetAction.Block, MoreBottomSheetAction.Share, MoreBottomSheetAction.Report),
            noShops.actions.map { it.action },
        )
    }
}
