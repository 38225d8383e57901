package com.bratera.app.feature.search.image.domain.mapper

import androidx.compose.ui.geometry.Rect
import com.bratera.app.api.search.v3.response.DetectedBox
import org.junit.Assert.assertEquals
import org.junit.Test

/** Image search: the objects found in the photo become points after the whole photo. */
class ImageSearchDetectionPointsTest {

    @Test
    fun wholePhotoComesFirstAndBoxesWithoutFourCoordinatesAreDropped() {
        val points = ImageSearchMapper().getDetectedObjects(
            linkedMapOf(
                "bag" to DetectedBox(listOf(10, 20, 30, 40), 0.9),
                "broken" to DetectedBox(listOf(1, 2), 0.8),
                "shoe" to DetectedBox(listOf(5, 6, 7, 8, 9), 0.7),
            )
        )

        assertEquals(listOf(0, 1, 2), points.map { it.bsDetectionPoint.id })
        assertEquals(listOf(true, false, false), points.map { it.bsDetectionPoint.selected })
        assertEquals(Rect(0f, 0f, 1f, 1f), points[0].bsDetectionPoint.bounds)
        assertEquals(Rect(10f, 20f, 30f, 40f), points[1].bsDetectionPoint.bounds)
        assertEquals(Rect(5f, 6f, 7f, 8f), points[2].bsDetectionPoint.bounds)
    }
}
