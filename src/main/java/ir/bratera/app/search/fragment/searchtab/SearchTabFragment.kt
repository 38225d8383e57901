/*
 * Hosts the search screen: it reads its arguments into a shared `bundle` and a `ProductFilter`,
 * builds one child fragment (product search or vendor search) according to `tab`, and shows filter
 * chips, sort and layout controls above it. Child screens and bottom sheets call back through the
 * listener interfaces (`setProductFilter`, `setProductSearchResult`, `applyFilters`, the sort and
 * province callbacks). Those callbacks update `productFilter`, `vendorFilter` and `bundle`, then
 * `goToFragmentAndUpdateUI` refreshes the child with them. `bundle` is the same object as
 * `arguments` and is handed to the products child on every refresh, so keys written here reach
 * that child. `onCreateView` must read the bundle and create the child before `onViewCreated`
 * posts the chip building and click listeners.
 */
package ir.bratera.app.search.fragment.searchtab

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.common.utils.other.widget.SnackUtils
import ir.bratera.app.databinding.FragmentSearchTabBinding
import ir.bratera.app.explore.utils.FragmentManagers
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import ir.bratera.app.products.ui.ProductsFragment
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.sharepreference.RemoteConfigPreferences
import ir.bratera.app.remotconfig.model.items.Sorting
import ir.bratera.app.search.bottomsheet.SearchSortBottomSheet
import ir.bratera.app.search.data.ProvinceViewModel
import ir.bratera.app.search.dialog.ChooseProvinceBottomSheet
import ir.bratera.app.search.dialog.VendorSortBottomSheet
import ir.bratera.app.search.filterproduct.customview.category.view.fragment.NewFilterCategoryFragment
import ir.bratera.app.search.filterproduct.customview.category.view.fragment.model.FilterCategory
import ir.bratera.app.search.filterproduct.customview.city.view.fragment.ChooseCityFragment
import ir.bratera.app.search.filterproduct.customview.tag.view.fragment.TagFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.search.filterproduct.fragment.NewFilterFragment
import ir.bratera.app.search.fragment.searchtab.callback.SearchTabListener
import ir.bratera.app.search.fragment.searchtab.view.FilterView
import ir.bratera.app.search.fragment.vendor.VendorSearchFragment
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.search.model.product.SearchProduct
import ir.bratera.app.search.model.sort.SortProductFactory
import ir.bratera.app.search.model.vendor.VendorFilter
import ir.bratera.app.settingprofile.SettingsProfileFragment
import ir.bratera.app.settingprofile.adapter.SettingsProfileAdapter
import ir.bratera.app.settingprofile.callback.SettingsProfileCallBack
import ir.bratera.app.settingprofile.data.SettingProfileViewModel
import com.bratera.app.api_registration.v1.model.request.UserProfileInput
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.BottomSheetFragContainer
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import java.util.Locale

/**
 * Implements each sub-screen's listener so that sort sheets, filter screens, province pickers and
 * the child result list all report back into this one fragment.
 */
@AndroidEntryPoint
class SearchTabFragment : Hilt_SearchTabFragment(),
    SearchTabListener,
    SettingsProfileFragment.ChooseUserCityListener,
    SearchSortBottomSheet.SearchRadioSortListener,
    NewFilterFragment.FilterListener,
    VendorSortBottomSheet.SelectDialogListener,
    ChooseProvinceBottomSheet.ChooseProvinceListener {

    /**
     * Set from the QUERY argument in `readBundle`; `applyFilters` and `setProductCardView` use it
     * with `!!`, so it must be non-null by then.
     */
    private var query: String? = null
    /**
     * Index of the chosen vendor sort, passed to `VendorSortBottomSheet` so it opens with that
     * option preselected.
     */
    private var selectedVendorSort = 0
    /**
     * Index of the chosen product sort, passed to `SearchSortBottomSheet`; `newInstance(bundle)`
     * may set it from the SORT argument before the fragment is shown.
     */
    private var selectedProductSort = 0

    /**
     * Last product result whose facets feed the filter chips. `setProductSearchResult` stores it
     * only when its category facet list is non-empty, so results without categories leave the
     * previous one in place.
     */
    var searchResult: SearchProduct? = null
        private set

    /**
     * `readBundle` creates a default value, and `setProductFilter` replaces it as a whole. Many
     * methods dereference it with `!!`.
     */
    internal var productFilter: ProductFilter? = null

    /**
     * Created only when null in `onCreateView`, so a view recreated later reuses the same binding
     * and its state.
     */
    private var binding: FragmentSearchTabBinding? = null
    /**
     * The fragment's arguments. Filter and sort actions write keys into it, and `refreshFragment`
     * receives it, so it carries the current search state to the products child.
     */
    private var bundle: Bundle? = null
    private var fragmentManager: FragmentManagers? = null

    private val trackersViewModel: TrackersViewModel by viewModels()

    /**
     * Price bounds used as the baseline when deciding whether the price chip is active. 0 means no
     * bound; `setProductSearchResult` fills `maxPrice` from the facets.
     */
    internal var minPrice = 0
    internal var maxPrice = 0
    /**
     * Chosen once from the TAB argument's ordinal; it decides which child fragment `fragments`
     * builds.
     */
    private var tab: SearchTab = SearchTab.PRODUCT
    private var catId: String? = "-1"
    internal var currentCategory: Category? = null
    /**
     * Flat list of the city entries (the children of every province) for the province sheet and
     * `filter`; it stays null until `initProvincesData` gets data.
     */
    private var provinces: ArrayList<Province>? = null

    private var adapter: SettingsProfileAdapter? = null
    /**
     * Set when a row is tapped in the province sheet; the sheet's apply button does nothing while
     * it is null.
     */
    private var selectedProfileProvince: Province? = null
    private val provinceViewModel by viewModels<ProvinceViewModel>()
    private val settingProfileViewModel by viewModels<SettingProfileViewModel>()
    private val productsViewModel by viewModels<ProductsViewModel>()
    private val snackUtils by lazy { SnackUtils() }

    /**
     * Read from the saved data on every access, so a newly saved city is seen at once. A saved id
     * of "0" counts as no city, and a non-numeric saved id throws when converted to a number.
     */
    private val userCity: Province?
        get() = if (getUserViewmodel()
                .readData("userCityId") != null &&
            getUserViewmodel()
                .readData("userCityId") != "0" &&
                getUserViewmodel()
                    .readData("userCityTitle") != null
        ) {
            Province(
                getUserViewmodel()
                    .readData("userCityId")?.toLong(),
                getUserViewmodel()
                    .readData("userCityTitle")
            )
        } else
            null

    // tabs config
    private val fragments: ArrayList<Fragment> by lazy {
        // Lazy, so the list is built on first access from `tab`, `bundle` and `query` as they are
        // at that moment. `onCreateView` calls `readBundle` before passing this list to
        // `FragmentManagers`. The list always holds exactly one fragment, which is why callers use
        // index 0.
        val fragments = ArrayList<Fragment>()
        when (tab) {
            SearchTab.PRODUCT -> {
                val fragment = ProductsFragment.newSearchInstance(bundle)
                fragment.setSearchTabListener(this)
                fragments.add(fragment)
            }
            // VENDOR and USER share the vendor search child, which receives only the query.
            SearchTab.VENDOR, SearchTab.USER -> {
                val fragment = VendorSearchFragment.newInstance(query)
                fragment.setSearchTabListener(this)
                fragments.add(fragment)
            }
        }

        fragments
    }

    /**
     * The category chip needs `searchResult` and its `selectedFilters` non-null. The first
     * selected category becomes `currentCategory`; with none selected, the previous
     * `currentCategory` stays. The chip is active only when `productFilter` has categories. Its
     * more-action refreshes the count and opens the category picker in a bottom sheet whose
     * callback reports back to this fragment.
     */
    @SuppressLint("DefaultLocale")
    private fun addCategoryFilterView() {
        if (searchResult!!.selectedFilters!!.categories.isNotEmpty()) {
            currentCategory = searchResult!!.selectedFilters!!.categories[0]
        }
        val filterView = FilterView(context!!).show(
            title = getString(R.string.categories),
            value = "دسته\u200cبندی: ${currentCategory?.title}",
            isEnable = productFilter?.filters?.categories.isNullOrEmpty().not(),
            btnAction = {
                removeCategoryFilter()
            },
            moreAction = { _, _ ->
                getCountData()
                val fragment = NewFilterCategoryFragment.newInstance(FilterCategory(searchResult!!.facets.categories), searchResult!!.selectedFilters!!.categories, true)
                val dialog = BottomSheetFragContainer(fragment)
                fragment.setCallback(SearchTabCategoryFilterCallback(dialog, this))
                dialog.show(childFragmentManager, "")
            }
        )
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * The chip is active when `bundle` has the CITY key, which `applyFilters` writes only when the
     * user's saved city is among the filter's cities.
     */
    private fun addCitizenOnlineFilterView() {
        val filterView = FilterView(context!!).show(
            title = getString(R.string.fellow_citizen),
            isEnable = bundle!!.containsKey(CITY),
            moreAction = { view, isEnable ->
                if (userCity == null) {
                    view.resetUi()
                    showProvinceBottomSheet()
                } else {
                    if (isEnable) {
                        productFilter?.filters?.cities?.add(userCity?.id!!.toInt())
                    } else {
                        if (productFilter?.filters?.cities?.contains(userCity?.id?.toInt()) == true)
                            productFilter?.filters?.cities?.remove(userCity?.id?.toInt())
                    }
                    applyFilters(productFilter)
                }
            }
        )
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * The city chip is active only when cities are selected and `activeTitleCity` is non-empty.
     * The title is empty when the user's own city is the only selection, so that case leaves the
     * chip inactive. The clear button drops the other cities and reloads the product child.
     */
    private fun addCityFilterView() {
        val cityActiveTitle = this.activeTitleCity
        val filterView = FilterView(context!!).show(
            title = "استان و شهر",
            value = "شهر: $cityActiveTitle",
            isEnable = searchResult?.selectedFilters?.cities.isNullOrEmpty().not() && cityActiveTitle.isNotEmpty(),
            btnAction = {
                removeCityFilter()
                goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, vendorFilter, productFilter)
            },
            moreAction = { _, _ ->
                initSelectedCities()
                val fragment = ChooseCityFragment.newInstance(searchResult!!.facets.provinces, false)
                fragment.setListener(SearchTabCityFilterListener(this))
                fragmentNavigation.pushFragment(fragment)
            })

        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Rebuilds every chip from scratch in a fixed order: free shipping, fellow citizen, top seller
     * (when enabled in config), tags, categories and cities (each only with facets), price, then
     * rating (only when `minRating` > 0). The filter icon and scroll position are then updated to
     * match.
     */
    private fun addFiltersToUi() {
        binding?.layoutMoreFilter?.removeAllViews()

        addFreeShippingFilterView()

        addCitizenOnlineFilterView()

        if (App.searchConfig.filters.top_position.vendor_score && (productFilter != null))
            addVendorTopSellerFilterView()

        if (searchResult?.facets?.named_tags.isNullOrEmpty()
                .not()
        ) addTagFilterView()

        if (searchResult?.facets?.categories.isNullOrEmpty()
                .not()
        ) addCategoryFilterView()

        if (searchResult?.facets?.provinces.isNullOrEmpty()
                .not()
        ) addCityFilterView()

        // init price filters
        addPriceFilterView()

        // init rate filter
        if ((productFilter!!.filters.minRating != null) && productFilter!!.filters.minRating!! > 0) {
            addRatingFilterView()
        }
        checkFilterEnabled()
        // Scrolls the chip row to its right end 100 ms later, once the newly added chips have been
        // laid out.
        binding?.filterScrollView?.postDelayed({
            binding?.filterScrollView?.fullScroll(View.FOCUS_RIGHT)
        }, 100)
    }

    /**
     * Reads `freeShipping` with `!!`, so `productFilter` and its flag must be set. Toggling
     * records a tracking event, stores the flag and reapplies the filter.
     */
    private fun addFreeShippingFilterView() {
        val filterView = FilterView(context!!).show(
            title = getString(R.string.free_delivery),
            isEnable = productFilter?.filters?.freeShipping!!,
            moreAction = { view, isEnable ->
                if (productFilter != null) {
                    trackersViewModel.searchProductFreeShipping(isEnable)
                    productFilter!!.filters.freeShipping = isEnable
                    applyFilters(productFilter)
                }
            }
        )
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Active when the filter has a min or max price that differs from the stored bounds. With
     * bounds 0/500000 and filter min 100000, the chip is active; with both filter prices null, it
     * is inactive.
     */
    private fun addPriceFilterView() {
        val isPriceChange =
            (
                productFilter!!.filters.minPrice != null &&
                    productFilter!!.filters.minPrice != minPrice
                ) ||
                (
                    productFilter!!.filters.maxPrice != null &&
                        productFilter!!.filters.maxPrice != maxPrice
                    )

        val filterView = FilterView(context!!).show(
            title = getString(R.string.price),
            isEnable = isPriceChange,
            btnAction = {
                removePriceFilter()
            },
            moreAction = { _, _ ->
                tryCatch {
                    val prices = IntArray(2)
                    prices[0] = minPrice
                    prices[1] = maxPrice
                    val maxPrice: Long = searchResult!!.facets.maxPrice.toLong()
                    val minPrice: Long = searchResult!!.facets.minPrice.toLong()
                }
            })
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Tapping clears `minRating` and reapplies. `applyFilters` then drops RATING from the bundle,
     * and the rebuilt chip row no longer contains this chip.
     */
    private fun addRatingFilterView() {
        val filterView = FilterView(context!!).show(
            title = "${productFilter?.filters?.minRating} ستاره به بالا",
            isEnable = productFilter?.filters?.minRating!!.toInt() > 0,
            moreAction = { view, isEnable ->
                productFilter?.filters?.minRating = null
                applyFilters(productFilter)
            })
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Checks each facet tag whose numeric id appears in the filter's `namedTags`. For example,
     * filter ids [12] and a facet tag with id 12 leave that tag checked, so the tag sheet opens
     * with it selected.
     */
    private fun addTagFilterView() {
        val namedTags =
            searchResult!!.facets.named_tags
        val productFilterTags = productFilter!!.filters.namedTags
        for (selectedTag in productFilterTags)
            for (tag in namedTags)
                if (tag.id!!.toInt() == selectedTag)
                    tag.isChecked = true

        val filterView = FilterView(context!!).show(
            title = getString(R.string.filter_search_related),
            value = "برچسب:${getTagActiveTitle(searchResult!!.selectedFilters!!.named_tags)}",
            isEnable = productFilter?.filters?.namedTags.isNullOrEmpty().not(),
            btnAction = {
                removeTagFilter()
            }, moreAction = { _, isEnable ->
                getCountData()
                if (!isEnable) {
                    for (tag in namedTags)
                        tag.isChecked = false
                }
                val fragment = TagFilterFragment.newInstance(namedTags, true)
                val dialog = BottomSheetFragContainer(fragment)
                fragment.setTagListener(SearchTabTagListener(dialog, this))
                dialog.show(childFragmentManager, "")
            })
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Stores the toggle in `vendorScore` and reapplies; a missing value counts as off.
     */
    private fun addVendorTopSellerFilterView() {
        val filterView = FilterView(context!!).show(
            title = getString(R.string.topSellerTitle),
            isEnable = productFilter?.filters?.vendorScore ?: false,
            moreAction = { view, isEnable ->
                productFilter?.filters?.vendorScore = isEnable
                applyFilters(productFilter)
            },
        )
        binding?.layoutMoreFilter?.addView(filterView)
    }

    /**
     * Uses the hinted filter icon when at least one `FilterView` in the chip row is active.
     * Children of other types are ignored, and the loop stops at the first active chip.
     */
    private fun checkFilterEnabled() {
        var isAnyActive = false
        for (i in 0 until binding?.layoutMoreFilter?.childCount!!)
            if (binding?.layoutMoreFilter!!.getChildAt(i) is FilterView &&
                (binding?.layoutMoreFilter!!.getChildAt(i) as FilterView).filterIsEnable()
            ) {
                isAnyActive = true
                break
            }

        binding?.filterImageview?.setImageResource(
            if (isAnyActive) {
                R.drawable.ic_filter_tab_icon_with_orange_hint
            } else {
                R.drawable.ic_filter_tab_icon
            }
        )
    }

    /**
     * PRODUCT shows every product control and hides the vendor city label. VENDOR shows the city
     * label and sort only. Any other tab makes sort, label and filter button invisible (space
     * kept) and removes the orientation icon and chips.
     */
    private fun filtersVisibility(tab: SearchTab) {
        when (tab) {
            SearchTab.PRODUCT -> {
                binding?.vendorCityFilterTexyview?.gone()
                binding?.sort?.visible()
                binding?.filterConstraintLayout?.visible()
                binding?.orientationProductImageview?.visible()
                binding?.layoutMoreFilter?.visible()
            }
            SearchTab.VENDOR -> {
                binding?.vendorCityFilterTexyview?.visible()
                binding?.sort?.visible()
                binding?.filterConstraintLayout?.gone()
                binding?.orientationProductImageview?.gone()
                binding?.layoutMoreFilter?.gone()
            }
            else -> {
                binding?.sort?.invisible()
                binding?.vendorCityFilterTexyview?.invisible()
                binding?.filterConstraintLayout?.invisible()
                binding?.orientationProductImageview?.gone()
                binding?.layoutMoreFilter?.gone()
            }
        }
    }

    /**
     * Walks the selected cities. While no title is set yet, the user's own city is skipped and the
     * first other city becomes the title. At the next city, a suffix with the total count minus
     * one is added and the loop stops. For [user 5, 8 "A", 9 "B"] the title is "A" plus the count
     * 2. For [user 5] alone it is "".
     */
    private val activeTitleCity: String
        get() {
            var cityActiveTitle = ""
            for (cityPreview in searchResult!!.selectedFilters!!.cities) {
                if (cityActiveTitle.isEmpty()) {
                    if (userCity != null && cityPreview.id == userCity!!.id) {
                        continue
                    } else {
                        cityActiveTitle = cityPreview.title.toString()
                    }
                } else {
                    cityActiveTitle +=
                        String.format(
                            Locale.ENGLISH,
                            " و %d شهر دیگر",
                            searchResult!!.selectedFilters!!.cities.size - 1
                        )
                    break
                }
            }
            return cityActiveTitle
        }

    /**
     * Returns the first tag's title, plus a suffix with size − 1 when there is more than one. For
     * tags [a, b, c] it gives "a" with 2; for an empty list it gives "".
     */
    private fun getTagActiveTitle(nameTags: ArrayList<Tag>): String {
        var tagActiveTitle = ""
        for (nameTag in nameTags) {
            if (tagActiveTitle.isNotEmpty()) {
                tagActiveTitle += String.format(Locale.ENGLISH, " و %d مورد دیگر", nameTags.size - 1)
                break
            }
            tagActiveTitle = nameTag.title.toString()
        }
        return tagActiveTitle
    }

    /**
     * With `isReloaded`, the single child is refreshed only when its type matches the requested
     * tab: PRODUCT gets the bundle and product filter, VENDOR gets the vendor filter, and USER is
     * never refreshed. Visibility follows the `tab` parameter, but the collapse layout follows the
     * fragment's own `tab` field.
     */
    internal fun goToFragmentAndUpdateUI(
        tab: SearchTab,
        isReloaded: Boolean,
        vendorFilter: VendorFilter?,
        productFilter: ProductFilter?
    ) {
        if (isReloaded) {
            when (tab) {
                SearchTab.PRODUCT -> {
                    if (fragments[0] is ProductsFragment)
                        (fragments[0] as ProductsFragment).refreshFragment(
                            bundle,
                            productFilter
                        )
                }
                SearchTab.VENDOR -> {
                    if (fragments[0] is VendorSearchFragment)
                        (fragments[0] as VendorSearchFragment).refreshFragment(
                            vendorFilter
                        )
                }
                else -> {}
            }
        }
        fragmentManager?.goToFragmentWithReplace(0)
        filtersVisibility(tab)
        binding?.collapseLayout?.visibility = if (this.tab == SearchTab.USER) View.GONE else View.VISIBLE
    }

    /**
     * Flattens each province's children into `provinces` whenever the observed data is non-null,
     * replacing the previous list.
     */
    private fun initProvincesData() {
        provinceViewModel.getProvinceList(RemoteConfigPreferences.getInstance(requireContext()).getRemoteConfig().apiLastUpdate?.province).observe(viewLifecycleOwner) {
            if (it.data != null) {
                this.provinces = ArrayList()
                for (province in it.data!!)
                    for (cities in province.children)
                        this.provinces!!.add(cities)
            }
        }
    }

    /**
     * For every selected city, opens its parent province and marks the matching child selected in
     * the facet list that `ChooseCityFragment` receives.
     */
    private fun initSelectedCities() {
        if (searchResult!!.selectedFilters!!.cities.isNotEmpty()) {
            for (city in searchResult!!.selectedFilters!!.cities) {
                for (province in searchResult!!.facets.provinces)
                    if (province.children.isNotEmpty()) {
                        for (child in province.children) {
                            if (child.id == city.id) {
                                province.isOpen = true
                                child.isSelected = true
                            }
                        }
                    }
            }
        }
    }

    /**
     * Province list for the vendor province sheet. `loadProvinces` inserts an extra first entry
     * with id -1, and `updateProvinceViews` shows that entry when no province is chosen.
     */
    private var vendorProvinces: ArrayList<Province>? = null

    private var selectedProvinceId: Int? = null

    /**
     * On success, stores the list, inserts the id -1 entry at index 0 and refreshes the label.
     * Non-success states are ignored, so the list stays null.
     */
    private fun loadProvinces() {
        provinceViewModel.getProvinceList(RemoteConfigPreferences.getInstance(requireContext()).getRemoteConfig().apiLastUpdate?.province).observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                this.vendorProvinces = it.data
                this.vendorProvinces!!.add(0, Province().apply {
                    this.id = -1
                    this.title = "همه ایران"
                })
                updateProvinceViews()
            }
        }
    }

    /**
     * Creates a default filter even when there is no bundle. TAB is an enum ordinal, so a value
     * outside 0..2 throws. RATING is parsed with `toInt`, so a non-numeric string throws.
     * VENDOR_SCORE is read through `get().toString()` because `newInstance(bundle)` stores it as a
     * Boolean while others store a String; either "true" gives true.
     */
    private fun readBundle(bundle: Bundle?) {
        if (productFilter == null) productFilter = ProductFilter()
        if (bundle == null) return
        query = bundle.getString(QUERY, "")
        tab = SearchTab.values()[bundle.getInt(TAB, 0)]
        catId = bundle.getString(CATEGORY_ID, "")
        productFilter!!.list = bundle.getString("searchList", "")
        productFilter!!.filters.freeShipping = bundle.getString(FREE_SHIPPING, "false") == "true"
        productFilter!!.filters.vendorScore = bundle.get(VENDOR_SCORE)?.toString() == "true"
        val rating = bundle.getString(RATING, "0")
        productFilter!!.filters.minRating = rating?.toInt()
        productFilter!!.filters.subcategory =
            bundle.getString("searchSubcategory", "")
    }

    /**
     * Clears the category in the filter and removes both category keys and the subcategory key
     * from the bundle, so the reloaded product child no longer receives them; the count is then
     * refreshed.
     */
    internal fun removeCategoryFilter() {
        productFilter?.filters?.categories?.clear()
        productFilter?.filters?.subcategory = null
        catId = null
        bundle?.remove(CATEGORY_ID)
        bundle?.remove(CATEGORY_ID2)
        bundle?.remove("searchSubcategory")
        goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, vendorFilter, productFilter)
        getCountData()
    }

    /**
     * Keeps only the user's city in the filter cities and rewrites CITIES from what remains. For
     * cities [3, 7, 5] with user city 5, the filter becomes [5] and CITIES becomes "5". Without a
     * saved city all are removed and CITIES becomes "". This method does not reload; the city
     * chip's clear action does that right after.
     */
    internal fun removeCityFilter() {
        var stringCities: String = ""
        val iterator = productFilter!!.filters.cities.iterator()
        while (iterator.hasNext()) {
            val city = iterator.next()
            if (city.toLong() == userCity?.id) {
                stringCities += "$city,"
            } else
                iterator.remove()
        }
        bundle!!.remove(CITIES)
        if (stringCities.endsWith(","))
            stringCities = stringCities.substring(0, stringCities.length - 1)
        bundle!!.putString(CITIES, stringCities)
    }

    /**
     * Both bounds return to 0 and both filter prices to null, which makes `isPriceChange` false on
     * the next rebuild.
     */
    private fun removePriceFilter() {
        maxPrice = 0
        minPrice = 0
        productFilter!!.filters.run {
            minPrice = null
            maxPrice = null
        }
        goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, vendorFilter, productFilter)
    }

    /**
     * Removes the tags from the filter and the bundle, reloads the products child and refreshes
     * the count.
     */
    internal fun removeTagFilter() {
        productFilter?.filters?.namedTags?.clear()
        bundle?.remove("namedTags")
        goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, vendorFilter, productFilter)
        getCountData()
    }

    /**
     * Picks the icon for the saved products view type; a null or unknown type leaves the current
     * icon unchanged.
     */
    private fun setImageOrientationImageView() {
        val orientationProductImageview = binding?.orientationProductImageview ?: return
        val viewType = PrefManager.getInstance(orientationProductImageview.context).productsViewType
        viewType?.let {
            when (it) {
                "grid" ->
                    orientationProductImageview
                        .setImageResource(R.drawable.ic_orientaion_vertical)
                "list" ->
                    orientationProductImageview
                        .setImageResource(R.drawable.ic_orientation_tile)
                "metro" ->
                    orientationProductImageview
                        .setImageResource(R.drawable.ic_orientation_metro)
            }
        }
    }

    /**
     * Called once, from the post in `onViewCreated`, after the binding exists.
     */
    private fun setOnClickListeners() {
        binding?.userApplySelectCity?.setOnClickListener {
            fragmentNavigation.pushFragment(SettingsProfileFragment().apply { setListener(this@SearchTabFragment) })
        }

        // The product sort sheet opens only once a product filter exists. USER has no sort sheet.
        binding?.sort?.setOnClickListener {
            when (tab) {
                SearchTab.PRODUCT -> {

                    if (productFilter != null) {
                        val sheet = SearchSortBottomSheet.newInstance(RemoteConfigPreferences.getInstance(requireContext()).getRemoteConfig(), selectedProductSort)
                        sheet.show(childFragmentManager, "SearchRadioSortBottomSheet")
                        sheet.setListener(this@SearchTabFragment)
                    }
                }
                SearchTab.VENDOR -> {

                    val sheet = VendorSortBottomSheet.newInstance(selectedVendorSort)
                    sheet.show(childFragmentManager, "VendorSortBottomSheet")
                    sheet.setListener(this@SearchTabFragment)
                }
                else -> {}
            }
        }

        // Cycles grid → list → metro → grid, starting from the VIEW_TYPE argument when present,
        // else from the saved preference; an unknown value becomes list. VIEW_TYPE is then removed
        // so later taps follow the preference. For example, with VIEW_TYPE "metro" the saved type
        // becomes "grid".
        binding?.orientationProductImageview?.setOnClickListener {
            var viewType = bundle?.getString(VIEW_TYPE, "")
            if (viewType!!.isEmpty())
                viewType = PrefManager.getInstance(context).productsViewType

            PrefManager.getInstance(context).productsViewType = when (viewType) {
                "grid" -> "list"
                "list" -> "metro"
                "metro" -> "grid"
                else -> "list"
            }
            bundle?.remove(VIEW_TYPE)
            setImageOrientationImageView()
            goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, vendorFilter, productFilter)
        }

        // Opens the full filter screen with the price bounds, facets and `gsonCopy` results of the
        // current and selected filters. The screen reports its choice back through `applyFilters`.
        binding?.filterConstraintLayout?.setOnClickListener {
            if (productFilter != null && searchResult != null) {
                NewFilterFragment.newInstance(
                    minPrice,
                    maxPrice,
                    searchResult!!.facets.provinces,
                    searchResult!!.facets.categories,
                    searchResult!!.facets.named_tags, productFilter!!.gsonCopy(), searchResult!!.selectedFilters!!.gsonCopy()
                ).also {
                    it.setListener(this)
                    fragmentNavigation.pushFragment(it)
                }
                trackersViewModel.searchProductOpenFilters()
            }
        }

        // When the vendor province list has not loaded yet, shows a message and starts the load
        // again instead of opening the sheet.
        binding?.vendorCityFilterTexyview?.setOnClickListener {
            if (vendorProvinces == null) {
                Toast.makeText(requireContext(), R.string.province_list_not_found, Toast.LENGTH_LONG).show()
                loadProvinces()
            } else {
                ChooseProvinceBottomSheet.newInstance(vendorProvinces!!).also {
                    it.setListener(this)
                    it.show(childFragmentManager, "ChooseProvinceBottomSheet")
                }
            }
        }
    }

    /**
     * Forces the metro card layout when the trimmed query starts with any configured prefix. The
     * trim drops every char ≤ ' ', so "  shoes" matches a prefix "shoes".
     */
    private fun setProductCardView() {
        val changeProductQueries: List<String> = remoteConfig?.search_config?.change_product_card_queries ?: mutableListOf()

        for (queryItem in changeProductQueries) {
            if (query!!.trim { it <= ' ' }.startsWith(queryItem.trim { it <= ' ' })) {
                bundle?.putString(VIEW_TYPE, "metro")
                return
            }
        }
    }

    /**
     * Shows the filter's own sort when its index is above 0. Otherwise it shows index 0 with the
     * first configured sorting name, or "" when none is configured.
     */
    private fun setSortFilter() {
        val sort = remoteConfig?.search_config?.sorting?.get(0)?.name ?: ""

        if (productFilter != null) {
            if (productFilter!!.sort != null && productFilter!!.sort?.index!! > 0) {
                updateSortUI(
                    productFilter!!.sort!!.index,
                    productFilter!!.sort!!.title!!
                )
            } else {
                updateSortUI(0, sort)
            }
        }
    }

    /**
     * Builds the city picker sheet with peek and max height set to two thirds of the screen: 2400
     * px / 1.5 = 1600 px. Typing in the search box narrows the list through `filter`. The sheet is
     * shown only if the layout has the recycler view.
     */
    private fun showProvinceBottomSheet() {
        @LayoutRes val layoutRes = R.layout.search_province_bottom_sheet
        val inflatedView = layoutInflater.inflate(layoutRes, null)

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(inflatedView)

        val behavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior

        val height = (Resources.getSystem().displayMetrics.heightPixels / 1.5).toInt()
        behavior.peekHeight = height
        behavior.maxHeight = height

        val closeView = bottomSheetDialog.findViewById<ImageView>(R.id.close_bottom_sheet)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.fragment_setting_city_list)
        val etSearch = bottomSheetDialog.findViewById<EditText>(R.id.fragment_setting_search_city)

        closeView!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Saving needs a row to have been tapped; otherwise the button does nothing.
        bottomSheetDialog.findViewById<Button>(R.id.apply)!!.setOnClickListener {
            if (selectedProfileProvince != null)
                updateUserProvince(bottomSheetDialog)
        }

        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Initialize the adapter with the SettingsProfileCallBack
            adapter = SettingsProfileAdapter(
                object : SettingsProfileCallBack {
                    override fun onProvinceClick(province: Province) {
                        if (province.id != null)
                            selectedProfileProvince = province
                    }
                }
            )

            etSearch!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    filter(charSequence.toString())
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            // `provinces` may still be null here if `initProvincesData` has not received data yet.
            adapter!!.updateList(provinces)
            recyclerView.adapter = adapter
            bottomSheetDialog.show()
        }
    }

    /**
     * Without a list, starts `loadProvinces`, which calls back into this method on success. With a
     * list, shows the title whose id matches `selectedProvinceId`, or the first entry when no id
     * is chosen. An id with no match leaves the label unchanged.
     */
    private fun updateProvinceViews() {
        if (vendorProvinces == null) {
            loadProvinces()
        } else {
            if (selectedProvinceId != null) {
                for (province in vendorProvinces!!)
                    if (province.id == selectedProvinceId?.toLong()) {
                        (binding?.vendorCityFilterTexyview ?: return).text = province.title
                        return
                    }
            } else {
                (binding?.vendorCityFilterTexyview ?: return).text = vendorProvinces!![0].title
            }
        }
    }

    /**
     * Stores the index for the sort of the current tab only; the label is set for any tab.
     */
    private fun updateSortUI(index: Int, title: String) {
        if (tab == SearchTab.PRODUCT)
            selectedProductSort = index
        else if (tab == SearchTab.VENDOR)
            selectedVendorSort = index
        binding?.sort?.text = title
    }

    /**
     * Refreshes the controls for the fragment's own tab; USER has nothing to refresh.
     */
    private fun updateUI() {
        if (tab == SearchTab.PRODUCT) {
            productFilter!!.query = productFilter!!.query
            setImageOrientationImageView()
            setSortFilter()
            addFiltersToUi()
        } else if (tab == SearchTab.VENDOR) {
            updateVendorFilterUI()
        }
    }

    /**
     * Sends the chosen city and user id. On success, saves the city id and title, which `userCity`
     * reads on its next access, then dismisses the sheet and rebuilds the chips. A null `data` is
     * reported as an error before `status` is checked.
     */
    private fun updateUserProvince(bottomSheetDialog: BottomSheetDialog) {
        settingProfileViewModel.updateUserLiveData(
            UserProfileInput(
                city = selectedProfileProvince!!.id?.toInt(),
                id = getUserViewmodel().userId.toInt()
            )
        ).observe(viewLifecycleOwner) { (status, data, errorBody) ->
            when {
                data == null ->
                    snackUtils.snackE(
                        requireContext(),
                        binding?.root,
                        ExceptionHandler.messageHandle(
                            this,
                            Exception(errorBody)
                        )
                    )

                status == Status.ERROR ->
                    snackUtils.snackE(
                        requireContext(),
                        binding?.root,
                        ExceptionHandler.messageHandle(this, Exception(errorBody))
                    )

                else -> {
                    getUserViewmodel()
                        .saveData("userCityId", selectedProfileProvince!!.id.toString())
                    getUserViewmodel()
                        .saveData("userCityTitle", selectedProfileProvince!!.title.toString())
                    bottomSheetDialog.dismiss()
                    updateUI()
                }
            }
        }
    }

    /**
     * Takes the province and sort from `vendorFilter` when present; without a filter, or with a
     * sort index of 0, the default sort title is shown.
     */
    private fun updateVendorFilterUI() {
        if (vendorFilter != null) {
            if (vendorFilter!!.filters.provinces != null)
                selectedProvinceId = vendorFilter!!.filters.provinces
            updateProvinceViews()
            if (vendorFilter!!.sort != null && vendorFilter!!.sort!!.index > 0) {
                selectedVendorSort = vendorFilter!!.sort!!.index
                updateSortUI(
                    selectedVendorSort,
                    vendorFilter!!.sort!!.title!!
                )
            } else {
                val defaultTitle = context!!.resources.getString(R.string.sort_filter_default)
                updateSortUI(0, defaultTitle)
            }
        } else {
            val defaultTitle = context!!.resources.getString(R.string.sort_filter_default)
            updateSortUI(0, defaultTitle)
        }
    }

    /** The filter screens hand their filter back in the search2 form. */
    override fun applyFilters(filters: ir.bratera.app.search2.products.domain.entity.ProductFilter?) {
        applyFilters(filters?.gsonCopy<ProductFilter>())
    }

    /**
     * Returns early when there are no inner filters. It writes free shipping, vendor score, CITY,
     * CITIES, RATING, tag and category keys into the bundle so the refreshed products child sees
     * them. It then makes `filters` the current `productFilter` through `setProductFilter`, which
     * rebuilds the chips, and finally reloads the products child.
     */
    fun applyFilters(filters: ProductFilter?) {
        if (filters?.filters == null) return

        filters.query = query!!

        // `freeShipping` and `vendorScore` are read with `!!`, so incoming filters must carry
        // both.
        bundle?.putString(FREE_SHIPPING, filters.filters.freeShipping!!.toString())

        bundle?.putString(VENDOR_SCORE, filters.filters.vendorScore!!.toString())

        // add city to bundle
        var citySelected = false
        for (city in filters.filters.cities) {
            if (userCity?.id != null && city.toLong() == userCity!!.id)
                citySelected = true
        }

        // CITY holds the user's saved city only while that city is among the filter's cities;
        // otherwise its id is removed from the cities and the key is dropped.
        if (citySelected)
            bundle?.putSerializable(CITY, userCity)
        else if (userCity != null) {
            if (filters.filters.cities.contains(userCity!!.id!!.toInt()))
                filters.filters.cities.remove(userCity!!.id!!.toInt())
            bundle?.remove(CITY)
        }

        if (filters.filters.cities.isNotEmpty())
            // Stored as a comma list; for example, cities [3, 7] become "3,7".
            bundle?.putString(CITIES, TextUtils.join(",", filters.filters.cities))
        else
            bundle?.remove(CITIES)

        // add rating to filter
        if (filters.filters.minRating != null)
            productFilter!!.filters.minRating = filters.filters.minRating
        else
            bundle!!.remove(RATING)

        // add tags to product filter
        if (filters.filters.namedTags.isEmpty()) {
            productFilter!!.filters.namedTags.clear()
            bundle!!.remove("namedTags")
        }

        // add category id to bundle
        if (filters.filters.categories.isNotEmpty()) {
            // Only the first category goes into the bundle as the category id.
            catId = filters.filters.categories[0].toString()
            bundle!!.putString(CATEGORY_ID, catId)
        } else {
            catId = null
            bundle!!.remove(CATEGORY_ID)
            bundle!!.remove(CATEGORY_ID2)
        }

        // set product filter as new applied filter
        setProductFilter(filters)

        // update products search result
        goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, null, productFilter)
    }

    /**
     * Keeps entries whose title or parent title contains `text` (case-sensitive) and skips entries
     * missing either one. It does nothing while `provinces` is null.
     */
    @SuppressLint("DefaultLocale")
    fun filter(text: String?) {
        val filteredProvinces = ArrayList<Province>()
        if (provinces != null) {
            for (province in provinces!!) {
                if (province.title == null || province.parentTitle == null) continue

                if (province.title!!.contains(text!!) ||
                    province.parentTitle!!.contains(text)
                ) {
                    filteredProvinces.add(province)
                }
            }
            adapter!!.updateList(filteredProvinces)
        }
    }

    override fun showBottomNavigation(): Boolean = true

    override fun showToolbar(): Boolean = true

    /**
     * The setup runs only when the binding is null, so returning to this fragment keeps the
     * existing views, child and state. `bundle` is taken from the arguments only once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentSearchTabBinding.inflate(layoutInflater, container, false)

            if (bundle == null) {
                bundle = arguments
                readBundle(arguments)
            }

            setProductCardView()

            if (fragmentManager == null)
                fragmentManager = FragmentManagers.getInstance()
                    .setManager(childFragmentManager)
                    .setResId(R.id.fragContainer)
                    .setFragments(fragments)

            // get provinces data after init search screen
            initProvincesData()
        }
        responsibleTeam = Team.ALGORITHM
        return binding?.root
    }


    /**
     * The TAB argument stores the ordinal, which `readBundle` maps back through `values()`, so the
     * order of these constants must stay fixed.
     */
    enum class SearchTab(private var tabName: String) {
        PRODUCT("محصولات"),
        VENDOR("غرفه ها"),
        USER("کاربران");

        fun getTabName(): String {
            return tabName
        }

        fun setTabName(tabName: String) {
            this.tabName = tabName
        }
    }

    /**
     * Writes the sort index, title, direction and field into the bundle for the products child. A
     * null sort clears only SORT_DIR. The reload passes no filter, so the child gets the changed
     * sort through the bundle.
     */
    override fun onProductSelectSort(index: Int, sort: Sorting?, title: String?) {
        selectedProductSort = index
        binding?.sort?.text = title
        if (sort != null) {
            bundle!!.putInt(SORT_INDEX, index)
            bundle!!.putString(SORT_TITLE, sort.name)
            bundle!!.putString(SORT_DIR, sort.sort?.dir ?: "")
            bundle!!.putString(SORT_FIELD, sort.sort?.field ?: "")
        } else {
            bundle!!.putString(SORT_DIR, null)
        }

        goToFragmentAndUpdateUI(SearchTab.PRODUCT, true, null, null)
    }

    /**
     * Posting runs the chip building, first navigation and click setup after the view is attached.
     * `addFiltersToUi` dereferences `productFilter`, which `readBundle` created in `onCreateView`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            addFiltersToUi()
            goToFragmentAndUpdateUI(this.tab, false, null, null)
            filtersVisibility(this.tab)
            setOnClickListeners()
        }
    }

    /**
     * Replaces the current filter and redraws the controls for the active tab.
     */
    override fun setProductFilter(productFilter: ProductFilter?) {
        this.productFilter = productFilter
        this.updateUI()
    }

    /**
     * An empty query disables the app bar, filter, sort and layout controls and hides the chips.
     * For the price bounds, facets with min 1000 and max 90000 and no filter prices leave
     * `minPrice` 0 and set `maxPrice` to 90000. The result is stored and the chips rebuilt only
     * when the category facet list is non-empty.
     */
    override fun setProductSearchResult(searchResult: SearchProduct?, isQueryEmpty: Boolean) {
        if (isQueryEmpty) {
            binding?.appbar?.disable()
            binding?.filterConstraintLayout?.disable()
            binding?.sort?.disable()
            binding?.orientationProductImageview?.disable()
            binding?.filterScrollView?.gone()
        } else {
            binding?.appbar?.enable()
            binding?.filterConstraintLayout?.enable()
            binding?.sort?.enable()
            binding?.orientationProductImageview?.enable()
            binding?.filterScrollView?.visible()
        }

        if (searchResult != null) {
            if (productFilter!!.filters.maxPrice == null && searchResult.facets.maxPrice > 0)
                maxPrice = 0
            if (searchResult.facets.minPrice > 0 && productFilter!!.filters.minPrice == null)
                minPrice = 0

            if (searchResult.facets.maxPrice != 0 && searchResult.facets.minPrice != 0 && minPrice == 0 && maxPrice == 0) {
                maxPrice = searchResult.facets.maxPrice
            }

            if (searchResult.facets.categories.isNotEmpty()) {
                this.searchResult = searchResult
                addFiltersToUi()
            }
        }
    }

    /**
     * Replaces the vendor filter and redraws the controls for the active tab.
     */
    override fun setVendorFilter(vendorFilter: VendorFilter?) {
        this.vendorFilter = vendorFilter
        updateUI()
    }

    /**
     * Collects the product count flow for the given filter, or for `productFilter` when none is
     * given, in `lifecycleScope`. The empty `catch` keeps an error from failing the coroutine.
     */
    internal fun getCountData(filter: ProductFilter? = null) {
        lifecycleScope.launch {
            productsViewModel
                .getProductSearchCount(
                    (filter ?: productFilter!!).gsonCopy(),
                    App.searchConfig.ads
                )
                .catch { }
                .collect { }
        }
    }

    /**
     * Stores the index and label, puts the sort into `vendorFilter` when it exists, and reloads
     * the vendor child.
     */
    override fun onVendorSortSelect(index: Int, sort: Sort?, title: String?) {
        selectedVendorSort = index
        binding?.sort?.text = title
        vendorFilter?.sort = sort

        goToFragmentAndUpdateUI(SearchTab.VENDOR, true, vendorFilter, null)
    }

    /**
     * Updates the label and, when a vendor filter exists, its province id and title, then reloads
     * the vendor child and records a tracking event. `province` must be non-null.
     */
    override fun onProvinceVendorFilterApply(province: Province?) {
        selectedProvinceId = province!!.id?.toInt()
        updateProvinceViews()
        if (vendorFilter != null) {
            vendorFilter!!.filters.provinces = selectedProvinceId!!
            vendorFilter!!.filters.provinces = selectedProvinceId!!
            vendorFilter!!.filters.provincesTitle = province.title
        }

        goToFragmentAndUpdateUI(SearchTab.VENDOR, true, vendorFilter, null)
        trackersViewModel.searchVendorChangeProvince(province.title)
    }

    /**
     * Hides the select-city row, then detaches and reattaches this fragment so its view is created
     * again; the work runs inside `tryCatch`.
     */
    override fun onCityApply(cities: Province) {
        tryCatch {
            binding?.layoutSelectCity?.visibility = View.GONE
            parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
        }
    }

    /**
     * Set only by `setVendorFilter`; stays null until the vendor child reports a filter.
     */
    internal var vendorFilter: VendorFilter? = null

    /**
     * Argument keys shared by the factory methods, `readBundle` and the filter actions that edit
     * `bundle`.
     */
    companion object {
        private const val QUERY = "q"
        private const val TAB = "tab"
        private const val CATEGORY_ID = "cat"
        private const val CATEGORY_ID2 = "categoryId"
        private const val FREE_SHIPPING = "freeShipping"
        private const val CITY = "city"
        private const val CITIES = "cities"
        private const val VIEW_TYPE = "view_type"
        private const val RATING = "rating"
        private const val SORT = "sort"
        private const val SORT_TITLE = "title"
        private const val SORT_INDEX = "index"
        private const val SORT_DIR = "dir"
        private const val SORT_FIELD = "field"
        private const val VENDOR_ID = "vendorId"
        private const val VENDOR_NAME = "vendorName"
        private const val TYPE = "type"
        private const val VENDOR_SCORE = "vendorScore"
        private const val TYPE_PRODUCT = "products"
        private const val TYPE_VENDOR = "vendors"
        private const val TYPE_USER = "users"
        private const val FROM_SEARCH = "from_search"
        private const val SHOW_TAB = "show_tabs"
        private const val VIDEO = "video"
        private const val DISCOUNT = "discount"
        private const val READY = "ready"

        /**
         * Picks the tab from `App.searchTab`. When that value matches none of the three branches,
         * TAB is not written and `readBundle` falls back to ordinal 0, PRODUCT.
         */
        fun newInstance(query: String?): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, query)

            when (App.searchTab) {
                ir.bratera.app.remotconfig.model.items.SearchTab.PRODUCT -> bundle.putInt(
                    TAB, SearchTab.PRODUCT.ordinal
                )
                ir.bratera.app.remotconfig.model.items.SearchTab.VENDOR -> bundle.putInt(
                    TAB, SearchTab.VENDOR.ordinal
                )
                ir.bratera.app.remotconfig.model.items.SearchTab.USER -> bundle.putInt(
                    TAB, SearchTab.USER.ordinal
                )
                else -> {}
            }
            bundle.putBoolean(FROM_SEARCH, true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens a category with an empty query and no tabs shown.
         */
        fun newInstance(catId: Int, activeTab: SearchTab): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, catId.toString())
            bundle.putString(QUERY, "")
            bundle.putInt(TAB, activeTab.ordinal)
            bundle.putBoolean(FROM_SEARCH, true)
            bundle.putBoolean(SHOW_TAB, false)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as the category variant, but with a query and tabs shown.
         */
        fun newInstance(catId: Int, activeTab: SearchTab, query: String?): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, catId.toString())
            bundle.putString(QUERY, query)
            bundle.putInt(TAB, activeTab.ordinal)
            bundle.putBoolean(FROM_SEARCH, true)
            bundle.putBoolean(SHOW_TAB, true)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(query: String?, activeTab: SearchTab): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, query)
            bundle.putInt(TAB, activeTab.ordinal)
            bundle.putBoolean(FROM_SEARCH, true)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens product search with an empty query and the vendor's id and name as arguments.
         */
        fun newInstance(vendorId: String?, vendorName: String?): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, "")
            bundle.putString(VENDOR_ID, vendorId)
            bundle.putString(VENDOR_NAME, vendorName)
            bundle.putInt(TAB, SearchTab.PRODUCT.ordinal)
            bundle.putBoolean(SHOW_TAB, false)

            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            vendorId: String?,
            vendorName: String?,
            isNotFromVendor: Boolean?
        ): BaseFragment {
            val fragment = SearchTabFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, "")
            bundle.putString(VENDOR_ID, vendorId)
            bundle.putString(VENDOR_NAME, vendorName)
            bundle.putInt(TAB, SearchTab.PRODUCT.ordinal)
            bundle.putBoolean(SHOW_TAB, false)
            bundle.putBoolean("isNotFromVendor", isNotFromVendor!!)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reuses and edits the given bundle as the arguments. TYPE maps to a tab, with null or
         * unknown values giving PRODUCT. A missing QUERY becomes "". A SORT key is parsed with
         * `toInt`, which throws on non-numeric text, and expanded through `SortProductFactory`
         * into the index, title, direction and field keys.
         */
        fun newInstance(bundle: Bundle): BaseFragment {
            val fragment = SearchTabFragment()

            val type = bundle.getString(TYPE)
            val tab: SearchTab = when (type) {
                TYPE_USER -> SearchTab.USER
                TYPE_VENDOR -> SearchTab.VENDOR
                TYPE_PRODUCT -> SearchTab.PRODUCT
                null -> SearchTab.PRODUCT
                else -> SearchTab.PRODUCT
            }

            if (bundle.getString(QUERY) == null)
                bundle.putString(QUERY, "")

            if (bundle.containsKey(VENDOR_SCORE))
                // The value is stored as a boolean here.
                // Only the string "true" becomes true; anything else becomes false.
                bundle.putBoolean(VENDOR_SCORE, bundle.get(VENDOR_SCORE) == "true")

            if (bundle.containsKey(SORT)) {
                fragment.selectedProductSort =
                    bundle.getString(SORT)!!.toInt()
                SortProductFactory.createProductSortByKey(fragment.selectedProductSort)
                    ?.let {
                        bundle.run {
                            putInt(SORT_INDEX, it.index)
                            putString(SORT_TITLE, it.title)
                            putString(SORT_DIR, it.dir)
                            putString(SORT_FIELD, it.field)
                        }
                    }
            }

            bundle.apply {
                putBoolean(FROM_SEARCH, true)
                putInt(TAB, tab.ordinal)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
