package ir.bratera.app.onboarding.selectTag

import android.app.Application
import ir.bratera.app.onboarding.data.remote.dto.TagModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Interest onboarding — picking fewer than three tags is refused, three or more go on to the products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectOnBoardingTagsViewModelTest {
    @Test
    fun fewerThanThreeTagsSignalTooFewAndThreeSignalEnough() {
        val viewModel = SelectOnBoardingTagsViewModel()
        val seen = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.fewTagsObservable.collect { seen += "few" } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.manyTagsObservable.collect { seen += "many" } }
        val tags = listOf(TagModel(1, "shoes", categoryTitle = "A"), TagModel(2, "bags", categoryTitle = "A"), TagModel(3, "tea", categoryTitle = "B"))

        viewModel.setFavoriteTags(tags.take(2))
        viewModel.setFavoriteTags(tags)

        assertEquals(listOf("few", "many"), seen)
    }
}
