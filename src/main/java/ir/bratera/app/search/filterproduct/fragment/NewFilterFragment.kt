/*
 * Runs the product search filter screen. It unpacks price bounds, provinces, categories, tags, an
 * applied ProductFilter and the chosen-filter state from its arguments, then redraws each sub-view
 * from that state. Sub-views and the picker fragments it pushes call back through the listener
 * interfaces. Change callbacks copy the choice into selectedFilters, write it into bundleFilter
 * and ask for a new result count; apply callbacks click the apply button instead. selectedFilters
 * holds the chosen objects for display, bundleFilter holds the ids and flags that go to the view
 * model and to FilterListener, and the setSelected methods copy the first into the second.
 */
package ir.bratera.app.search.filterproduct.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.FragmentFilterNewBinding
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import ir.bratera.app.search.filterproduct.callback.FilterItemListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.FilterCategoryCallback
import ir.bratera.app.search.filterproduct.customview.category.view.fragment.NewFilterCategoryFragment
import ir.bratera.app.search.filterproduct.customview.category.view.fragment.model.FilterCategory
import ir.bratera.app.search.filterproduct.customview.city.view.fragment.ChooseCityFragment
import ir.bratera.app.search.filterproduct.customview.price.PriceFilterFragment
import ir.bratera.app.search.filterproduct.customview.rate.Rate
import ir.bratera.app.search.filterproduct.customview.rate.RateListener
import ir.bratera.app.search.filterproduct.customview.rate.fragment.RateFilterFragment
import ir.bratera.app.search.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.search.filterproduct.customview.tag.view.fragment.TagFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.search2.products.domain.entity.SearchProductSelectedFilters
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate.RateScore as ViewRateScore

@AndroidEntryPoint
class NewFilterFragment : Hilt_NewFilterFragment(), FilterItemListener,
    ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener,
    FilterCategoryCallback, ChooseCityFragment.ChooseCityListener, TagListener, RateListener {
    /**
     * Kept across view recreation; onCreateView only inflates when it is null, so a pushed picker
     * coming back reuses the same view tree.
     */
    private var binding: FragmentFilterNewBinding? = null

    /**
     * Bounds passed in through newInstance; the price view shows its default state when the
     * filter's bounds equal these.
     */
    private var minPrice = 0
    private var maxPrice = 0
    private var provinces: ArrayList<Province>? = null
    private var categories: ArrayList<Category>? = null
    private var tagArrayList: ArrayList<Tag>? = null
    /**
     * Filter sent for counting and to the listener. initUI replaces null with an empty
     * ProductFilter, and many methods dereference it with !!, so they rely on initUI having run
     * first.
     */
    private var bundleFilter: ProductFilter? = null
    private var selectedFilters = SearchProductSelectedFilters()

    /**
     * Set by onPriceClicked and read by hasFilter for the price picker's chosen min and max; null
     * until the price picker opens.
     */
    private var priceFragment: PriceFilterFragment? = null
    /**
     * Of these flags, setSelectedSwitchs writes only free shipping, top seller and warehouse into
     * bundleFilter.
     */
    private var isTopSeller = false
    private var isFreeShippingActive = false
    private var isExistActive = true
    private var isDiscountActive = false
    private var isPreparedActive = false
    private var isVideoActive = false
    private var isCityActive = false
    private var isWarehousActive = false

    /**
     * Scoped to this fragment and created on first use.
     */
    private val trackersViewModel by lazy { ViewModelProvider(this)[TrackersViewModel::class.java] }
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    private val productsViewModel by lazy { ViewModelProvider(this)[ProductsViewModel::class.java] }

    /**
     * Built once from two stored values and cached; null when either value is missing. The id is
     * parsed with toLong, so a stored id that is not a number throws on first access.
     */
    private val userCityId: Province? by lazy {
        if (userViewModel.readData("userCityId") != null && userViewModel.readData("userCityTitle") != null) {
            Province(
                userViewModel.readData("userCityId")!!.toLong(),
                userViewModel.readData("userCityTitle")
            )
        } else {
            null
        }
    }

    private var listener: FilterListener? = null
    /**
     * A Rate with no rateState means no rating is chosen.
     */
    private var rate = Rate()

    companion object {
        private const val MIN_PRICE = "min_price"
        private const val MAX_PRICE = "max_price"
        private const val PROVINCE = "province"
        private const val CATEGORY = "category"
        private const val FILTER = "filter"
        private const val TAGS = "tags"
        private const val SELECTED_FILTERS = "selectedFilters"
        // Sent as deploymentLocation when the warehouse flag is on, otherwise null.
        private const val WAREHAUSE_ID = 3018

        @JvmStatic
        fun newInstance(
            minPrice: Int,
            maxPrice: Int,
            provinces: ArrayList<Province>,
            categories: ArrayList<Category>,
            tagArrayList: ArrayList<Tag>,
            appliedFilter: ProductFilter,
            selectedFilters: SearchProductSelectedFilters
        ): NewFilterFragment {
            val newFilterFragment = NewFilterFragment()
            val bundle = Bundle()
            bundle.putInt(MIN_PRICE, minPrice)
            bundle.putInt(MAX_PRICE, maxPrice)
            bundle.putSerializable(PROVINCE, provinces)
            bundle.putSerializable(CATEGORY, categories)
            bundle.putSerializable(TAGS, tagArrayList)
            bundle.putSerializable(FILTER, appliedFilter.deepCopy())
            bundle.putSerializable(SELECTED_FILTERS, selectedFilters.deepCopy())
            newFilterFragment.arguments = bundle
            return newFilterFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding?.root == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_filter_new,
                container,
                false
            )
        }
        // Set on the BaseFragment field each time the view is returned.
        responsibleTeam = Team.ALGORITHM
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so the fields are reassigned from the arguments each time.
        arguments?.apply {
            getInt(MIN_PRICE).let {
                minPrice = it
            }

            getInt(MAX_PRICE).let {
                maxPrice = it
            }

            (getSerializable(PROVINCE))?.let {
                // Unchecked cast: anything other than an ArrayList under this key would throw
                // ClassCastException.
                provinces = it as ArrayList<Province>
            }

            (getSerializable(CATEGORY))?.let {
                categories = it as ArrayList<Category>
            }

            (getSerializable(TAGS))?.let {
                tagArrayList = it as ArrayList<Tag>
            }

            getSerializable(FILTER)?.let {
                bundleFilter = it as ProductFilter
            }

            getSerializable(SELECTED_FILTERS)?.let {
                selectedFilters = it as SearchProductSelectedFilters
            }

        }
        fragmentNavigation.setBackVisibility(false)
        fragmentNavigation.setSearchVisibility(true, "")
        trackersViewModel.onFilterProductVisited()
        // Deferred until after layout. Listeners are attached before initUI so the views can call
        // back, and getCountData runs last so the count reflects the state that initUI and
        // initSelectedCities set.
        view.post {
            binding?.fragmentFilterCategoryView?.setListener(this)
            binding?.fragmentFilterTagView?.setListener(this)
            binding?.fragmentFilterCityView?.setListener(this)
            binding?.fragmentFilterSwitchView?.setListener(this)
            binding?.fragmentFilterRateView?.setListener(this)
            binding?.fragmentFilterPriceView2?.setListener(this)
            initUI()
            initClickListener()
            initSelectedCities()
            getCountData()
        }
    }

    /**
     * Marks each child city in the provinces tree whose id matches a selected city, and opens its
     * parent, so the city picker shows the selection. Only children are compared, and earlier
     * flags are never cleared. Example: selected id 5 lying under province 1 sets province 1
     * isOpen and child 5 isSelected.
     */
    private fun initSelectedCities() {
        if (selectedFilters.cities.isNotEmpty()) {
            for (province in selectedFilters.cities) {
                provinces?.let { cities ->
                    for (provincePosition in cities) {
                        if (provincePosition.children.isNotEmpty()) {
                            for (cityPosition in provincePosition.children) {
                                if (cityPosition.id == province.id) {
                                    provincePosition.isOpen = true
                                    cityPosition.isSelected = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the switch flags into bundleFilter first, so the count matches the switches. It shows
     * the footer only when hasFilter is true and collects the count flow in the view lifecycle. On
     * SUCCESS the button label is updated and a sticky event is posted, so subscribers that
     * register later still get the latest count. Other statuses are ignored.
     */
    private fun getCountData() {
        setSelectedSwitchs()
        binding?.footer?.visibility = if (hasFilter()) View.VISIBLE else View.GONE
        lifecycleScope.launch {
            productsViewModel.getProductSearchCount(
                bundleFilter!!,
                App.searchConfig.ads
            ).catch {
                // A failed count request leaves the current count as it is
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        updateResultCount(it.data!!)
                        EventBus.getDefault().postSticky(SearchResultCountNotifier(it.data!!))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * True as soon as any single condition holds: vendor score, free shipping, the user's city in
     * the request, a selection reported by a view, a non-empty selection list, or a price bound
     * other than -1 on the price picker. Example: only freeShipping true makes the AND chain
     * false, so the result is true and the footer shows.
     */
    private fun hasFilter(): Boolean {
        return !(bundleFilter?.filters?.vendorScore != true &&
                bundleFilter?.filters?.freeShipping != true &&
                bundleFilter?.filters?.cities?.filter { it.toLong() == userCityId?.id }.isNullOrEmpty() &&
                binding?.fragmentFilterTagView?.hasTag() != true && selectedFilters.named_tags.isEmpty() &&
                binding?.fragmentFilterCategoryView?.hasCategory() != true && selectedFilters.categories.isEmpty() &&
                binding?.fragmentFilterRateView?.hasRate() != true && selectedFilters.named_tags.isEmpty() &&
                binding?.fragmentFilterCityView?.hasCity() != true && selectedFilters.cities.isEmpty() &&
                binding?.fragmentFilterPriceView2?.hasPrice() != true && (priceFragment?.selectMaxPrice ?: -1) == -1 && (priceFragment?.selectMinPrice ?: -1) == -1)
    }

    private fun initClickListener() {
        binding?.apply {
            toolbarFilterBackImageView.setOnClickListener {
                fragmentNavigation.popFragment()
            }

            // Restores every choice to its start value. It then pops and reports the reset filter,
            // without the apply path.
            toolbarDefaultTextView.setOnClickListener {
                trackersViewModel.onFilterProductApplyDefaultClicked()

                // bundleFilter is set to null before initUI so that initUI builds a new
                // ProductFilter. The price bounds are cleared on that new filter afterwards.
                selectedFilters = SearchProductSelectedFilters()
                bundleFilter = null
                selectedFilters.categories = arrayListOf()
                selectedFilters.named_tags = arrayListOf()
                selectedFilters.cities = arrayListOf()

                rate = Rate()

                isFreeShippingActive = false
                isWarehousActive = false
                isExistActive = true
                isPreparedActive = false
                isDiscountActive = false
                isVideoActive = false
                isCityActive = false


                initUI()
                bundleFilter?.filters?.minPrice = null
                bundleFilter?.filters?.maxPrice = null
                fragmentNavigation.popFragment()
                listener?.applyFilters(bundleFilter)
            }

            // Pops this screen first, then rebuilds each part of bundleFilter from
            // selectedFilters, rate and the switch flags, and hands it to the listener. Each
            // setSelected method empties its list before refilling it, so ids that are no longer
            // chosen are dropped.
            fragmentFilterApplyButton.setOnClickListener {
                trackersViewModel.onFilterProductApplyClicked()

                fragmentNavigation.popFragment()

                setSelectedCategory()
                setSelectedProvincesAndUserCity()
                setSelectedTag()
                setSelectedRating()
                setSelectedSwitchs()

                listener?.applyFilters(bundleFilter)
            }
        }
    }

    /**
     * The null check must come first, because setPriceViewUI dereferences bundleFilter with !!.
     */
    private fun initUI() {
        if (bundleFilter == null) bundleFilter = ProductFilter()

        setPriceViewUI()
        setCategoryViewUI()
        setCityViewUI()
        setRatingViewUI()
        setTagViewUI()
        setSwitchUI()
    }

    /**
     * Replaces everything after the last comma with ",000"; for example "12,345,678" becomes
     * "12,345,000". A string without a comma is returned unchanged.
     */
    private fun round(string: String): String {
        var result = string
        if (string.lastIndexOf(",") != -1) {
            result = string.substring(0, string.lastIndexOf(",")) + ",000"
        }
        return result
    }

    /**
     * Only the first selected category is displayed.
     */
    private fun setCategoryViewUI() {
        if (selectedFilters.categories != null && selectedFilters.categories.isNotEmpty()) {
            binding?.fragmentFilterCategoryView?.setCategory(selectedFilters.categories[0])
        } else {
            binding?.fragmentFilterCategoryView?.setWholeCategories()
        }
    }

    /**
     * An empty selection also clears the city flag.
     */
    private fun setCityViewUI() {
        if (selectedFilters.cities != null && selectedFilters.cities.isNotEmpty()) {
            binding?.fragmentFilterCityView?.setCities(selectedFilters.cities)
        } else {
            binding?.fragmentFilterCityView?.setDefaultCities()
            isCityActive = false
        }
    }

    /**
     * Falls back to the screen bounds when the filter has none. Example: bounds 0 and 1000, filter
     * min 200 and max null give 200 and 1000, which differ from the bounds, so setNumberText(200f,
     * 1000f) is called.
     */
    private fun setPriceViewUI() {
        val min: Int = bundleFilter!!.filters.minPrice ?: minPrice
        val max: Int = bundleFilter!!.filters.maxPrice ?: maxPrice
        if (min == minPrice && max == maxPrice) {
            binding?.fragmentFilterPriceView2?.setDefault()
        } else {
            binding?.fragmentFilterPriceView2?.setNumberText(min.toFloat(), max.toFloat())
        }
    }

    /**
     * Three cases. If the filter has a minRating but no rate is chosen yet, the matching view Rate
     * is looked up; it must exist because of the !!. Its score is then converted between the two
     * RateScore enums by constant name, so both enums need the same names. If a rate is already
     * chosen, it is shown. Otherwise the label is hidden.
     */
    private fun setRatingViewUI() {
        if (bundleFilter?.filters?.minRating != null && rate.rateState == null) {
            rate = bundleFilter?.filters?.minRating?.let {
                binding?.fragmentFilterRateView?.findRateByMinRating(it)
            }!!.let { Rate(it.id, it.isChecked, it.rateState?.let { s -> Rate.RateScore.valueOf(s.name) }) }
            binding?.fragmentFilterRateView?.setRate(ViewRateScore.valueOf(rate.rateState!!.name))
        } else if (rate.rateState != null) {
            binding?.fragmentFilterRateView?.setRate(ViewRateScore.valueOf(rate.rateState!!.name))
        } else {
            binding?.fragmentFilterRateView?.hideFiltersNameTextView()
        }
    }

    private fun setSelectedCategory() {
        // Category ids are Long and are narrowed with toInt.
        bundleFilter?.filters?.categories = arrayListOf()
        if (selectedFilters.categories != null && selectedFilters.categories.isNotEmpty()) {
            for (category in selectedFilters.categories) {
                bundleFilter?.filters?.categories?.add(category.id.toInt())
            }
        }
    }

    private fun setSelectedProvincesAndUserCity() {
        // Cities whose id is null are skipped.
        bundleFilter?.filters?.cities = arrayListOf()
        if (selectedFilters.cities != null && selectedFilters.cities.isNotEmpty()) {
            for (city in selectedFilters.cities) {
                city.id?.toInt()?.let { bundleFilter?.filters?.cities?.add(it) }
            }
        }
    }

    private fun setSelectedRating() {
        // Stores the enum's ordinal, so the value depends on declaration order; it is null when no
        // state is set.
        bundleFilter?.filters!!.minRating = rate.rateState?.ordinal
    }

    private fun setSelectedSwitchs() {
        bundleFilter?.filters!!.freeShipping = isFreeShippingActive
        bundleFilter?.filters!!.vendorScore = isTopSeller
        bundleFilter?.filters!!.deploymentLocation =
            if (isWarehousActive) WAREHAUSE_ID else null
    }

    private fun setSelectedTag() {
        // Tag ids are written only when tagArrayList is non-empty. When tags are selected,
        // tagArrayList must not be null, because the safe call's result is forced with !!.
        bundleFilter!!.filters.namedTags = arrayListOf()
        if (selectedFilters.named_tags != null && selectedFilters.named_tags.isNotEmpty() && tagArrayList?.isNotEmpty()!!) {
            for (tag in selectedFilters.named_tags) {
                bundleFilter!!.filters.namedTags.add(tag.id?.toInt()!!)
            }
        } else {
            bundleFilter!!.filters.namedTags = arrayListOf()
        }
    }

    private fun setSwitchUI() {
        // The city switch is set on if any selected city is the user's city. It is set off only
        // when no city is selected.
        isFreeShippingActive = bundleFilter?.filters?.freeShipping == true
        binding?.fragmentFilterSwitchView?.setFreeCheck(isFreeShippingActive)
        if (selectedFilters.cities.isNotEmpty()) {
            for (city in selectedFilters.cities) {
                if (userCityId?.id == city.id) {
                    binding?.fragmentFilterSwitchView?.setCityCheck(true)
                }
            }
        } else {
            binding?.fragmentFilterSwitchView?.setCityCheck(false)
        }
        isTopSeller = bundleFilter?.filters?.vendorScore == true
        binding?.fragmentFilterSwitchView?.setTopSellerCheck(isTopSeller)
    }

    /**
     * Marks the matching entries in tagArrayList as checked, so the tag picker opens with them
     * ticked.
     */
    private fun setTagViewUI() {
        if (selectedFilters.named_tags != null && selectedFilters.named_tags.isNotEmpty()) {
            for (tag in selectedFilters.named_tags) {
                tagArrayList?.let {
                    for (tagPosition in it) {
                        if (tag.id == tagPosition.id) {
                            tagPosition.isChecked = true
                        }
                    }
                }
            }
            binding?.fragmentFilterTagView?.setTags(selectedFilters.named_tags)
        } else {
            binding?.fragmentFilterTagView?.hideFiltersNameTextView()
        }
    }

    /**
     * Without a listener, applying only closes the screen.
     */
    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    interface FilterListener {
        fun applyFilters(filters: ProductFilter?)
    }

    override fun onCategoryClicked() {
        trackersViewModel.openFilterHandler("OpenFilterCategoryClicked")
        // Opens the category picker with the full tree and the current selection; its results come
        // back through FilterCategoryCallback.
        NewFilterCategoryFragment.newInstance(
            FilterCategory(this.categories), selectedFilters.categories
        ).apply {
            setCallback(this@NewFilterFragment)
            fragmentNavigation?.pushFragment(this)
        }
    }

    /**
     * Holds at most one category. It redraws, then reuses the apply button's path to close the
     * screen and report.
     */
    override fun onCategoryApplyClicked(category: Category?) {
        selectedFilters.categories = arrayListOf()
        if (category != null)
            selectedFilters.categories.add(category)

        initUI()

        trackersViewModel.onFilterProductSelectedCategoryChanged(category)

        binding?.fragmentFilterApplyButton?.performClick()
    }

    /**
     * Updates the request and the count without redrawing or leaving the screen.
     */
    override fun onCategoryChange(category: Category?) {
        selectedFilters.categories = arrayListOf()
        if (category != null)
            selectedFilters.categories.add(category)

        trackersViewModel.onFilterProductSelectedCategoryChanged(category)

        setSelectedCategory()
        getCountData()
    }

    override fun onClearCategory() {
        trackersViewModel.clearFilterHandler("ClearFilterCategoryClicked")

        selectedFilters.categories = arrayListOf()

        initUI()
        setSelectedCategory()
        getCountData()
    }

    override fun onCityClicked() {
        trackersViewModel.openFilterHandler("OpenFilterCityClicked")
        // The picker gets the same provinces list that initSelectedCities marked.
        val bottomSheet = ChooseCityFragment.newInstance(provinces)
        bottomSheet.setListener(this)
        fragmentNavigation.pushFragment(bottomSheet)
    }

    /**
     * The list is emptied first, so onCitySwitchClicked works on an empty list and also refreshes
     * the count. The assignment below then replaces it with the picker's list, and that list
     * decides the final selection.
     */
    override fun onCityApplyClicked(cities: ArrayList<Province>) {
        selectedFilters.cities = arrayListOf()

        if (cities.isEmpty()) onCitySwitchClicked(false)
        else {
            userCityId?.apply {
                for (city in cities) {
                    if (city.id == this.id)
                        onCitySwitchClicked(true)
                }
            }
        }

        selectedFilters.cities = cities

        initUI()

        trackersViewModel.onFilterProductSelectedCitiesChanged(cities)

        binding?.fragmentFilterApplyButton?.performClick()
    }

    /**
     * cities must not be null because of the !!.
     */
    override fun onCityChange(cities: ArrayList<Province>?) {
        selectedFilters.cities = arrayListOf()

        if (cities!!.isEmpty()) onCitySwitchClicked(false)
        else {
            userCityId?.apply {
                for (city in cities) {
                    if (city.id == this.id)
                        onCitySwitchClicked(true)
                }
            }
        }

        selectedFilters.cities = cities

        initUI()

        trackersViewModel.onFilterProductSelectedCitiesChanged(cities)

        setSelectedProvincesAndUserCity()
        getCountData()
    }

    override fun onClearCity() {
        trackersViewModel.clearFilterHandler("ClearFilterCityClicked")

        selectedFilters.cities = arrayListOf()

        initUI()
        setSelectedProvincesAndUserCity()
        getCountData()
    }

    /**
     * An unchecked rate becomes a Rate with RateScore.NONE, not one with a null rateState.
     */
    override fun onRateChange(rate: Rate) {
        if (rate.isChecked) {
            this.rate = rate
            trackersViewModel.onFilterProductSelectedRateChanged(rate)
        } else {
            this.rate = Rate(0, false, Rate.RateScore.NONE)
        }
        setSelectedRating()
        getCountData()

    }

    override fun onRateApplyClicked(rate: Rate) {
        if (rate.isChecked) {
            this.rate = rate
            trackersViewModel.onFilterProductSelectedRateChanged(rate)
        } else {
            this.rate = Rate(0, false, Rate.RateScore.NONE)
        }
        binding?.fragmentFilterApplyButton?.performClick()
    }

    override fun onRateClicked() {
        trackersViewModel.openFilterHandler("OpenFilterRateClicked")
        // Opens the picker with the current rate so it can show it as chosen.
        RateFilterFragment.newInstance(rate).apply {
            setRateListener(this@NewFilterFragment)
            fragmentNavigation.pushFragment(this)
        }
    }

    override fun onClearRate() {
        trackersViewModel.clearFilterHandler("ClearFilterRateClicked")

        rate = Rate(0, false, Rate.RateScore.NONE)

        initUI()
        setSelectedRating()
        getCountData()
    }

    override fun onTagChange(namedTags: ArrayList<Tag>) {
        selectedFilters.named_tags = namedTags

        binding?.fragmentFilterTagView?.setTags(namedTags)

        trackersViewModel.onFilterProductSelectedTagChanged(namedTags)

        setSelectedTag()
        getCountData()
    }

    override fun onTagApplyClicked(namedTags: ArrayList<Tag>) {
        selectedFilters.named_tags = namedTags

        binding?.fragmentFilterTagView?.setTags(namedTags)

        trackersViewModel.onFilterProductSelectedTagChanged(namedTags)

        binding?.fragmentFilterApplyButton?.performClick()
    }

    override fun onTagClicked() {
        trackersViewModel.openFilterHandler("OpenFilterTagClicked")
        // When tagArrayList is null, no fragment is built and null is passed to pushFragment.
        val fragment = tagArrayList?.let { TagFilterFragment.newInstance(it) }
        fragment?.setTagListener(this@NewFilterFragment)
        fragmentNavigation?.pushFragment(fragment)
    }

    override fun onClearTag() {
        trackersViewModel.clearFilterHandler("ClearFilterTagClicked")

        selectedFilters.named_tags = arrayListOf()

        // Unticks every tag so the picker reopens empty.
        tagArrayList?.let {
            for (tagPosition in it) {
                tagPosition.isChecked = false
            }
        }

        initUI()
        setSelectedTag()
        getCountData()
    }

    /**
     * The price picker reports to this screen's listener directly, without the apply button: it
     * pops this screen and forwards its own filter. The instance is kept so hasFilter can read its
     * chosen bounds.
     */
    override fun onPriceClicked() {
        priceFragment =
            PriceFilterFragment.newInstance(minPrice, maxPrice, bundleFilter!!).apply {
                this?.setListener(object : FilterListener {
                    override fun applyFilters(filters: ProductFilter?) {
                        fragmentNavigation.popFragment()
                        listener?.applyFilters(filters)
                    }
                })
            }
        fragmentNavigation.pushFragment(priceFragment)
    }


    /**
     * When turned on, it adds the user's city to both the selection and the request, unless it is
     * already selected. When turned off, it removes every entry with that id from both, using
     * iterator remove so the lists can change during the loop; this is wrapped in tryCatch. Either
     * way the count is refreshed.
     */
    override fun onCitySwitchClicked(isCheck: Boolean) {
        isCityActive = isCheck
        if (isCheck) {
            var isActive = false
            selectedFilters.cities.iterator().forEach {
                if (it.id == userCityId?.id) isActive = true
            }
            if (!isActive) {
                userCityId?.let {
                    selectedFilters.cities.add(it)
                    bundleFilter?.filters?.cities?.add(userCityId?.id!!.toInt())
                }
            }
            trackersViewModel.onFilterProductUserCitySelected()
        } else {
            tryCatch {
                selectedFilters.cities.iterator().let { cityIterates ->
                    while (cityIterates.hasNext()) {
                        if (cityIterates.next().id == userCityId?.id) cityIterates.remove()
                    }
                }
                bundleFilter?.filters?.cities?.iterator()?.let { cities ->
                    while (cities.hasNext()) {
                        if (userCityId?.id == cities.next().toLong()) cities.remove()
                    }
                }
            }
            trackersViewModel.onFilterProductUserCityNotSelected()
        }
        getCountData()
    }

    /**
     * Only the flag changes here; setSelectedSwitchs, called from getCountData, copies it into
     * bundleFilter.
     */
    override fun onFreeShippingSwitchClicked(isCheck: Boolean) {
        isFreeShippingActive = isCheck
        trackersViewModel.searchFilterFreeShipping(isCheck)
        getCountData()
    }

    override fun onTopSellerSwitchClicked(isCheck: Boolean) {
        isTopSeller = isCheck
        getCountData()
    }

    /**
     * The count is placed into the apply button's fixed label.
     */
    fun updateResultCount(count: Int) {
        binding?.fragmentFilterApplyButton?.text = "مشاهده $count محصول"
    }
}
