package com.bratera.app.feature.search.image.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.search.SearchTestGraph
import com.bratera.app.feature.search.fakeApi
import com.bratera.app.feature.search.image.domain.CompressImageUseCase
import com.bratera.app.feature.search.image.domain.CropImageByBoundsUseCase
import com.bratera.app.feature.search.image.domain.ImageSearchRepository
import com.bratera.app.feature.search.image.domain.mapper.ImageSearchMapper
import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState.SearchData.DynamicFacet
import com.bratera.app.feature.search.image.viewmodel.state.updateDynamicFacets
import com.bratera.app.tracker.common.eventHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Image search: the same-city facet asks a user without a city for one, then applies once it is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageSearchViewModelTest {
    private val graph = SearchTestGraph()

    @Test
    fun theSameCityFacetAppliesOnceTheChosenCityIsSaved() {
        // The server keeps the chosen city, and the user it returns afterwards has it.
        val core = fakeApi<CoreApiDataSource> { name, _ ->
            when (name) {
                "updateUserV1" -> DataWrapper.Success("ok")
                "getCurrentUserV1" -> DataWrapper.Success(Gson().fromJson("""{"id":3,"city":{"id":301,"title":"Qom"}}""", UserProfile::class.java))
                else -> throw UnsupportedOperationException(name)
            }
        }
        val user = CurrentUserManager(
            CurrentUserStore(graph.context.getSharedPreferences("image_search_user", 0), Gson()).apply { saveUser(CurrentUser(3)) },
            core, CurrentUserMapper()
        )
        val tracker = ViewModelTestGraph().eventHelper()
        val checker = NetworkChecker(Dispatchers.Unconfined)
        val viewModel = ImageSearchViewModel(
            ImageSearchRepository(fakeApi<SearchApiDataSource>(), ImageSearchMapper(), core), CompressImageUseCase(),
            CropImageByBoundsUseCase(), tracker, graph.abTesting, graph.flags, user,
            ViewEventManager(NetworkUtils(graph.context, checker), checker, graph.flags, graph.context), graph.errors,
            StringUtils(graph.context)
        )
        viewModel.setState { updateDynamicFacets(listOf(DynamicFacet.default.copy(id = 5, type = DynamicFacet.Type.SameCity))) }

        viewModel.onDynamicFacetClick(5)
        assertEquals(ImageSearchEffect.NavigateToSelectCity(5), viewModel.uiEffect.value)
        viewModel.setUiEffect { null }

        viewModel.updateUserCity(301, 5)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.currentState.searchData.dynamicFacets.single().isSelected)
        assertEquals(null, viewModel.uiEffect.value)
    }
}
