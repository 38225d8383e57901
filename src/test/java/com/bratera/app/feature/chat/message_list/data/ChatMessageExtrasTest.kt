package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v1.model.ChatAppsResponse
import com.bratera.app.api.chat.v3.model.response.GetStickersResponse
import com.bratera.app.api.chat.v3.model.response.GetTemplatesResponseModel
import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.request.PostDetermineAgreementRequestModel
import com.bratera.app.api.orderprocessing.model.response.GetAgreementsResponseModel
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.feature.chat.message_list.mapper.AppMapper.toUIModels
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Quick-message templates and stickers, chat mini-apps, and accepting a delivery agreement and asking for
 * satisfaction in a chat: the message list's repositories, with only the API data sources replaced.
 */
class ChatMessageExtrasTest {
    private val gson = Gson()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, ArrayDeque<Any>>()
    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1); answers.getValue(m.name).removeFirst()
        } as T
    private fun answer(method: String, vararg values: Any) { answers[method] = ArrayDeque(values.toList()) }

    @Test
    fun templatesArriveAsATreeAndStickersWithoutIdsAreDroppedBothFetchedOnce() = runBlocking {
        answer("getTemplatesV3", DataWrapper.Success(gson.fromJson(
            """{"data":{"1":{"id":1,"txt":"Shipping","ch":[2]},"2":{"id":2,"pid":1,"txt":"Sent today"},"3":{"id":3,"txt":"Thanks"}}}""",
            GetTemplatesResponseModel::class.java)))
        answer("getChatStickersV2", DataWrapper.Success(listOf(gson.fromJson(
            """{"name":"cats","stickers":[{"id":4,"url":"c.webp"},{"url":"x.webp"}]}""", GetStickersResponse::class.java))))
        val templates = QuickMessageCacheRepository(api())
        val expected = listOf(
            QuickMessageItem.Node(1, "Shipping", listOf(QuickMessageItem.Leaf(2, "Sent today", "Sent today"))),
            QuickMessageItem.Leaf(3, "Thanks", "Thanks")
        )
        assertEquals(DataWrapper.Success(expected), templates.getQuickMessages("vendor"))
        assertEquals(DataWrapper.Success(expected), templates.getQuickMessages("vendor"))
        val stickers = StickersCacheRepository(api())
        assertEquals(DataWrapper.Success(listOf(StickerPackModel("cats", listOf(StickerPackModel.StickerModel(4, "c.webp"))))), stickers.getStickers())
        stickers.getStickers()
        assertEquals(listOf("getTemplatesV3" to listOf("vendor"), "getChatStickersV2" to emptyList()), calls)
    }

    @Test
    fun miniAppsAreRetriedAfterAFailureAndOnlyThoseWithALinkAreOffered() = runBlocking {
        answer("getChatApps", DataWrapper.Failure(DataError.API.ServerFailure), DataWrapper.Success(gson.fromJson(
            """{"data":[{"id":1,"title":"Track","link":" https://t.example/a "},{"id":2,"title":"Broken","link":" "}]}""",
            ChatAppsResponse::class.java)))
        val apps = AppsCacheRepository(api())
        assertTrue(apps.getApps() is DataWrapper.Failure)
        val loaded = (apps.getApps() as DataWrapper.Success).data
        assertEquals(listOf(1L to "https://t.example/a"), loaded.toUIModels().map { it.id to it.link })
        apps.getApps()
        assertEquals(2, calls.size)
    }

    @Test
    fun theBuyerAcceptsAnAgreementWhichIsThenReloadedAndSatisfactionIsAskedForTheOrder() = runBlocking {
        val reloaded = GetAgreementsResponseModel()
        answer("postDetermineAgreementV1", DataWrapper.Success("ok"), DataWrapper.Failure(DataError.API.ServerFailure))
        answer("getAgreementsV1", DataWrapper.Success(reloaded))
        answer("putNewAgreementV1", DataWrapper.Failure(DataError.API.ServerFailure))
        val agreements = AgreementRepository(api<OrderProcessingApiDataSource>())
        assertEquals(DataWrapper.Success(reloaded),
            agreements.postDetermineAgreement(8, ChatMessageAgreementModel.Button.Type.AcceptRequest, 7, 3, 10))
        assertTrue(agreements.postDetermineAgreement(8, ChatMessageAgreementModel.Button.Type.RejectRequest, 7, 3, 10) is DataWrapper.Failure)
        agreements.postNewAgreement(55)
        assertEquals(listOf(
            "postDetermineAgreementV1" to listOf(8L, "user", PostDetermineAgreementRequestModel.Accepted),
            "getAgreementsV1" to listOf(GetOrderAgreementsRequestModel(GetOrderAgreementsRequestModel.Operator.User, listOf(8L), 10)),
            "postDetermineAgreementV1" to listOf(8L, "user", PostDetermineAgreementRequestModel.Rejected),
            "putNewAgreementV1" to listOf(55L, PostAgreementRequestModel.SATISFACTION),
        ), calls)
    }
}
