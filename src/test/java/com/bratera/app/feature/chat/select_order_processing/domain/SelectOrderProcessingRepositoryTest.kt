package com.bratera.app.feature.chat.select_order_processing.domain

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.orderprocessing.v2.model.response.GetVendorOrdersResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.response.GetUnreviewItemsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.select_order_processing.domain.mapper.SelectOrderProcessingMapper
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** In a chat, a vendor picks the customer's unreviewed items or unsatisfied orders to ask about. */
class SelectOrderProcessingRepositoryTest {

    private val calls = mutableListOf<List<Any?>>()

    /** Answers [method] with [answer] and records its arguments (the continuation left out). */
    private inline fun <reified T> source(method: String, answer: Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            check(m.name == method) { "unexpected call ${m.name}" }
            calls += args.dropLast(1)
            answer
        } as T

    @Test
    fun reviewPageBecomesUnselectedRowsAndSatisfactionAsksTheSatisfactionTab() = runBlocking {
        val reviews = GetUnreviewItemsResponseModel(
            items = listOf(
                GetUnreviewItemsResponseModel.Item(id = 7, productId = 3, invoiceItemId = 9, productName = "Mug", price = 120000, photo = "p.jpg"),
                GetUnreviewItemsResponseModel.Item(id = null, productName = "no id")
            )
        )
        val orders = GetVendorOrdersResponseModel(
            orders = listOf(GetVendorOrdersResponseModel.Order(id = 5, code = 4401, totalPrice = 99, createdAt = "1403/01/02"))
        )
        val repository = SelectOrderProcessingRepository(
            source<ReviewApiDataSource>("getUnreviewItemsV1", DataWrapper.Success(reviews)),
            source<OrderProcessingApiDataSource>("getVendorOrdersV2", DataWrapper.Success(orders)),
            SelectOrderProcessingMapper()
        )

        val review = repository.getItems(SelectOrderProcessingState.Type.Review, 11, 22, 20, 40)
        assertEquals(
            DataWrapper.Success(listOf(SelectOrderProcessingState.Item.Review(7, 3, 9, "p.jpg", "Mug", "120000", false))),
            review
        )
        val satisfaction = repository.getItems(SelectOrderProcessingState.Type.Satisfaction, 11, 22, 20, 0)
        assertEquals(
            DataWrapper.Success(listOf(SelectOrderProcessingState.Item.Satisfaction(5, emptyList(), "99", 4401, "1403/01/02", false))),
            satisfaction
        )
        assertEquals(listOf(listOf<Any?>(11L, 22L, 20L, 40L), listOf<Any?>(11L, 22L, SelectOrderProcessingRepository.SATISFACTION_TAB, 20L, 0L)), calls)
    }

    @Test
    fun failedRequestIsPassedOn() = runBlocking {
        val failure = DataWrapper.Failure(DataError.API.ServerFailure)
        val repository = SelectOrderProcessingRepository(
            source<ReviewApiDataSource>("getUnreviewItemsV1", failure),
            source<OrderProcessingApiDataSource>("none", failure),
            SelectOrderProcessingMapper()
        )
        assertEquals(failure, repository.getItems(SelectOrderProcessingState.Type.Review, 1, 2, 20, 0))
    }
}
