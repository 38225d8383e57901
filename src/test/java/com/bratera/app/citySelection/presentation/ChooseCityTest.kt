package com.bratera.app.citySelection.presentation

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.citySelection.data.province.ProvinceMapper
import com.bratera.app.citySelection.data.province.ProvinceRepositoryImpl
import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.presentation.intent.CitySelectionIntentUI
import com.bratera.app.citySelection.presentation.state.CitySelectionResultModel
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState
import com.bratera.app.citySelection.presentation.ui.CitySelectionListener
import com.bratera.app.citySelection.presentation.ui.adapter.TagAdapter
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature_cityselection.databinding.FragmentCitySelectionBinding
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute.Params.CitySelectionType
import com.google.gson.Gson
import ir.bratera.app.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing a city: the sheet loads the provinces from the feature-flag API once (then from its cache), opens a
 * province, picks a city and hands the pick back; only the API data source is replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseCityTest {
    private val graph = ViewModelTestGraph()
    private val gson = Gson()
    private val answers = ArrayDeque<DataWrapper<GetProvincesResponse>>()
    private var calls = 0
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagApiDataSource::class.java)) { _, m, _ ->
        check(m.name == "getProvincesV1") { m.name }
        calls++
        answers.removeFirst()
    } as FeatureFlagApiDataSource
    private val repository = ProvinceRepositoryImpl(api, graph.context.getSharedPreferences("city", 0), graph.flags, ProvinceMapper(), gson)
    private val provinces = gson.fromJson(
        """[{"id":1,"parent_id":0,"title":"Tehran","children":[{"id":11,"parent_id":1,"title":"Tehran"},{"id":12,"parent_id":1,"title":"Rey"}]},
           {"id":2,"parent_id":0,"title":"Fars","children":[{"id":21,"parent_id":2,"title":"Shiraz"}]}]""",
        GetProvincesResponse::class.java
    )

    private fun CitySelectionViewModel.send(intent: CitySelectionIntentUI): CitySelectionUIState {
        sendIntent(intent)
        val end = System.nanoTime() + 5_000_000_000 // the provinces are read on Dispatchers.IO
        do shadowOf(Looper.getMainLooper()).idle() while (
            (currentState as? CitySelectionUIState.GetProvinceState)?.data?.areaListState == AreaListUiState.LoadingModel &&
            System.nanoTime() < end)
        return currentState
    }

    private fun CitySelectionUIState.areas() = (((this as? CitySelectionUIState.GetProvinceState)?.data
        ?: (this as CitySelectionUIState.ShowCitiesState).data).areaListState as AreaListUiState.AreaModel).list

    @Test
    fun pickedCityReplacesTheEarlierPickAndIsHandedBackAndTheProvincesComeFromTheCacheNextTime() {
        answers += DataWrapper.Success(provinces)
        val viewModel = graph.wire(CitySelectionViewModel(repository))
        val shown = viewModel.send(CitySelectionIntentUI.Initial(CitySelectionType.SINGLE_SELECTION)).areas()
        assertEquals(listOf("Tehran", "Fars"), shown.map { it.title })

        val cities = viewModel.send(CitySelectionIntentUI.ProvinceSelected(shown[0])).areas()
        assertEquals(listOf(11L, 12L), cities.map { it.id })
        viewModel.send(CitySelectionIntentUI.CitySelected(cities[0], CitySelectionType.SINGLE_SELECTION))
        viewModel.send(CitySelectionIntentUI.CitySelected(cities[1], CitySelectionType.SINGLE_SELECTION))
        assertEquals(
            CitySelectionUIState.SendSelectedAreas(listOf(CitySelectionResultModel(12, "Rey", 1))),
            viewModel.send(CitySelectionIntentUI.ConfirmSelectionClick)
        )

        val again = graph.wire(CitySelectionViewModel(repository)).send(CitySelectionIntentUI.Initial(CitySelectionType.SINGLE_SELECTION))
        assertEquals(shown.map { it.copy(isOpen = false) }, again.areas())
        assertEquals(1, calls)
    }

    @Test
    fun multiSelectionMarksTheProvinceWhenAllItsCitiesArePickedAndAFailedLoadShowsTheServerError() {
        answers += DataWrapper.Failure(DataError.API.ServerFailure)
        answers += DataWrapper.Success(provinces)
        val viewModel = graph.wire(CitySelectionViewModel(repository))
        val failed = viewModel.send(CitySelectionIntentUI.Initial(CitySelectionType.MULTI_SELECTION))
        assertEquals(AreaListUiState.ServerErrorModel, (failed as CitySelectionUIState.GetProvinceState).data!!.areaListState)

        val fars = viewModel.send(CitySelectionIntentUI.Initial(CitySelectionType.MULTI_SELECTION)).areas()[1]
        val cities: List<ProvinceModel> = viewModel.send(CitySelectionIntentUI.ProvinceSelected(fars)).areas()
        assertEquals(listOf(-1010L, 21L), cities.map { it.id })
        // Shiraz is the only city of Fars: picking it completes the province, so its "all cities" row is ticked too.
        val picked = viewModel.send(CitySelectionIntentUI.CitySelected(cities[1], CitySelectionType.MULTI_SELECTION))
        assertEquals(CitySelectionUIState.SelectCityState(cities[1], shouldCheckAllCity = true), picked)
    }

    @Test
    fun theSheetsTagRowStaysARowSoTheProvinceListShowsBelowIt() {
        val sheet = FragmentCitySelectionBinding.inflate(LayoutInflater.from(ContextThemeWrapper(graph.context, R.style.AppTheme)))
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CitySelectionListener::class.java)) { _, _, _ -> null } as CitySelectionListener
        // as the sheet's initUi and its first province state set them up
        sheet.recBadge.layoutManager = LinearLayoutManager(graph.context, RecyclerView.HORIZONTAL, true)
        sheet.recBadge.adapter = TagAdapter(listener).apply { addItems(listOf(TagAdapter.Type.SHOW_HINT)) }
        sheet.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.root.layout(0, 0, 1080, 1920)
        // The hint row took the whole height and pushed the province list below the sheet.
        assertTrue(sheet.recArea.top < 1920 / 2)
    }
}
