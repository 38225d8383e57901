package com.bratera.app.citySelection.presentation

import android.app.Application
import android.os.Looper
import com.bratera.app.citySelection.data.province.Province
import com.bratera.app.citySelection.data.province.ProvinceRepository
import com.bratera.app.citySelection.presentation.intent.CitySelectionIntentUI
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState
import com.bratera.app.common.DataWrapper
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The city picker sheet loads the provinces, and typing a name searches the cities of all of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySelectionViewModelTest {

    private val repository = object : ProvinceRepository {
        override suspend fun getProvinces() = DataWrapper.Success(
            listOf(
                Province(1, 0, "Tehran", null, listOf(Province.City(11, 1, "Tehran", null), Province.City(12, 1, "Rey", null))),
                Province(2, 0, "Fars", null, listOf(Province.City(21, 2, "Shiraz", null)))
            )
        )
    }

    private fun CitySelectionViewModel.send(intent: CitySelectionIntentUI): CitySelectionUIState {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return currentState
    }

    @Test
    fun searchingANameListsTheMatchingCitiesOfEveryProvince() {
        val viewModel = CitySelectionViewModel(repository)
        viewModel.send(CitySelectionIntentUI.Initial(CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION))

        val found = viewModel.send(CitySelectionIntentUI.NameOfAreaSearched(query = "Shir"))
        val list = ((found as CitySelectionUIState.ShowSearchResultState).data.areaListState as AreaListUiState.AreaModel).list
        assertEquals(listOf(21L), list.map { it.id })

        val none = viewModel.send(CitySelectionIntentUI.NameOfAreaSearched(query = "Yazd"))
        assertEquals(AreaListUiState.EmptyModel, (none as CitySelectionUIState.ShowSearchResultState).data.areaListState)
    }
}
