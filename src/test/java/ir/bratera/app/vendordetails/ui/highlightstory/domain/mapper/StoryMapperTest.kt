package ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper

import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** A shop's highlights: a shop whose answer holds no highlights gets an empty row, not a failed mapping. */
class StoryMapperTest {

    @Test
    fun highlights_missingFromTheAnswer_mapToAnEmptyList() {
        val model = StoryMapper().highLightStoryMapper(GetHighLightStoriesResponseModel(lastRank = 3))

        assertEquals(0, model.userItemStories.size)
        assertEquals(3, model.userMetaData.lastRankForPagination)
    }
}
