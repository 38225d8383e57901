package com.bratera.app.feature.promotion.domain.useCase

import android.content.ContextWrapper
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.DateUtils
import com.bratera.app.feature.promotion.data.remote.model.PromotionResponseModel.PromotionMetaModel.PromotionImageModel.PromotionSourceType
import com.bratera.app.feature.promotion.data.repository.PromotionRepositoryImp
import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper
import com.bratera.app.feature.promotion.domain.model.PromotionImage
import com.bratera.app.feature.promotion.domain.model.PromotionImageType
import com.bratera.app.feature.promotion.domain.model.PromotionMedia
import com.bratera.app.feature.promotion.domain.model.PromotionModel
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start-up promotion shows only inside its date window and with its media saved. */
class ValidatePromotionUseCaseTest {
    private val hour = 3_600_000L
    private val savedImage = File.createTempFile("promotion", ".jpg").apply { deleteOnExit() }

    private fun promotion(start: Long, expire: Long, imagePath: String) = PromotionModel(
        mediaList = listOf(
            PromotionMedia(
                sourceType = PromotionSourceType.IMAGE,
                image = PromotionImage("https://example.invalid/p.jpg", imagePath, PromotionImageType.JPG),
                lottie = null,
                destinationUrl = null,
            )
        ),
        version = 1,
        startDate = DateUtils.convertToServerDateString(Date(start)),
        expireDate = DateUtils.convertToServerDateString(Date(expire)),
        skipTime = 3,
        campaignName = null,
    )

    private fun validate(saved: PromotionModel?) = ValidatePromotionUseCaseImpl(object : PromotionRepository {
        override fun getPromotion() = saved
        override suspend fun fetchPromotions(userId: String): DataWrapper<List<PromotionModel>> = error("unused")
        override suspend fun saveImages(filteredMedias: List<PromotionMedia>) = filteredMedias
        override suspend fun saveLottieFiles(filteredMedias: List<PromotionMedia>) = filteredMedias
        override fun savePromotionData(data: PromotionModel) = Unit
    })()

    @Test
    fun anActivePromotionWithItsImageSavedIsShownAndNothingElseIs() {
        val now = System.currentTimeMillis()
        assertTrue(validate(promotion(now - hour, now + hour, savedImage.path)))
        assertFalse(validate(promotion(now - 2 * hour, now - hour, savedImage.path)))
        assertFalse(validate(promotion(now + hour, now + 2 * hour, savedImage.path)))
        assertFalse(validate(promotion(now - hour, now + hour, savedImage.path + ".missing")))
        assertFalse(validate(null))
    }

    @Test
    fun aFetchedMediaEntryWithoutATypeIsSkippedAndTheRestOfThePromotionIsKept() {
        val content = JsonParser.parseString(
            """{"metadata": {"start_time": "s", "expire_time": "e", "images": [{"url": "https://example.invalid/a.jpg"},
                {"type": "image", "url": "https://example.invalid/p.jpg"}]}}"""
        ).asJsonObject
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExploreApiDataSource::class.java)) { _, _, _ ->
            DataWrapper.Success(GetExploreComponentsResponseModel(items = listOf(GetExploreComponentsResponseModel.ExploreItem(contentJson = listOf(content)))))
        } as ExploreApiDataSource
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PromotionPreferencesHelper::class.java)) { _, _, _ -> null } as PromotionPreferencesHelper

        val fetched = runBlocking { PromotionRepositoryImp(api, prefs, ContextWrapper(null)).fetchPromotions("7") }
        assertEquals(listOf("https://example.invalid/p.jpg"), (fetched as DataWrapper.Success).data.single().mediaList.map { it.image?.imageUrl })
    }
}
