package com.bratera.app.feature.search.vendor.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Vendor search: the filter becomes the request, and the found shops become rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchVendorsRepositoryTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun filterGoesToTheRequestAndFoundShopsBecomeRows() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val user = CurrentUserManager(
            CurrentUserStore(context.getSharedPreferences("user", 0), Gson()),
            fake<CoreApiDataSource> { _, _ -> null },
            CurrentUserMapper()
        )
        val flags = FeatureFlagHelper(GrowthBookSdk(context, fake<FeatureFlagApiDataSource> { _, _ -> null }, user), Gson())
        var sent: GetVendorSearchesRequestModel? = null
        val found = Gson().fromJson(
            """{"meta":{"took":4,"count":1},"vendors":[{"id":9,"name":"Shop","identifier":"shop"}]}""",
            GetVendorSearchesResponseModel::class.java
        )
        val api = fake<SearchApiDataSource> { name, args ->
            if (name == "getVendorSearchesV2") { sent = args!![0] as GetVendorSearchesRequestModel; DataWrapper.Success(found) } else null
        }

        val filter = VendorFilter(query = "bag", from = 20, size = 10, filters = VendorFilter.Filters(provinces = 8L))
        val result = (SearchVendorsRepository(api, SearchMapper(user, flags)).getVendors(filter) as DataWrapper.Success).data

        assertEquals(listOf<Any?>("bag", 20, 10, 8L), listOf(sent?.query, sent?.from, sent?.size, sent?.filters?.provinces))
        assertEquals(1, result.meta.count)
        assertEquals(listOf(9L to "shop"), result.vendors.map { it.id to it.identifier })
    }
}
