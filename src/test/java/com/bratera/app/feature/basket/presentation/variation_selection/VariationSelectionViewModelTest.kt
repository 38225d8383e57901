package com.bratera.app.feature.basket.presentation.variation_selection

import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.basket.data.VariationRepository
import com.bratera.app.feature.basket.presentation.variation_selection.mapper.ProductStateResponseUIMapper
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.screen.VariationBottomSheetInitialModel
import com.bratera.app.tracker.common.eventHelper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing a variation and adding it to the basket: the variation sheet's view model over
 * VariationRepository, with only the core and order API data sources replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VariationSelectionViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, ArrayDeque<Any>>()

    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1)
            answers.getValue(m.name).removeFirst()
        } as T

    private val product = Gson().fromJson(
        """{"id":5,"price":900,"variants":[
           {"id":51,"price":900,"primary_price":1000,"stock":2,"properties":[{"property":{"id":1,"title":"Size"},"value":{"id":10,"title":"M"}}]},
           {"id":52,"price":950,"properties":[{"property":{"id":1,"title":"Size"},"value":{"id":11,"title":"L"}}]},
           {"price":1}]}""",
        GetProductResponseModel::class.java
    )
    private val viewModel = graph.wire(
        VariationSelectionViewModel(
            VariationRepository(api<CoreApiDataSource>(), api<OrderDataSource>()), ProductStateResponseUIMapper(),
            graph.eventHelper(), graph.user, StringUtils(graph.context)
        )
    )

    private fun send(intent: VariationSelectionIntent): VariationSelectionUIState {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.currentState
    }

    private fun open(vararg productAnswers: Any) {
        answers["getProductV3"] = ArrayDeque(productAnswers.toList())
        val sheet = VariationBottomSheetInitialModel.empty().copy(productId = 5, productName = "Shirt", photoUrl = "s.jpg", netWeight = 300)
        send(VariationSelectionIntent.Initial(sheet))
    }

    private val sizeM = VariationUIModel(
        51, price = 900, primaryPrice = 1000, stock = 2,
        properties = listOf(VariationUIModel.PropertyValue(VariationUIModel.PropertyValue.Property(1, "Size"), VariationUIModel.PropertyValue.Value(10, "M", true)))
    )

    @Test
    fun theProductsVariantsAreListedCheapestFirstPricedAndAFailureCanBeRetried() {
        open(DataWrapper.Failure(DataError.API.ServerFailure), DataWrapper.Success(product))
        assertTrue(viewModel.currentState is VariationSelectionUIState.GetVariantsFailed)

        val listed = send(VariationSelectionIntent.RetryButtonClicked) as VariationSelectionUIState.GetVariantsSuccess
        assertEquals(listOf(51L, 52L), listed.variants.map { it.id })
        assertEquals(VariationSelectionUIState.VariationPrice(900, 1000), listed.getVariantPrice())
        assertEquals(listOf("getProductV3" to listOf(5L), "getProductV3" to listOf(5L)), calls)
        assertEquals(VariationSelectionUIState.VariantSelected(sizeM), send(VariationSelectionIntent.VariantSelected(sizeM)))
    }

    @Test
    fun addingSendsOneOfTheChosenVariantAndOpensTheAddedSheetButNothingGoesOutWithoutAChoice() {
        open(DataWrapper.Success(product))
        answers["addToBasketLight"] = ArrayDeque(listOf(DataWrapper.Success(AddToBasketLightResponseModel(itemCount = 3))))
        assertEquals(VariationSelectionUIState.NotSelectedVariationState, send(VariationSelectionIntent.AddToBasketButtonClicked))
        assertEquals(1, calls.size)

        send(VariationSelectionIntent.VariantSelected(sizeM))
        val added = send(VariationSelectionIntent.AddToBasketButtonClicked)
        assertEquals("addToBasketLight" to listOf(5L, 51L, 1L), calls.last())
        assertEquals(
            VariationSelectionUIState.AddToBasketSuccess(
                AddedToCartBottomSheetRoute.Params("Shirt", "s.jpg", 900, 1000, 300, listOf(AddedToCartBottomSheetRoute.Params.PropertyValue("Size", "M")))
            ),
            added
        )
    }
}
