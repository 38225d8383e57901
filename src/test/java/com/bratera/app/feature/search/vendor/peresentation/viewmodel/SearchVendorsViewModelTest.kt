package com.bratera.app.feature.search.vendor.peresentation.viewmodel

import android.os.Looper
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v1.model.response.GetProvincesResponse
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.SearchTestGraph
import com.bratera.app.feature.search.fakeApi
import com.bratera.app.feature.search.vendor.domain.SearchVendorsRepository
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import com.bratera.app.util.enums.province.ProvinceEnumImpl
import com.bratera.app.util.enums.province.ProvinceMapper
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Vendor search offers the provinces (the whole country first) and searches shops in the picked province
 * page by page; only the search and flag API sources are replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchVendorsViewModelTest {
    private val graph = SearchTestGraph()
    private val gson = Gson()
    private val requests = mutableListOf<GetVendorSearchesRequestModel>()
    private var vendors = """[{"id":9,"name":"Shop","identifier":"shop"}]"""
    private val provinces = gson.fromJson(
        """[{"id":1,"parent_id":0,"title":"Tehran","children":[{"id":11,"parent_id":1,"title":"Rey"}]},
           {"id":2,"parent_id":0,"title":"Fars","children":[]}]""", GetProvincesResponse::class.java)

    private val viewModel = graph.run {
        val search = fakeApi<SearchApiDataSource> { name, args ->
            check(name == "getVendorSearchesV2") { name }
            requests += args[0] as GetVendorSearchesRequestModel
            DataWrapper.Success(gson.fromJson("""{"meta":{"count":1},"vendors":$vendors}""", GetVendorSearchesResponseModel::class.java))
        }
        val flagApi = fakeApi<FeatureFlagApiDataSource> { name, _ -> check(name == "getProvincesV1") { name }; DataWrapper.Success(provinces) }
        SearchVendorsViewModel(SearchVendorsRepository(search, searchMapper), user, events,
            ProvinceEnumImpl(flagApi, context.getSharedPreferences("enums", 0), flags, ProvinceMapper(), gson), flags)
            .also { it.viewErrorMapper = errors }
    }

    @Test
    fun provincesListTheWholeCountryFirstAndThePickedProvinceIsSearchedPageByPage() = runBlocking {
        var offered: List<Pair<Long?, String>>? = null
        viewModel.getProvince { list -> offered = list.map { it.id to it.title } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null to "همه ایران", 1L to "Tehran", 2L to "Fars"), offered)

        val filter = VendorFilter(query = "bag", filters = VendorFilter.Filters(provinces = 2L))
        val first = viewModel.getVendors(filter).toList()
        assertEquals(ViewDataWrapper.Loading, first[0])
        assertEquals(listOf(9L), ((first[1] as ViewDataWrapper.Success<VendorSearchUiModel>).data.vendors.map { it.id }))
        viewModel.getVendors(filter).toList()
        vendors = "[]"
        assertEquals(ViewDataWrapper.Empty, viewModel.getVendors(filter).toList().last())
        assertEquals(listOf(0 to 20, 20 to 20, 40 to 20), requests.map { it.from to it.size })
        assertEquals(setOf(2L), requests.map { it.filters?.provinces }.toSet())
        assertEquals(40, viewModel.offset)
    }
}
