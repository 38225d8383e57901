/*
 * Lets the user narrow a vendor's product list by category, price, rating, tag and two switches,
 * then hands the resulting filter back to the previous screen. On view creation it reads its route
 * params from the back stack entry: price bounds, the offered categories and tags, an existing
 * ProductFilter and earlier selections. It then fills the filter widgets, wires the click handlers
 * and asks the view model for a live result count. Each filter kind has a sub-screen that sends
 * results back under a string key; the observers copy them into selectedFilters, rate or
 * bundleFilter, and then either refresh the count or trigger the apply button. bundleFilter is the
 * shared state that every handler changes and that setResult sends under APPLY_FILTERS, while the
 * top-level functions convert categories, rates and product filters between route, view and search
 * model types.
 */
package ir.bratera.app.vendordetails.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CategoryFilterRoute
import com.bratera.app.navigation.route.CategoryFilterRouteParams
import com.bratera.app.navigation.route.PriceFilterRoute
import com.bratera.app.navigation.route.PriceFilterRouteParams
import com.bratera.app.navigation.route.RateFilterRoute
import com.bratera.app.navigation.route.RateFilterRouteParams
import com.bratera.app.navigation.route.TagFilterRoute
import com.bratera.app.navigation.route.TagFilterRouteParams
import com.bratera.app.navigation.route.TagFilterRouteResult
import com.bratera.app.navigation.route.VendorFilterRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.common.features.extensions.toArrayList
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.databinding.FragmentFilterVendorBinding
import ir.bratera.app.vendordetails.ui.products.filter.data.viewmodel.ProductsViewModel
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterFragment
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.vendordetails.ui.products.filter.Filters
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilterBoosts

/**
 * Acts as its own FilterItemListener, so the category, tag, rate and price widgets call back into
 * the onXxxClicked methods below, and each of those opens the matching sub-screen.
 */
@AndroidEntryPoint
class VendorFilterFragment : Hilt_VendorFilterFragment(), FilterItemListener {
    /**
     * Created once in onCreateView and reused while it holds a root; because it is nullable, every
     * UI access below goes through ?. and does nothing when there is no binding.
     */
    private var binding: FragmentFilterVendorBinding? = null
    /**
     * The full category tree offered by the route; it is only passed on to the category screen,
     * after mapping to that screen's params type.
     */
    private var categories: ArrayList<VendorFilterRoute.Params.Category>? = null
    /**
     * Every tag offered by the route; its isChecked flags are set when tags are selected or
     * cleared, and onTagClicked sends this list to the tag screen.
     */
    private var tagArrayList: ArrayList<VendorFilterRoute.Params.Tag>? = null
    /**
     * Price bounds from the route; they are the fallback when bundleFilter has no price, and
     * setPriceViewUI compares against them to decide that the price is at its default.
     */
    private var minPrice: Long = 0
    private var maxPrice: Long = 0
    private var priceFragment: PriceFilterFragment? = null
    /**
     * The filter being edited and finally returned through setResult; it stays null until
     * onViewCreated copies it from the route or initUI creates an empty one, and several methods
     * below dereference it with !!, so they depend on initUI having run first.
     */
    private var bundleFilter: VendorFilterRoute.Params.ProductFilter? = null
    /**
     * The current rating choice; its rateState decides what the rate view shows, and its ordinal
     * becomes the minRating written into bundleFilter.
     */
    private var rate: Rate = Rate()
    /**
     * User choices kept as full objects, with titles for categories and tags, so the widgets can
     * show them; setSelectedCategory and setSelectedTag reduce them to ids inside bundleFilter.
     */
    private var selectedFilters: VendorFilterRoute.Params.SearchProductSelectedFilters =
        VendorFilterRoute.Params.SearchProductSelectedFilters(0L, arrayListOf(), emptyList(), emptyList(), emptyList())

    // Reads the params of this destination's route from the back stack entry, if the route matches
    private val routeParams: VendorFilterRoute.Params? by lazy {
        // The route string is cut to the text after its last dot and before the first slash; for
        // example 'a.b.VendorFilterRoute/{paramsJson}' yields 'VendorFilterRoute', which must
        // equal the class's simple name.
        val routeName = findNavController().getBackStackEntry<VendorFilterRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && VendorFilterRoute::class.java.simpleName == routeName) {
            // All params travel as one JSON string inside the route and are decoded with Gson; the
            // TypeToken carries the full target type into the parse.
            val route = findNavController().getBackStackEntry<VendorFilterRoute>().toRoute<VendorFilterRoute>()
            routeParamsMapperGson.fromJson<VendorFilterRoute.Params>(
                route.paramsJson,
                object : TypeToken<VendorFilterRoute.Params>() {}.type
            )
        } else {
            // Any other route, or a destination without a route string, leaves the fragment
            // running on its field defaults.
            null
        }
    }

    private var isExistActive = true
    private var isWarehousActive = false
    private var isPreparedActive = false
    private var isDiscountActive = false
    private var isVideoActive = false
    /**
     * Each becomes true on the first flip of its switch and is not reset anywhere in this class;
     * hasFilter counts it as an active filter from then on.
     */
    private var unAvailableProductFilterToggled: Boolean = false
    private var freeShippingFilterToggled: Boolean = false
    /**
     * The running count request; it is kept so that each new getCountData call cancels the
     * previous one, and only the latest filter's count reaches the button.
     */
    private var countJob: Job? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use, which is
     * normally in getCountData.
     */
    private val productsViewModel by lazy {
        ViewModelProvider(this).get(
            ProductsViewModel::class.java
        )
    }

    /**
     * Shows the footer only when hasFilter finds a selection, then converts bundleFilter to the
     * search model and collects the count flow. On SUCCESS the count goes to the button label and
     * is posted as a sticky EventBus event, so a subscriber that registers later still receives
     * the last count; other statuses are ignored.
     */
    private fun getCountData() {
        binding?.footer?.visibility = if (hasFilter()) View.VISIBLE else View.GONE
        val searchConfig = productsViewModel.getSearchConfig()
        countJob?.cancel()
        countJob = lifecycleScope.launch {
            // Needs bundleFilter to be non-null, which initUI guarantees once it has run; the ads
            // value is taken from the view model's search config.
            productsViewModel.getProductSearchCount(mapProductFilter(bundleFilter!!), searchConfig.ads)
                .catch { cause: Throwable -> }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            updateResultCount(it.data!!)
                            EventBus.getDefault()
                                .postSticky(
                                    SearchResultCountNotifier(
                                        count = it.data!!
                                    )
                                )
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Returns true when any selection is in place, checking both the widgets' own state and the
     * stored selections; for example, a single chosen category makes selectedFilters.categories
     * non-empty and so shows the footer. A price shown in the price widget, or -1 in the price
     * fragment's selected bounds, also counts.
     */
    private fun hasFilter(): Boolean {
        return if (bundleFilter?.filters?.vendorScore == true
            || unAvailableProductFilterToggled
            || freeShippingFilterToggled
            || binding?.fragmentFilterTagView?.hasTag() == true
            || selectedFilters.namedTags.isNotEmpty()
            || binding?.fragmentFilterCategoryView?.hasCategory() == true
            || selectedFilters.categories.isNotEmpty()
            || binding?.fragmentFilterRateView?.hasRate() == true
            || selectedFilters.namedTags.isNotEmpty()
            || selectedFilters.cities.isNotEmpty()
            || binding?.fragmentFilterPriceView2?.hasPrice() == true
            || priceFragment?.selectMaxPrice == -1L
            || priceFragment?.selectMinPrice == -1L
        ) true else false
    }

    /**
     * Wires the toolbar and footer. Back simply pops this screen. The default text resets every
     * selection and returns the reset filter. The apply button commits the pending selections into
     * bundleFilter and returns it.
     */
    private fun initClickListener() {
        binding?.toolbarFilterBackImageView?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.toolbarDefaultTextView?.setOnClickListener {
            // The selections and bundleFilter are cleared first, so initUI below builds a fresh
            // empty ProductFilter and redraws every widget from defaults.
            selectedFilters = VendorFilterRoute.Params.SearchProductSelectedFilters()
            bundleFilter = null
            selectedFilters.categories = arrayListOf()
            selectedFilters.namedTags = arrayListOf()
            selectedFilters.cities = arrayListOf()


            rate = Rate()
            isWarehousActive = false
            isExistActive = true
            isPreparedActive = false
            isDiscountActive = false
            isVideoActive = false


            // initUI recreates bundleFilter, so the price clearing after it acts on the new
            // object, and setResult returns that fresh filter rather than null.
            initUI()

            bundleFilter?.filters?.minPrice = null
            bundleFilter?.filters?.maxPrice = null

            // The filter is handed to the previous back stack entry under APPLY_FILTERS before
            // this screen is popped.
            setResult(APPLY_FILTERS, bundleFilter)
            findNavController().popBackStack()

        }
        binding?.fragmentFilterApplyButton?.setOnClickListener {
            // Category, tag and rating choices stay outside bundleFilter until these three calls
            // copy them in; price and switch changes are already written into it directly.
            setSelectedCategory()
            setSelectedTag()
            setSelectedRating()

            setResult(APPLY_FILTERS, bundleFilter)
            findNavController().navigateUp()
        }
    }

    /**
     * Redraws all filter widgets from the current state; it first makes sure bundleFilter exists,
     * because the price, rating and tag helpers dereference it with !!.
     */
    private fun initUI() {
        if (bundleFilter == null) {
            bundleFilter = VendorFilterRoute.Params.ProductFilter()
        }
        setPriceViewUI()
        setCategoryViewUI()
        setRatingViewUI()
        setTagViewUI()
        // Runs on every initUI call, so the switch listeners are attached again each time.
        setSwitchFilters()
    }

    /**
     * Converts a route category to the category screen's type, recursing through the children; a
     * null children list becomes an empty one.
     */
    private fun mapCategory(category: VendorFilterRoute.Params.Category): CategoryFilterRouteParams.Category {
        return CategoryFilterRouteParams.Category(
            id = category.id,
            parentId = category.parentId,
            title = category.title,
            slug = category.slug,
            children = category.children?.map(::mapCategory) ?: listOf(),
            count = category.count,
            isEnabled = category.isEnabled,
            icon = category.icon,
            filePath = category.filePath,
            link = category.link,
        )
    }

    /**
     * Handles results from the category screen. ON_APPLY_CAT replaces the selection with the
     * single returned category, redraws and applies at once. ON_CHANGE_CAT replaces the selection
     * and only refreshes the count. ON_CLEAR_CAT empties the selection, redraws and refreshes the
     * count.
     */
    private fun observeCategory() {
        observeResult<CategoryFilterRouteParams.Category>("ON_APPLY_CAT") { category ->
            selectedFilters.categories = arrayListOf()
            (selectedFilters.categories as ArrayList<VendorFilterRoute.Params.Category>).add(mapCategory(category))
            // performClick runs the apply handler, so this screen returns its filter with the new
            // category and closes.
            initUI()
            binding?.fragmentFilterApplyButton?.performClick()
        }
        observeResult<CategoryFilterRouteParams.Category>("ON_CHANGE_CAT") { category ->
            selectedFilters.categories = arrayListOf()
            (selectedFilters.categories as ArrayList<VendorFilterRoute.Params.Category>).add(mapCategory(category = category))
            // The ids are copied into bundleFilter before counting, so the count request already
            // includes the new category.
            setSelectedCategory()
            getCountData()
        }
        observeResult<Boolean>("ON_CLEAR_CAT") {
            selectedFilters.categories = arrayListOf()
            initUI()
            setSelectedCategory()
            getCountData()
        }
    }

    /**
     * Price screen apply: copies both bounds into bundleFilter, where either may be null, redraws,
     * then applies and closes through the apply button.
     */
    private fun observeOnApplyPrice() {
        observeResult<PriceFilterRouteParams.Filter>("ON_APPLY_PRICE") { filter ->
            bundleFilter?.filters?.maxPrice = filter.maxPrice
            bundleFilter?.filters?.minPrice = filter.minPrice
            initUI()
            binding?.fragmentFilterApplyButton?.performClick()
        }
    }

    /**
     * Price screen change: performs the same copy and redraw but does not apply, so this screen
     * stays open.
     */
    private fun observeOnPriceChange() {
        observeResult<PriceFilterRouteParams.Filter>("ON_CHANGE_PRICE") { filter ->
            bundleFilter?.filters?.maxPrice = filter.maxPrice
            bundleFilter?.filters?.minPrice = filter.minPrice
            initUI()
        }
    }

    /**
     * Rate screen apply: an unchecked result resets rate to an empty Rate with score NONE, and a
     * checked one is converted with mapRate; the apply handler then writes the matching minRating
     * and returns the filter.
     */
    private fun observeOnRateApplyClicked() {
        observeResult<RateFilterRouteParams.Rate>("onRateApplyClicked") { rateResult ->
            rate = if (rateResult.isChecked) {
                mapRate(rateResult)
            } else {
                Rate(0, false, Rate.RateScore.NONE)
            }
            binding?.fragmentFilterApplyButton?.performClick()
        }
    }

    /**
     * Rate screen change: uses the same mapping as apply, but only writes minRating and refreshes
     * the count.
     */
    private fun observeOnRateChange() {
        observeResult<RateFilterRouteParams.Rate>("onRateChange") { rateResult ->
            rate = if (rateResult.isChecked) {
                mapRate(rateResult)
            } else {
                Rate(0, false, Rate.RateScore.NONE)
            }
            setSelectedRating()
            getCountData()
        }
    }

    /**
     * A true result clears both the named selection and the isChecked flag of every offered tag,
     * then redraws, syncs the ids into bundleFilter and recounts; a false result is ignored.
     */
    private fun observeTagFragmentOnClearTag() {
        observeResult<Boolean>("onClearTag") {
            if (it) {
                selectedFilters.namedTags = arrayListOf()
                tagArrayList?.forEach {
                    it.isChecked = false
                }
                initUI()
                setSelectedTag()
                getCountData()
            }
        }
    }

    /**
     * Tag apply: the returned tags replace the selection and are shown in the tag view, then the
     * apply handler copies their ids into bundleFilter and closes.
     */
    private fun observeTagFragmentOnTagApplyClicked() {
        observeResult<List<TagFilterRouteResult>>("onTagApplyClicked") { resultList ->
            selectedFilters.namedTags = resultList.map {
                VendorFilterRoute.Params.Tag(
                    id = it.id,
                    title = it.title,
                    count = it.count,
                    isChecked = it.isChecked
                )
            }.toArrayList()
            // The tag view takes its own Tag model, so the same results are mapped a second time.
            binding?.fragmentFilterTagView?.setTags(resultList.map {
                Tag(
                    id = it.id,
                    title = it.title,
                    count = it.count,
                    isChecked = it.isChecked
                )
            }.toArrayList())
            binding?.fragmentFilterApplyButton?.performClick()
        }
    }

    /**
     * Tag change: performs the same replacement and display as apply, but only syncs the ids and
     * refreshes the count.
     */
    private fun observeTagFragmentOnTagChange() {
        observeResult<List<TagFilterRouteParams.Tag>>("onTagChange") { resultList ->
            selectedFilters.namedTags = resultList.map {
                VendorFilterRoute.Params.Tag(
                    id = it.id,
                    title = it.title,
                    count = it.count,
                    isChecked = it.isChecked
                )
            }.toArrayList()
            binding?.fragmentFilterTagView?.setTags(resultList.map {
                Tag(
                    id = it.id,
                    title = it.title,
                    count = it.count,
                    isChecked = it.isChecked
                )
            }.toArrayList())
            setSelectedTag()
            getCountData()
        }
    }

    /**
     * Only the first selected category is shown; with no selection, the view switches to its
     * whole-categories state.
     */
    private fun setCategoryViewUI() {
        if (selectedFilters.categories?.isNotEmpty() == true) {
            // mapCategory2 converts the route category into the shared Category model that the
            // view expects.
            binding?.fragmentFilterCategoryView?.setCategory(mapCategory2(selectedFilters.categories.first()))

        } else {
            binding?.fragmentFilterCategoryView?.setWholeCategories()
        }
    }

    /**
     * A bound missing from bundleFilter falls back to the route bound. When both resulting bounds
     * equal the route bounds the view shows its default state; for example, route bounds 0 to
     * 1000000 with only minPrice 5000 set show 5000 to 1000000.
     */
    private fun setPriceViewUI() {
        var fMinPrice = bundleFilter!!.filters.minPrice ?: minPrice
        var fMaxPrice = bundleFilter!!.filters.maxPrice ?: maxPrice

        if (fMinPrice == minPrice && fMaxPrice == maxPrice)
            binding?.fragmentFilterPriceView2?.setDefault()
        else
            binding?.fragmentFilterPriceView2?.setNumberText(fMinPrice.toFloat(), fMaxPrice.toFloat())
    }

    private fun setRatingViewUI() {
        // A minRating that arrived with the filter becomes a Rate only while no rate has been
        // chosen here; after that the local rate takes priority, and with neither the view hides
        // its selected-name text.
        if (bundleFilter!!.filters.minRating != null && rate.rateState == null) {
            rate = bundleFilter?.filters?.minRating?.let {
                binding?.fragmentFilterRateView?.findRateByMinRating(
                    it.toInt()
                )
            }!!
            binding?.fragmentFilterRateView?.setRate(rate.rateState!!)
        } else if (rate.rateState != null) {

            binding?.fragmentFilterRateView?.setRate(rate.rateState!!)
        } else {
            binding?.fragmentFilterRateView?.hideFiltersNameTextView()
        }
    }

    /**
     * Rebuilds the category ids in bundleFilter from scratch, so earlier ids never remain; an
     * empty selection leaves an empty list.
     */
    private fun setSelectedCategory() {
        bundleFilter?.filters?.categories = arrayListOf()
        if (selectedFilters.categories?.isNotEmpty() == true) {
            selectedFilters.categories.forEach {
                bundleFilter?.filters?.categories?.add(it.id)
            }
        }
    }

    /**
     * minRating becomes the ordinal of the chosen score, or null when there is none, so its value
     * depends on the declaration order of Rate.RateScore.
     */
    private fun setSelectedRating() {
        bundleFilter?.filters!!.minRating = rate.rateState?.ordinal
    }

    /**
     * Rebuilds the tag ids in bundleFilter; ids are copied only when both the selection and the
     * offered tag list are non-empty, and each id is converted to Int.
     */
    private fun setSelectedTag() {
        bundleFilter!!.filters.namedTags = arrayListOf()
        if (selectedFilters.namedTags?.isNotEmpty() == true && tagArrayList?.isNotEmpty()!!) {
            selectedFilters.namedTags.forEach {
                bundleFilter!!.filters.namedTags.add(it.id!!.toInt())
            }
        } else {
            bundleFilter!!.filters.namedTags = ArrayList()
        }
    }


    /**
     * The unavailable switch is checked when isExists is false, and the free shipping switch
     * mirrors its flag, with an unset flag meaning off. On the first call no listener is attached
     * yet, so setting these initial states does not count as a toggle.
     */
    private fun setSwitchFilters() {
        binding?.swUnavailable?.isChecked = bundleFilter?.filters?.isExists == false
        binding?.swFreeShipping?.isChecked = bundleFilter?.filters?.freeShipping ?: false

        binding?.swFreeShipping?.setOnCheckedChangeListener { _, isChecked ->
            bundleFilter?.filters?.freeShipping = isChecked
            freeShippingFilterToggled = true
            getCountData()
        }
        binding?.swUnavailable?.setOnCheckedChangeListener { _, isChecked ->
            bundleFilter?.filters?.isExists = !isChecked
            unAvailableProductFilterToggled = true

            getCountData()
        }
    }

    /**
     * Marks every offered tag whose id matches a selected one as checked, then shows the selected
     * tags themselves in the view; with nothing selected, the view hides its selected-name text.
     */
    private fun setTagViewUI() {
        if (selectedFilters.namedTags?.isNotEmpty() == true) {
            selectedFilters.namedTags.forEach { selectedTag ->
                tagArrayList.orEmpty().forEach { tag ->
                    if (selectedTag.id == tag.id)
                        tag.isChecked = true
                }
            }
            binding?.fragmentFilterTagView?.setTags(
                selectedFilters.namedTags.map {
                    Tag(
                        id = it.id,
                        title = it.title,
                        count = it.count,
                        isChecked = it.isChecked
                    )
                }.toArrayList())
        } else {
            binding?.fragmentFilterTagView?.hideFiltersNameTextView()
        }
    }


    /**
     * The reverse of the mapping above: a null parentId or count becomes 0, and the last two
     * positional parameters receive an empty list and null.
     */
    private fun mapCategory(category: CategoryFilterRouteParams.Category): VendorFilterRoute.Params.Category {
        return VendorFilterRoute.Params.Category(
            id = category.id,
            parentId = category.parentId ?: 0,
            title = category.title,
            slug = category.slug,
            children = category.children.map(::mapCategory).toArrayList(),
            count = category.count ?: 0,
            isEnabled = category.isEnabled,
            icon = category.icon,
            filePath = category.filePath,
            link = category.link,
            arrayListOf(),
            null,
        )
    }


    /**
     * Inflates the layout only when no binding exists yet, so a recreated view gets back the same
     * root with its widget state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding?.root == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_filter_vendor,
                container,
                false
            )
        }
        return binding?.root
    }

    /**
     * Opens the category screen with the whole tree and the current selection, both mapped to its
     * params type; its answers arrive through observeCategory.
     */
    override fun onCategoryClicked() {
        findNavController().navigate(
            CategoryFilterRoute(
                CategoryFilterRouteParams(
                    categories = categories.orEmpty().map(::mapCategory),
                    selectedCategories = selectedFilters.categories.map { category ->
                        mapCategory(category)
                    }.toArrayList()
                )
            )
        )
    }

    /**
     * The city, city switch, free shipping and top seller callbacks do nothing here; free shipping
     * is handled by the switch listener instead.
     */
    override fun onCityClicked() {}
    override fun onCitySwitchClicked(isCheck: Boolean) {}
    override fun onFreeShippingSwitchClicked(isCheck: Boolean) {}
    override fun onTopSellerSwitchClicked(isCheck: Boolean) {}
    /**
     * Sends the route bounds and the currently chosen bounds, which are null when unset, with
     * isProduct true; the answers come back through the two price observers.
     */
    override fun onPriceClicked() {
        findNavController().navigate(
            PriceFilterRoute(
                PriceFilterRouteParams(
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    filter = PriceFilterRouteParams.Filter(
                        minPrice = bundleFilter?.filters?.minPrice,
                        maxPrice = bundleFilter?.filters?.maxPrice,
                    ),
                    isProduct = true
                )
            )
        )
    }

    /**
     * Sends the current rate converted to the rate screen's type, with isStore set to false.
     */
    override fun onRateClicked() {
        findNavController().navigate(
            RateFilterRoute(
                RateFilterRouteParams(
                    rate = mapRate(rate),
                    isStore = false
                )
            )
        )
    }

    /**
     * Does nothing when the route brought no tags; otherwise it passes every offered tag together
     * with its checked flag.
     */
    override fun onTagClicked() {
        tagArrayList?.let { tagList ->
            findNavController().navigate(
                TagFilterRoute(
                    params = TagFilterRouteParams(
                        tags = tagList.map {
                            TagFilterRouteParams.Tag(
                                id = it.id,
                                title = it.title,
                                count = it.count,
                                isChecked = it.isChecked
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * Copies the route params into fields but keeps any existing bundleFilter, so a view recreated
     * while this fragment still exists does not overwrite edits with the route's original filter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        routeParams?.let { params ->
            this.minPrice = params.minPrice
            this.maxPrice = params.maxPrice

            // The casts require the decoded lists to be ArrayList instances at runtime.
            params.categories?.let { this.categories = it as ArrayList<VendorFilterRoute.Params.Category> }
            params.tags?.let { this.tagArrayList = it as ArrayList<VendorFilterRoute.Params.Tag> }
            if (bundleFilter == null) {
                params.productFilter?.let {
                    bundleFilter = it
                }
            }
            params.selectedFilters?.let {
                this.selectedFilters = it
            }

        }
        // Widget setup is posted to the view's message queue and runs after this method returns,
        // while the result observers below are registered right away.
        view.post {
            binding?.fragmentFilterCategoryView?.setListener(this)
            binding?.fragmentFilterTagView?.setListener(this)
            binding?.fragmentFilterRateView?.setListener(this)

            binding?.fragmentFilterPriceView2?.setListener(this)

            initUI()
            initClickListener()
            getCountData()
        }
        observeTagFragmentOnTagApplyClicked()
        observeTagFragmentOnTagChange()
        observeTagFragmentOnClearTag()
        observeOnRateApplyClicked()
        observeOnRateChange()
        observeOnPriceChange()
        observeOnApplyPrice()
        observeCategory()
    }


    /**
     * Sets the apply button label to two fixed text parts with the count between them.
     */
    fun updateResultCount(count: Int) {
        binding?.fragmentFilterApplyButton?.setText("مشاهده " + count + " محصول")
    }

    companion object {
        /**
         * The key under which the chosen filter is returned to the previous screen.
         */
        const val APPLY_FILTERS = "applyFilters"
    }

    /**
     * Receives the prices applied on the search price screen; the filter may be null.
     */
    interface FilterListener {
        fun applyFilters(filters: ir.bratera.app.search2.products.domain.entity.ProductFilter?)
    }

}

/**
 * Converts the shared Category model to the route type, recursing through the children and copying
 * metaData field by field.
 */
fun mapCategory(category: Category): VendorFilterRoute.Params.Category {
    return VendorFilterRoute.Params.Category(
        id = category.id,
        parentId = category.parentId,
        title = category.title,
        slug = category.slug,
        children = category.childes.map { child -> mapCategory(child) },
        count = category.count,
        isEnabled = category.isEnable,
        icon = category.icon,
        filePath = category.filePath,
        link = category.link,
        categoryIds = category.categoryIds,
        metaData = VendorFilterRoute.Params.Category.MetaData(
            parentId = category.metaData.parentId,
            title = category.metaData.title,
            image = category.metaData.image,
            link = category.metaData.link,
        ),
    )
}

/**
 * Converts a route category to the shared model for the category view, recursing through the
 * children; missing metaData gives parentId 0 and null for the other fields.
 */
fun mapCategory2(category: VendorFilterRoute.Params.Category): Category {
    return Category().apply {
        id = category.id
        count = category.count
        categoryIds = category.categoryIds
        title = category.title
        link = category.link
        childes = category.children?.map { child -> mapCategory2(child) }?.toArrayList()
        slug = category.slug
        filePath = category.filePath
        isEnable = category.isEnabled
        metaData = Category.CategoryMetaData(
            category.metaData?.parentId ?: 0,
            category.metaData?.title,
            category.metaData?.image,
            category.metaData?.link
        )
    }
}

/**
 * Copies a search-model ProductFilter field by field into the route type; a missing sort becomes
 * empty strings with index 0.
 */
fun mapProductFilter(filter: ProductFilter): VendorFilterRoute.Params.ProductFilter {
    return VendorFilterRoute.Params.ProductFilter(
        adsImpressionDisable = filter.adsImpressionDisable,
        bazarGardy = filter.bazarGardy,
        boosts = VendorFilterRoute.Params.ProductFilter.ProductFilterBoosts(
            brateraTag = filter.boosts.brateraTag,
            city = filter.boosts.city
        ),
        facets = filter.facets,
        filters = VendorFilterRoute.Params.ProductFilter.Filters(
            adsImpressionDisable = filter.filters.adsImpressionDisable,
            brateraTag = filter.filters.brateraTag,
            categories = filter.filters.categories,
            cities = filter.filters.cities,
            vendorScore = filter.filters.vendorScore,
            deployment = filter.filters.deployment,
            deploymentLocation = filter.filters.deploymentLocation,
            discount = filter.filters.discount,
            freeShipping = filter.filters.freeShipping,
            hasDiscount = filter.filters.hasDiscount,
            isExists = filter.filters.isExists,
            maxPrice = filter.filters.maxPrice,
            maxRating = filter.filters.maxRating,
            maxSalesCount = filter.filters.maxSalesCount,
            maxSalesCountWeek = filter.filters.maxSalesCountWeek,
            maxVendorSalesCountWeek = filter.filters.maxVendorSalesCountWeek,
            minPrice = filter.filters.minPrice,
            minRating = filter.filters.minRating,
            minSalesCount = filter.filters.minSalesCount,
            minSalesCountWeek = filter.filters.minSalesCountWeek,
            minVendorSalesCountWeek = filter.filters.minVendorSalesCountWeek,
            namedTags = filter.filters.namedTags,
            newVendor = filter.filters.newVendor,
            provinces = filter.filters.provinces,
            queryNamedTags = filter.filters.queryNamedTags,
            queryTag = filter.filters.queryTag,
            shippableTo = filter.filters.shippableTo,
            shelfID = filter.filters.shelfID,
            tagTitle = filter.filters.tagTitle,
            vendorIdentifier = filter.filters.vendorIdentifier,
            vendorTags = filter.filters.vendorTags,
            vendors = filter.filters.vendors,
            vendorSalesCount = filter.filters.vendorSalesCount,
            vendorActivatedAt = filter.filters.vendorActivatedAt,
            subcategory = filter.filters.subcategory,
            dynamicFacets = filter.filters.dynamicFacets,
            dynamicFacetsForEvent = filter.filters.dynamicFacetsForEvent,
            sortTitle = filter.filters.sortTitle,
        ),
        productAds = filter.productAds,
        adsExperiment = filter.adsExperiment,
        ads = filter.ads,
        query = filter.query,
        literal = filter.literal,
        from = filter.from,
        size = filter.size,
        tagId = filter.tagId,
        sort = VendorFilterRoute.Params.ProductFilter.Sort(
            field = filter.sort?.field ?: "",
            dir = filter.sort?.dir ?: "",
            title = filter.sort?.title ?: "",
            index = filter.sort?.index ?: 0,
        ),
        productId = filter.productId,
        vendors = filter.vendors,
        provinceId = filter.provinceId,
        list = filter.list,
        rank = filter.rank,
        categoryId = filter.categoryId,
        operators = filter.operators,
        dynamicFacets = filter.dynamicFacets
    )
}

/**
 * Maps the rate screen's score one-to-one onto the view's enum, and keeps null as null.
 */
fun mapRate(rate: RateFilterRouteParams.Rate): Rate {
    return Rate(
        id = rate.id,
        isChecked = rate.isChecked,
        rateState = when (rate.rateState) {
            RateFilterRouteParams.Rate.RateScore.NONE -> Rate.RateScore.NONE
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_1 -> Rate.RateScore.SCORE_NUMBER_1
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_2 -> Rate.RateScore.SCORE_NUMBER_2
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_3 -> Rate.RateScore.SCORE_NUMBER_3
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_4 -> Rate.RateScore.SCORE_NUMBER_4
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_5 -> Rate.RateScore.SCORE_NUMBER_5
            null -> null
        }
    )
}

/**
 * The inverse mapping, used when the current rate is sent to the rate screen.
 */
fun mapRate(rate: Rate): RateFilterRouteParams.Rate {
    return RateFilterRouteParams.Rate(
        id = rate.id,
        isChecked = rate.isChecked,
        rateState = when (rate.rateState) {
            Rate.RateScore.NONE -> RateFilterRouteParams.Rate.RateScore.NONE
            Rate.RateScore.SCORE_NUMBER_1 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_1
            Rate.RateScore.SCORE_NUMBER_2 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_2
            Rate.RateScore.SCORE_NUMBER_3 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_3
            Rate.RateScore.SCORE_NUMBER_4 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_4
            Rate.RateScore.SCORE_NUMBER_5 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_5
            null -> null
        }
    )
}


/**
 * Builds the search-model ProductFilter used for the count request; list fields are copied into
 * ArrayLists, and scalar fields are assigned as they are.
 */
fun mapProductFilter(filter: VendorFilterRoute.Params.ProductFilter): ProductFilter {
    return ProductFilter().apply {
        adsImpressionDisable = filter.adsImpressionDisable
        bazarGardy = filter.bazarGardy
        boosts = ProductFilterBoosts(
            brateraTag = filter.boosts.brateraTag.toArrayList(),
            city = filter.boosts.city
        )
        facets = filter.facets
        filters = Filters().apply {
            adsImpressionDisable = filter.filters.adsImpressionDisable
            brateraTag = filter.filters.brateraTag.toArrayList()
            categories = filter.filters.categories.toArrayList()
            cities = filter.filters.cities.toArrayList()
            vendorScore = filter.filters.vendorScore
            deployment = filter.filters.deployment
            deploymentLocation = filter.filters.deploymentLocation
            discount = filter.filters.discount
            freeShipping = filter.filters.freeShipping
            hasDiscount = filter.filters.hasDiscount
            isExists = filter.filters.isExists
            maxPrice = filter.filters.maxPrice
            maxRating = filter.filters.maxRating
            maxSalesCount = filter.filters.maxSalesCount
            maxSalesCountWeek = filter.filters.maxSalesCountWeek
            maxVendorSalesCountWeek = filter.filters.maxVendorSalesCountWeek
            minPrice = filter.filters.minPrice
            minRating = filter.filters.minRating
            minSalesCount = filter.filters.minSalesCount
            minSalesCountWeek = filter.filters.minSalesCountWeek
            minVendorSalesCountWeek = filter.filters.minVendorSalesCountWeek
            namedTags = filter.filters.namedTags.toArrayList()
            newVendor = filter.filters.newVendor
            provinces = filter.filters.provinces.toArrayList()
            queryNamedTags = filter.filters.queryNamedTags
            queryTag = filter.filters.queryTag
            shippableTo = filter.filters.shippableTo
            shelfID = filter.filters.shelfID
            tagTitle = filter.filters.tagTitle
            vendorIdentifier = filter.filters.vendorIdentifier
            vendorTags = filter.filters.vendorTags.toArrayList()
            vendors = filter.filters.vendors.toArrayList()
            vendorSalesCount = filter.filters.vendorSalesCount
            vendorActivatedAt = filter.filters.vendorActivatedAt
            subcategory = filter.filters.subcategory
            dynamicFacets = filter.filters.dynamicFacets
            dynamicFacetsForEvent = filter.filters.dynamicFacetsForEvent
            sortTitle = filter.filters.sortTitle
        }
        productAds = filter.productAds
        adsExperiment = filter.adsExperiment
        ads = filter.ads
        query = filter.query
        literal = filter.literal
        from = filter.from
        size = filter.size
        tagId = filter.tagId
        // Sort takes index, title, field and dir by position; a missing sort gives index 0 and
        // null strings.
        sort = Sort(
            filter.sort?.index ?: 0,
            filter.sort?.title,
            filter.sort?.field,
            filter.sort?.dir,
        )
        productId = filter.productId
        vendors = filter.vendors
        provinceId = filter.provinceId
        list = filter.list
        rank = filter.rank
        categoryId = filter.categoryId
        operators = filter.operators
        dynamicFacets = filter.dynamicFacets
    }
}
