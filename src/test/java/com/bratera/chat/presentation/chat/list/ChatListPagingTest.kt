package com.bratera.chat.presentation.chat.list

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat list asks for the next page once the scroll comes within 25 rows of its end. */
class ChatListPagingTest {

    @Test
    fun theNextPageIsAskedForOnlyNearTheEndOfTheList() {
        assertTrue(getShouldFetchMore(UiAction.Scroll(visibleItemCount = 10, lastVisibleItemPosition = 40, totalItemCount = 75)))
        assertFalse(getShouldFetchMore(UiAction.Scroll(visibleItemCount = 10, lastVisibleItemPosition = 40, totalItemCount = 76)))
    }
}
