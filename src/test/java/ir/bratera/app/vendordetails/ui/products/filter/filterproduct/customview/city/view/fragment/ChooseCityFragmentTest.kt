package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.fragment

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.Province
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ir.bratera.app.search.filterproduct.customview.city.view.fragment.ChooseCityFragment as SearchChooseCityFragment

/** The shop page's city filter, without Hilt's injection (its fields are unused here). */
class ShopCityFilter : ChooseCityFragment() { override fun inject() {} }

/** The search page's copy of the city filter, likewise. */
class SearchCityFilter : SearchChooseCityFragment() { override fun inject() {} }

/**
 * Shop page filters (and the search page's copy): a chosen city shows as a tag, and
 * closing the tag drops it from the tags, the selection and the list reported to the filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseCityFragmentTest {
    private val reported = mutableListOf<List<Province>>()

    @Test
    fun closingACityTagRemovesTheTagAndTheCity() {
        val shop = ShopCityFilter().apply { setListener(object : ChooseCityFragment.ChooseCityListener {
            override fun onCityChange(provinceList: ArrayList<Province>) { reported += provinceList.toList() }
            override fun onCityApplyClicked(provinceList: ArrayList<Province>) {}
            override fun onClearCity() {}
        }) }
        val search = SearchCityFilter().apply { setListener(object : SearchChooseCityFragment.ChooseCityListener {
            override fun onCityChange(provinces: ArrayList<Province>) { reported += provinces.toList() }
            override fun onCityApplyClicked(provinces: ArrayList<Province>) {}
            override fun onClearCity() {}
        }) }
        for (fragment in listOf<Fragment>(shop, search)) {
            val city = Province(101L, "Rey").apply { isSelected = true }
            fragment.arguments = bundleOf("province" to arrayListOf(Province(1L, "Tehran").apply { children = listOf(city) }))
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val tags = fragment.requireView().findViewById<ViewGroup>(R.id.tagsLayout)
            assertEquals(1, tags.childCount)

            tags.getChildAt(0).findViewById<View>(R.id.imgClose).performClick()

            assertEquals(0, tags.childCount)
            assertEquals(false, city.isSelected)
            assertEquals(emptyList<Province>(), reported.removeLast())
        }
    }
}
