package com.bratera.app.feature.search.common.mapper

import android.view.ContextThemeWrapper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.search.common.utils.CurrencyEditText
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search filters (dynamic facets): the sort comes first, and what the user chose stays checked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchDynamicFacetsTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun mapper(): SearchMapper {
        val context = RuntimeEnvironment.getApplication()
        val user = CurrentUserManager(
            CurrentUserStore(context.getSharedPreferences("user", 0), Gson()), fake<CoreApiDataSource>(), CurrentUserMapper()
        )
        return SearchMapper(user, FeatureFlagHelper(GrowthBookSdk(context, fake<FeatureFlagApiDataSource>(), user), Gson()))
    }

    @Test
    fun sortComesFirstAndChosenFacetsStayChecked() {
        val response = Gson().fromJson(
            """{"products":[],"sorts":[{"id":"new","title":"Newest"},{"id":"cheap","title":"Cheapest"}],
                "dynamic_facets":[{"title":"Free","type":"switch","key":"free"},
                  {"title":"Color","type":"multiSelect","key":"color","items":[{"key":"1","id":"1","title":"Red"},{"key":"2","id":"2","title":"Blue"}]}],
                "selected_facets":[{"key":"free"},{"key":"color","items":[{"id":"2","title":"Blue"}]}]}""",
            GetProductSearchesResponseModel::class.java
        )

        val facets = mapper().getSearchProduct(response).dynamicFacetItem

        val sort = facets[0] as DynamicFacetItem.Sort
        assertEquals(listOf(true, false), sort.sorts.map { it.isCheck })
        assertEquals(true, (facets[1] as DynamicFacetItem.Switch).isCheck)
        val colors = facets[2] as DynamicFacetItem.MultiSelect
        assertEquals(listOf(false, true), colors.items.map { it.isCheck })
        assertEquals(listOf("Blue"), colors.selectedItems.map { it.title })
    }

    @Test
    fun leafCategoriesAndCitiesWithoutAChildrenListAreMapped() {
        val response = Gson().fromJson(
            """{"products":[],
                "dynamic_facets":[{"title":"Category","type":"category","key":"category","items":[{"id":"1","title":"Shoes","children":[{"id":"2","title":"Boots"}]}]},
                  {"title":"City","type":"city","key":"city","items":[{"id":"8","title":"Tabriz"}]}]}""",
            GetProductSearchesResponseModel::class.java
        )

        val facets = mapper().getSearchProduct(response).dynamicFacetItem

        val shoes = (facets[0] as DynamicFacetItem.Categories).categories.single()
        assertEquals(listOf("Boots" to null), shoes.children?.map { it.title to it.children })
        assertEquals(null, (facets[1] as DynamicFacetItem.Cities).cities.single().children)
    }

    @Test
    fun aPastedLongPriceShowsThePriceThatTheFieldSends() {
        val field = CurrencyEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), ir.bratera.app.R.style.AppTheme))
        var sent = ""
        field.setListener { sent = it }
        // Thirteen digits group into 17 characters, past the field's 15.
        field.setText("1234567890123")
        assertEquals(field.text.toString().replace(",", ""), sent)
    }

    @Test
    fun aPriceAboveTheIntRangeIsLabelledAsIs() {
        val response = Gson().fromJson(
            """{"products":[],"sorts":[{"id":"new","title":"Newest"}],
                "dynamic_facets":[{"title":"Price","type":"intRange","key":"price","min":0,"max":3000000000}],
                "selected_facets":[{"key":"price","max":3000000000}]}""",
            GetProductSearchesResponseModel::class.java
        )

        val price = mapper().getSearchProduct(response).dynamicFacetItem.filterIsInstance<DynamicFacetItem.Price>().single()

        // 3,000,000,000 rials is 300,000,000 tomans.
        assertEquals("0" + " تا " + "300,000,000" + " تومان", price.getMessageActiveFilter(price))
    }
}
