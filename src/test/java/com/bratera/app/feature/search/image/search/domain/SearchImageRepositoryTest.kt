package com.bratera.app.feature.search.image.search.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Image search (older screen): the photo's results become product cards; no answer is a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchImageRepositoryTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun repository(answer: Any?): SearchImageRepository {
        val context = RuntimeEnvironment.getApplication()
        val user = CurrentUserManager(
            CurrentUserStore(context.getSharedPreferences("user", 0), Gson()),
            fake<CoreApiDataSource> { null },
            CurrentUserMapper()
        )
        val flags = FeatureFlagHelper(GrowthBookSdk(context, fake<FeatureFlagApiDataSource> { null }, user), Gson())
        val api = fake<SearchApiDataSource> { if (it == "getImageSearches") answer else null }
        return SearchImageRepository(api, SearchMapper(user, flags))
    }

    @Test
    fun foundProductsBecomeCardsAndNoAnswerIsAFailure() = runBlocking {
        val found = Gson().fromJson(
            """[{"id":7,"name":"Bag","price":1200,"photo":{"MEDIUM":"m.jpg"},
                "vendor":{"id":3,"identifier":"shop"},"isFreeShipping":true}]""",
            GetImageSearchesResponseModel::class.java
        )

        val card = (repository(DataWrapper.Success(found)).getProductSearch(File("x.jpg")) as DataWrapper.Success).data.single()
        assertEquals(listOf<Any>(7L, "m.jpg", 1200L, "Bag", 3L, "shop", true),
            listOf(card.productId, card.imageUrl, card.price, card.title, card.vendorId, card.vendorIdentifier, card.isFreeShipping))

        assertEquals(DataWrapper.Failure(DataError.API.EmptyResponse), repository(null).getProductSearch(File("x.jpg")))
    }
}
