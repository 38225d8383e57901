/*
 * Runs a product filter screen. It reads price bounds, provinces, categories, tags, a copy of the
 * applied ProductFilter and the selection state from its arguments, draws each filter section from
 * that state, and asks for a new result count whenever a choice changes. Child screens for
 * category, city, tag, rate and price are pushed with this fragment as their callback. Their
 * change callbacks update selectedFilters, copy it into bundleFilter and refresh the count, while
 * their apply callbacks also press the apply button. Apply copies every selection into
 * bundleFilter and hands it to the FilterListener.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.fragment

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
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.databinding.FragmentFilterNewBinding
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProductSelectedFilters
import ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.FilterCategoryCallback
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment.NewFilterCategoryFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment.model.FilterCategory
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.fragment.ChooseCityFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.RateListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.fragment.RateFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.fragment.TagFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements the callbacks of every section view and child screen, so all of them report back to
 * this one fragment, which holds the single copy of the filter state.
 */
@AndroidEntryPoint
class NewFilterFragment : Hilt_NewFilterFragment(), FilterItemListener,
    FilterCategoryCallback, ChooseCityFragment.ChooseCityListener,
    TagListener,
    RateListener {

    /**
     * Kept across view recreation so onCreateView can reuse the same views when the user returns
     * from a child screen.
     */
    private var binding: FragmentFilterNewBinding? = null
    /**
     * Bounds read from the arguments. setPriceViewUI uses them as defaults when the filter has no
     * bound of its own, and onPriceClicked passes them to the price screen.
     */
    private var maxPrice: Int = 0
    private var minPrice: Int = 0
    /**
     * Held after onPriceClicked so hasFilter can read the bounds the price screen selected. It
     * stays null until the price screen is opened.
     */
    private var priceFragment: PriceFilterFragment? = null

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }
    private val productsViewModel: ProductsViewModel by lazy {
        ViewModelProvider(this).get(ProductsViewModel::class.java)
    }
    /**
     * Built once from two stored user values and null unless both exist. The id is parsed with
     * toInt, so a non-numeric stored id throws on first access.
     */
    private val userCityId: Province? by lazy {
        if (userViewModel.readUserData("userCityId") != null && userViewModel.readUserData(
                "userCityTitle"
            ) != null
        ) {
            Province(
                userViewModel.readUserData("userCityId")!!.toInt(),
                userViewModel.readUserData("userCityTitle")
            )
        } else null
    }

    /**
     * Receives the outgoing filter on apply, on reset, and from the price screen.
     */
    private var listener: FilterListener? = null
    private var provinces: ArrayList<Province>? = null
    /**
     * A null rateState means no rating is chosen, and setRatingViewUI relies on that.
     */
    private var rate = Rate()
    private var categories: ArrayList<Category>? = null
    private var tagArrayList: ArrayList<Tag>? = null
    /**
     * The filter that is sent out. It starts from the FILTER argument, and initUI replaces it with
     * a new ProductFilter when it is null.
     */
    private var bundleFilter: ProductFilter? = null
    /**
     * Switch state. setSelectedSwitchs copies only the free shipping, top seller and warehouse
     * flags into bundleFilter.
     */
    private var isDiscountActive: Boolean = false
    private var isExistActive: Boolean = true
    private var isPreparedActive: Boolean = false
    private var isVideoActive: Boolean = false
    private var isCityActive: Boolean = false
    private var isFreeShippingActive: Boolean = false
    private var isWarehousActive: Boolean = false
    private var isTopSeller: Boolean = false
    /**
     * The picked objects (categories, tags, cities). The id lists in bundleFilter are rebuilt from
     * them by the setSelected* methods.
     */
    private var selectedFilters: SearchProductSelectedFilters = SearchProductSelectedFilters()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when there is no binding yet. Otherwise the existing root is returned, so
        // section state survives a return from a child screen.
        binding?.root ?: DataBindingUtil.inflate<FragmentFilterNewBinding>(
            inflater, R.layout.fragment_filter_new, container, false
        ).also {
            binding = it
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt yields 0 when a key is missing, so 0 becomes the default price bound.
        arguments?.apply {
            minPrice = getInt(MIN_PRICE)
        }
        arguments?.apply {
            maxPrice = getInt(MAX_PRICE)
        }
        // The serialized argument lists are cast back without a type check. A wrong type would
        // fail only when the list elements are used.
        arguments?.getSerializable(PROVINCE)?.let {
            provinces = it as ArrayList<Province>
        }
        arguments?.getSerializable(CATEGORY)?.let {
            categories = it as ArrayList<Category>
        }
        arguments?.getSerializable(TAGS)?.let {
            tagArrayList = it as ArrayList<Tag>
        }

        arguments?.getSerializable(FILTER)?.let {
            bundleFilter = it as ProductFilter
        }

        arguments?.getSerializable(SELECTED_FILTERS)?.let {
            selectedFilters = it as SearchProductSelectedFilters
        }
        fragmentNavigation.setBackVisibility(false)
        fragmentNavigation.setSearchVisibility(true, "")
        // Deferred until the view is posted. Listeners are attached before initUI redraws the
        // sections. getCountData runs last because it dereferences bundleFilter, which initUI
        // guarantees exists.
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
     * Writes the switch flags into bundleFilter first, so the count query reflects them. It then
     * shows the footer only when hasFilter is true and collects the count flow. On SUCCESS it
     * updates the button and posts a sticky SearchResultCountNotifier, so EventBus subscribers
     * that register later still get the latest count. Errors and other statuses change nothing.
     */
    private fun getCountData(){
        setSelectedSwitchs()
        binding?.footer?.visibility = if(hasFilter()) View.VISIBLE else View.GONE
        lifecycleScope.launch {
            productsViewModel.getProductSearchCount(
                bundleFilter!!,
                App.searchConfig.ads
            )
                .catch {

                }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            updateResultCount(it.data!!)
                            EventBus.getDefault().postSticky(SearchResultCountNotifier(it.data!!))
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    // Decides whether the footer is shown
    private fun hasFilter() : Boolean {
        // Vendor score or free shipping alone counts as a filter.
        if(bundleFilter?.filters?.vendorScore == true) return true
        if(bundleFilter?.filters?.freeShipping == true) return true
        // If the filter's city list holds the user's own city id, the nested checks are skipped
        // and the method returns true. Otherwise each section view is asked in turn, and a
        // non-empty selection list also falls through to true. For example, with no view reporting
        // a choice but one selected category, the categories.isEmpty check fails and the method
        // returns true.
        if(bundleFilter?.filters?.cities?.filter { it == userCityId?.id }.isNullOrEmpty()) {
            if(binding?.fragmentFilterTagView?.hasTag() == true)
                return true
            if(selectedFilters.named_tags.isEmpty()){
                if(binding?.fragmentFilterCategoryView?.hasCategory() == true)
                    return true
                if(selectedFilters.categories.isEmpty()){
                    if(binding?.fragmentFilterRateView?.hasRate() == true)
                        return true
                    if(selectedFilters.named_tags.isEmpty()){
                        if(binding?.fragmentFilterCityView?.hasCity() == true)
                            return true
                        if(selectedFilters.cities.isEmpty()){
                            if(binding?.fragmentFilterPriceView2?.hasPrice() == true)
                                return true
                            // Either bound of the price screen at -1 counts as a filter. If the
                            // price screen was never opened, both comparisons are false.
                            if(priceFragment?.selectMaxPrice == -1 || priceFragment?.selectMinPrice == -1) return true
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Puts the count into the apply button label.
     */
    fun updateResultCount(count: Int) {
        binding?.fragmentFilterApplyButton?.text =
            "مشاهده $count محصول"
    }


    private fun initClickListener() {
        // Leaves without applying anything.
        binding?.toolbarFilterBackImageView?.setOnClickListener {
            fragmentNavigation.popFragment()
        }
        // Resets all selections and flags. bundleFilter is set to null so that initUI builds a
        // fresh ProductFilter and redraws every section empty. The price bounds are then cleared
        // on that new filter, and it is passed to the listener.
        binding?.toolbarDefaultTextView?.setOnClickListener {
            selectedFilters = SearchProductSelectedFilters()
            bundleFilter  = null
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
        // Rebuilds each id list of bundleFilter from selectedFilters, rate and the switch flags,
        // then passes it on. The pop comes first, but the copying still finishes in this handler
        // before the listener runs.
        binding?.fragmentFilterApplyButton?.setOnClickListener {
            fragmentNavigation.popFragment()
            setSelectedCategory()
            setSelectedProvincesAndUserCity()
            setSelectedTag()
            setSelectedRating()
            setSelectedSwitchs()

            listener?.applyFilters(bundleFilter)
        }

    }

    /**
     * The city switch is on only when the user's city is among the selected cities. For example,
     * selected [A, userCity] turns it on, and [] or [A] turns it off.
     */
    private fun setSwitchUI() {

        isFreeShippingActive = bundleFilter?.filters?.freeShipping == true
        binding?.fragmentFilterSwitchView?.setFreeCheck(isFreeShippingActive)
        if (selectedFilters.cities.isNotEmpty()) {
            binding?.fragmentFilterSwitchView?.setCityCheck(false)
            selectedFilters.cities.forEach {
                if (userCityId?.id == it.id) {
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
     * Requires bundleFilter and its filters to be non-null, because of the !! operators.
     * deploymentLocation gets WAREHAUSE_ID only while the warehouse flag is set and is cleared
     * otherwise.
     */
    private fun setSelectedSwitchs() {
        bundleFilter?.filters!!.freeShipping = isFreeShippingActive
        bundleFilter?.filters!!.vendorScore = isTopSeller
        bundleFilter?.filters!!.deploymentLocation = if (isWarehousActive) WAREHAUSE_ID else null
    }

    /**
     * Marks the items in tagArrayList whose id matches a selected tag as checked, so the tag
     * screen opens with them ticked. With no selection, the names text is hidden.
     */
    private fun setTagViewUI() {
        if (selectedFilters.named_tags.isNotEmpty()) {
            selectedFilters.named_tags.forEach { namedTag ->
                tagArrayList?.forEach {
                    if (namedTag.id == it.id) {
                        it.isChecked = true
                    }
                }
            }
            binding?.fragmentFilterTagView?.setTags(selectedFilters.named_tags)
        } else
            binding?.fragmentFilterTagView?.hideFiltersNameTextView()

    }


    /**
     * Rebuilds namedTags from the selected tags' ids using toInt. When the selection is non-empty,
     * tagArrayList must be non-null or the !! throws.
     */
    private fun setSelectedTag() {
        bundleFilter!!.filters.namedTags = ArrayList()
        if (selectedFilters.named_tags.isNotEmpty() && tagArrayList!!.isNotEmpty()) {
            selectedFilters.named_tags.forEach {
                bundleFilter!!.filters.namedTags.add(it.id!!.toInt())
            }
        } else
            bundleFilter!!.filters.namedTags = arrayListOf()
    }


    /**
     * Uses the filter's own bounds and falls back to the argument bounds. For example, with bounds
     * 0..500 and a filter of min null, max 300, the values are 0 and 300, so numbers are shown.
     * When both match the defaults, the default state is shown.
     */
    private fun setPriceViewUI() {

        val min = bundleFilter!!.filters.minPrice ?: minPrice
        val max = bundleFilter!!.filters.maxPrice ?: maxPrice

        if (min == minPrice && max == maxPrice) {
            binding?.fragmentFilterPriceView2?.setDefault()
        } else {
            binding?.fragmentFilterPriceView2?.setNumberText(
                min,
                max
            )
        }

    }

    /**
     * Three cases. If the filter has a minRating but no rate is chosen here, the matching Rate is
     * looked up from the view and adopted, and that lookup must return a Rate with a rateState. If
     * a rate is chosen, it is shown. Otherwise the names text is hidden.
     */
    private fun setRatingViewUI() {
        if (bundleFilter!!.filters.minRating != null && rate.rateState == null) {
            var ratingFinder =
                bundleFilter?.filters?.minRating?.let {
                    binding?.fragmentFilterRateView?.findRateByMinRating(
                        it.toInt()
                    )
                }
            rate = ratingFinder!!
            binding?.fragmentFilterRateView?.setRate(ratingFinder.rateState!!)
        } else if (rate.rateState != null) {
            binding?.fragmentFilterRateView?.setRate(rate.rateState!!)
        } else {
            binding?.fragmentFilterRateView?.hideFiltersNameTextView()
        }
    }

    /**
     * Stores the ordinal of rateState, and setRatingViewUI feeds minRating back to
     * findRateByMinRating. Both therefore treat the ordinal as the key. The value is null when no
     * rating is chosen.
     */
    private fun setSelectedRating() {
        bundleFilter?.filters!!.minRating = rate.rateState?.ordinal
    }

    /**
     * Creates bundleFilter before any section is drawn, because the price and rating methods
     * dereference it with !!.
     */
    private fun initUI() {
        if (bundleFilter == null) {
            bundleFilter = ProductFilter()
        }
        setPriceViewUI()
        setCategoryViewUI()
        setCityViewUI()
        setRatingViewUI()
        setTagViewUI()
        setSwitchUI()
    }

    /**
     * When no city is selected, the view returns to its default and the city flag is cleared.
     */
    private fun setCityViewUI() {
        if (selectedFilters.cities.isNotEmpty()) {
            binding?.fragmentFilterCityView?.setCities(selectedFilters.cities)
        } else {
            binding?.fragmentFilterCityView?.setDefaultCities()
            isCityActive = false
        }
    }

    /**
     * Only the first selected category is shown. The category callbacks here store at most one.
     */
    private fun setCategoryViewUI() {
        if (selectedFilters.categories.isNotEmpty()) {
            binding?.fragmentFilterCategoryView?.setCategory(selectedFilters.categories[0])
        } else {
            binding?.fragmentFilterCategoryView?.setWholeCategories()
        }

    }

    /**
     * Marks every province and city matching a selected city as open and selected. This changes
     * the provinces list that onCityClicked later hands to the city screen.
     */
    private fun initSelectedCities() {

        if (selectedFilters.cities.isNotEmpty()) {
            selectedFilters.cities.forEach { selectedItem ->
                provinces?.forEach { province ->
                    if (province.children.isNotEmpty()) {
                        province.children.forEach { city ->
                            if (city.id == selectedItem.id) {
                                province.isOpen = true
                                city.isSelected = true
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Rebuilds the city id list, skipping cities whose id is null.
     */
    private fun setSelectedProvincesAndUserCity() {
        bundleFilter?.filters?.cities = ArrayList()
        if (selectedFilters.cities.isNotEmpty()) {
            selectedFilters.cities.forEach {
                it.id?.let { it1 -> bundleFilter?.filters?.cities?.add(it1) }
            }
        }
    }

    /**
     * Rebuilds the category id list from the selected categories.
     */
    private fun setSelectedCategory() {
        bundleFilter?.filters?.categories = ArrayList()
        if (selectedFilters.categories.isNotEmpty()) {
            selectedFilters.categories.forEach {
                bundleFilter?.filters?.categories?.add(it.id)
            }
        }
    }

    private fun round(str: String): String {
        var s: String = str
        if (s.lastIndexOf(",") != -1) {
            s = s.substring(0, s.lastIndexOf(","))
            s += ",000"
        }
        return s
    }

    override fun onFreeShippingSwitchClicked(isCheck: Boolean) {
        isFreeShippingActive = isCheck
        getCountData()
    }

    /**
     * Argument keys shared by newInstance and onViewCreated.
     */
    companion object {
        private const val WAREHAUSE_ID = 3018
        private const val CATEGORY = "category"
        private const val PROVINCE = "province"
        private const val MIN_PRICE = "min_price"
        private const val MAX_PRICE = "max_price"
        private const val TAGS = "tags"
        private const val FILTER = "filter"
        private const val SELECTED_FILTERS = "selectedFilters"


        /**
         * Stores the applied filter and the selection through their deepCopy results. The
         * province, category and tag lists are stored directly.
         */
        @JvmStatic
        fun newInstance(
            minPrice:
            Int, maxPrice:
            Int, provinces:
            ArrayList<Province>,
            categories:
            ArrayList<Category>,
            tagArrayList:
            ArrayList<Tag>,
            appliedFilter:
            ProductFilter,
            selectedFilters: SearchProductSelectedFilters
        )
                : NewFilterFragment {
            val fragment = NewFilterFragment()
            val args = Bundle()
            args.run {
                putInt(MIN_PRICE, minPrice)
                putInt(MAX_PRICE, maxPrice)
                putSerializable(PROVINCE, provinces)
                putSerializable(CATEGORY, categories)
                putSerializable(TAGS, tagArrayList)
                putSerializable(FILTER, appliedFilter.deepCopy())
                putSerializable(SELECTED_FILTERS, selectedFilters.deepCopy())
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCategoryClicked() {
        // Opens the category screen with the current selection so it can mark it.
        val fragment = NewFilterCategoryFragment.newInstance(FilterCategory(categories), selectedFilters.categories)
        fragment.setCallback(this@NewFilterFragment)
        fragmentNavigation?.pushFragment(fragment)
    }

    override fun onCityClicked() {
        // Passes the provinces that initSelectedCities marked as open and selected.
        val fragment = ChooseCityFragment.newInstance(provinces)
        fragment.setListener(this)
        fragmentNavigation.pushFragment(fragment)
    }

    override fun onTagClicked() {
        // When tagArrayList is null, no fragment is built and pushFragment receives null.
        val fragment = tagArrayList?.let { TagFilterFragment.newInstance(it) }
        fragment?.setTagListener(this)
        fragmentNavigation?.pushFragment(fragment)
    }

    /**
     * The selection is emptied first, so onCitySwitchClicked works on an empty list. An empty
     * result turns the city switch off, and a result containing the user's city turns it on. The
     * incoming list then replaces the selection, the sections are redrawn, and the apply button is
     * pressed.
     */
    override fun onCityApplyClicked(cities: ArrayList<Province>) {
        selectedFilters.cities = arrayListOf()
        if(cities.isEmpty()){
            onCitySwitchClicked(false)
        }else if(userCityId!=null){
            cities.forEach {
                if(it.id == userCityId!!.id){
                    onCitySwitchClicked(true)
                }
            }
        }
        selectedFilters.cities = cities
        initUI()
        binding?.fragmentFilterApplyButton?.performClick()
    }

    /**
     * Same switch syncing as onCityApplyClicked, but it refreshes the city ids and the count
     * instead of applying. A null list throws at the !! operator.
     */
    override fun onCityChange(cities: ArrayList<Province>?) {
        selectedFilters.cities = arrayListOf()
        if(cities!!.isEmpty()){
            onCitySwitchClicked(false)
        }else if(userCityId!=null){
            cities.forEach {
                if(it.id == userCityId!!.id){
                    onCitySwitchClicked(true)
                }
            }
        }
        selectedFilters.cities = cities
        initUI()
        setSelectedProvincesAndUserCity()
        getCountData()
    }

    /**
     * Stores the tags and applies at once through the apply button.
     */
    override fun onTagApplyClicked(namedTags: ArrayList<Tag>) {
        selectedFilters.named_tags = namedTags
        binding?.fragmentFilterTagView?.setTags(namedTags)
        binding?.fragmentFilterApplyButton?.performClick()
    }

    /**
     * Stores the tags, copies their ids into bundleFilter and refreshes the count without leaving.
     */
    override fun onTagChange(namedTags: ArrayList<Tag>) {
        selectedFilters.named_tags = namedTags
        binding?.fragmentFilterTagView?.setTags(namedTags)
        setSelectedTag()
        getCountData()
    }

    /**
     * Keeps at most one category. A null category clears the selection. The screen is redrawn and
     * the filters are applied.
     */
    override fun onCategoryApplyClicked(category: Category?) {
        selectedFilters.categories = arrayListOf()
        if(category!=null)
        selectedFilters.categories.add(category)
        initUI()
        binding?.fragmentFilterApplyButton?.performClick()
    }

    /**
     * Keeps at most one category, copies its id into bundleFilter and refreshes the count.
     */
    override fun onCategoryChange(category: Category?) {
        selectedFilters.categories = arrayListOf()
        if(category!=null)
            selectedFilters.categories.add(category)
        setSelectedCategory()
        getCountData()
    }

    /**
     * Also unchecks every tag item, so the tag screen reopens with nothing ticked.
     */
    override fun onClearTag() {
        selectedFilters.named_tags = arrayListOf()
        tagArrayList?.forEach {
            it.isChecked = false
        }
        initUI()
        setSelectedTag()
        getCountData()

    }

    override fun onClearCategory() {
        selectedFilters.categories = arrayListOf()
        initUI()
        setSelectedCategory()
        getCountData()

    }

    override fun onClearCity() {
        selectedFilters.cities = arrayListOf()
        initUI()
        setSelectedProvincesAndUserCity()
        getCountData()
    }

    /**
     * An unchecked rate is stored as a NONE rate rather than kept.
     */
    override fun onRateApplyClicked(rate: Rate) {
        if(rate.isChecked)
            this.rate = rate
        else
            this.rate = Rate(0,false, Rate.RateScore.NONE)
        binding?.fragmentFilterApplyButton?.performClick()

    }

    /**
     * Same rate handling as onRateApplyClicked, but it writes minRating and refreshes the count
     * instead of applying.
     */
    override fun onRateChange(rate: Rate) {
        if(rate.isChecked)
            this.rate = rate
        else
            this.rate = Rate(0,false, Rate.RateScore.NONE)
        setSelectedRating()
        getCountData()
    }

    /**
     * Uses the same NONE rate as the unchecked case, then redraws and recounts.
     */
    override fun onClearRate() {
        rate = Rate(0,false, Rate.RateScore.NONE)
        initUI()
        setSelectedRating()
        getCountData()
    }

    /**
     * The price screen's apply pops once and forwards that screen's filter straight to the
     * listener. It does not pass through the apply button's copying.
     */
    override fun onPriceClicked() {

        val minPrice = this.minPrice
        val maxPrice = this.maxPrice
        val filter = this.bundleFilter!!
        priceFragment = PriceFilterFragment.newInstance(
            minPrice, maxPrice, filter
        )
        priceFragment?.setListener(object : FilterListener {
            override fun applyFilters(filters: ProductFilter?) {
                fragmentNavigation.popFragment()
                listener?.applyFilters(filters)
            }
        })
        fragmentNavigation.pushFragment(priceFragment)

    }

    override fun onRateClicked() {
        // Opens the rate screen with the current rate.
        val fragment = RateFilterFragment.newInstance(this.rate)
        fragment.setRateListener(this)
        fragmentNavigation.pushFragment(fragment)
    }

    /**
     * Must be set before apply or reset, or the filter is not delivered.
     */
    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    /**
     * Turning the switch on adds the user's city to both lists when it is missing. Turning it off
     * removes it from both. For example, selected ids [5, 9] with user city 9 become [5]. Either
     * way the count is refreshed.
     */
    override fun onCitySwitchClicked(isCheck: Boolean) {
        isCityActive = isCheck
        if (isCheck) {
            var isExist = false
            selectedFilters.cities.forEach { if (it.id == userCityId?.id) isExist = true }

            if (!isExist && userCityId != null) {
                selectedFilters.cities.add(userCityId!!)
                bundleFilter?.filters?.cities?.add(userCityId!!.id!!)
            }

        } else {
            // The removal runs inside tryCatch.
            tryCatch {
                val iterator = selectedFilters.cities.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().id == userCityId?.id) {
                        iterator.remove()
                    }
                }
                bundleFilter?.filters?.cities?.removeAll { it.toInt() == userCityId?.id }
            }

        }
        getCountData()
    }

    /**
     * Stores the top seller flag and refreshes the count.
     */
    override fun onTopSellerSwitchClicked(isCheck: Boolean) {
        isTopSeller = isCheck
        getCountData()
    }


    /**
     * The outgoing callback for a finished filter, used by this screen and by the price screen.
     */
    interface FilterListener {
        fun applyFilters(filters: ProductFilter?)
    }


}
