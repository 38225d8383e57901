package ir.bratera.app.announcements.uikit.tag

import org.junit.Assert.assertEquals
import org.junit.Test

/** Announcements: labels are packed first-fit into rows of the 52-column grid. */
class AnnouncementLabelRowsTest {

    @Test
    fun labelGoesIntoTheFirstRowWithRoomAndSpansRoundUp() {
        val rows = TagRowManager()
        rows.add(30f, Label.Enable("a"))
        rows.add(29.2f, Label.Disable("b"))
        rows.add(21.5f, Label.Error("c"))

        assertEquals(listOf("a", "c", "b"), rows.getSortedTags().map { it.tag })
        assertEquals(listOf(30, 22, 30), rows.getSortedSpans())
    }
}
