/*
 * Hosts a price range picker, shown either as a full page or inside a bottom sheet, and writes the
 * chosen bounds into a ProductFilter. newInstance packs the price bounds, the current filter and
 * the bottom-sheet flag into arguments, which onViewCreated reads before initUI pushes the range
 * into the price view. Slider moves store rounded picks in selectMinPrice and selectMaxPrice, and
 * setSelectedPrice copies them into bundleFilter when they are far enough from the bounds. Apply
 * and clear hand that same bundleFilter object to whichever of the two listeners was set.
 */
package ir.bratera.app.search.filterproduct.customview.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.setHeightMatchParent
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FragmentFilterPriceBinding
import ir.bratera.app.products.data.viewmodel.ProductsViewModel
import ir.bratera.app.search.filterproduct.fragment.NewFilterFragment
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.vendordetails.ui.products.VendorFilterFragment
import kotlin.math.abs

/**
 * Lets the user pick a minimum and maximum price and applies it to the product filter.
 */
@AndroidEntryPoint
class PriceFilterFragment : Hilt_PriceFilterFragment(),
    ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView.Listener {
    private var binding: FragmentFilterPriceBinding? = null
    private var minPrice: Int = 0
    private var maxPrice: Int = 0

    private val trackersViewModel: TrackersViewModel by lazy {
        ViewModelProvider(this)[TrackersViewModel::class.java]
    }
    private var listener: NewFilterFragment.FilterListener? = null
    private var vendorListener: VendorFilterFragment.FilterListener? = null

    /**
     * -1 marks a side the user has not moved; setSelectedPrice then clears that side of the
     * filter.
     */
    var selectMinPrice: Int = -1
    var selectMaxPrice: Int = -1
    private var bundleFilter: ProductFilter? = null
    private val isBottomSheet by lazy {
        arguments?.getBoolean(IS_BOTTOM_SHEET,false) ?: false
    }

    /**
     * Formats the price with PriceUtils.priceDivider, zeroes the last comma group through round,
     * then strips the commas to get an Int again.
     */
    private fun getNumRound(price: Int): Int {
        val dividedPrice = PriceUtils.priceDivider(price)
        return round(dividedPrice).replace(",", "").toInt()
    }

    private fun initClickListener() {
        // Clearing a side nulls it in the filter and redraws, so the thumb falls back to that
        // price bound; the pick is reset so a later setSelectedPrice keeps it null.
        binding?.fragmentFilterPriceView?.setResetMaxClickListener {
            bundleFilter?.filters?.maxPrice = null
            initUI()
            selectMaxPrice = -1
        }
        binding?.fragmentFilterPriceView?.setResetMinClickListener {
            bundleFilter?.filters?.minPrice = null
            initUI()
            selectMinPrice = -1
        }
        // Clears both sides and applies at once, without leaving the screen.
        binding?.toolbarDefaultTextView?.setOnClickListener {
            bundleFilter?.filters?.minPrice = null
            bundleFilter?.filters?.maxPrice = null
            initUI()
            selectMaxPrice = -1
            selectMinPrice = -1
            listener?.applyFilters(bundleFilter)
            vendorListener?.applyFilters(bundleFilter)
        }
        // Settles the filter from the picks first, pops only in full-page mode, then notifies both
        // listeners; either may be null.
        binding?.fragmentFilterApplyButton?.setOnClickListener {
            setSelectedPrice()
            if(!isBottomSheet) fragmentNavigation.popFragment()
            listener?.applyFilters(bundleFilter)
            vendorListener?.applyFilters(bundleFilter)
        }
    }

    private val productsViewModel: ProductsViewModel by lazy {
        ViewModelProvider(this)[ProductsViewModel::class.java]
    }

    private fun initUI() {
        // setPriceViewUI dereferences bundleFilter with !!, so it must be non-null before that
        // call.
        if (bundleFilter == null) bundleFilter = ProductFilter()
        setPriceViewUI()
    }

    /**
     * Keeps everything before the last comma and appends "000", e.g. "12,345,678" becomes
     * "12,345,000"; a string with no comma, such as "950", is returned unchanged.
     */
    private fun round(dividedPrice: String): String {
        var strResult = dividedPrice
        if (dividedPrice.lastIndexOf(",") != -1)
            strResult = "${dividedPrice.substring(0, dividedPrice.lastIndexOf(","))},000"
        return strResult
    }

    private fun setPriceViewUI() {
        // A side missing from the filter falls back to the bound passed in arguments.
        val minSelectPrice = bundleFilter!!.filters.minPrice ?: minPrice
        val maxSelectPrice = bundleFilter!!.filters.maxPrice ?: maxPrice

        // When every value is zero the view is left untouched. The slider's lower end is always 0,
        // not minPrice.
        if (minPrice > 0 || maxPrice > 0 || minSelectPrice > 0 || maxSelectPrice > 0) {
            binding?.fragmentFilterPriceView?.setPrice(
                0f,
                maxPrice.toFloat(),
                minSelectPrice.toFloat(),
                maxSelectPrice.toFloat()
            )
        }
    }

    private fun setSelectedPrice() {
        // A pick counts only if it is at least 10000 from its bound. For example, with maxPrice
        // 500000, a pick of 495000 differs by 5000, so the upper limit is dropped.
        if (selectMaxPrice != -1 && abs(selectMaxPrice - maxPrice) >= 10000)
            bundleFilter?.filters?.maxPrice = selectMaxPrice
        else
            bundleFilter?.filters?.maxPrice = null
        if (selectMinPrice != -1 && abs(selectMinPrice - minPrice) >= 10000)
            bundleFilter?.filters?.minPrice = selectMinPrice
        else
            bundleFilter?.filters?.minPrice = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding, so the inflated view survives the view being recreated.
        if (binding?.root == null)
            binding = FragmentFilterPriceBinding.inflate(inflater, container, false)

        responsibleTeam = Team.ALGORITHM

        return binding?.root
    }


    override fun onSeekBarValueChanged(
        minValue: Number,
        maxValue: Number,
        minPrice: Float,
        maxPrice: Float
    ) {
        // The tracker receives the raw slider values, but the stored picks are rounded.
        // setSelectedPrice runs on every move, so bundleFilter follows the slider even before
        // Apply is pressed.
        selectMinPrice = getNumRound(minValue.toInt())
        selectMaxPrice = getNumRound(maxValue.toInt())
        trackersViewModel.onFilterProductMinMaxChanged(
            minValue.toInt(),
            maxValue.toInt()
        )
        setSelectedPrice()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            minPrice = it.getInt(MIN_PRICE)
        }
        arguments?.let {
            maxPrice = it.getInt(MAX_PRICE)
        }
        // A passed filter replaces the default. It must be read before initUI, which otherwise
        // creates an empty ProductFilter.
        arguments?.getSerializable(FILTER)?.let {
            bundleFilter = it as ProductFilter
        }

        binding?.toolbarFilterBackImageView?.setOnClickListener {
            fragmentNavigation.popFragment()
        }
        binding?.toolbarFilterBackImageView?.isVisible = !isBottomSheet
        if(isBottomSheet) binding?.toolbar?.elevation = 0f
        binding?.fragmentFilterPriceView?.setListener(this)
        binding?.fragmentFilterPriceView?.hideTitle()
        if(!isBottomSheet) binding?.parentConstrain?.setHeightMatchParent()
        if(isBottomSheet) binding?.fragmentFilterPriceView?.setHeightMatchParent()
        initUI()
        initClickListener()
    }

    /**
     * The two setListener overloads store separate listeners; setting one leaves the other as it
     * was.
     */
    fun setListener(listener: NewFilterFragment.FilterListener?) {
        this.listener = listener
    }

    fun setListener(listener: VendorFilterFragment.FilterListener?) {
        vendorListener = listener
    }

    /**
     * The toolbar and the bottom navigation are both shown only in bottom-sheet mode.
     */
    override fun showToolbar(): Boolean {
        return isBottomSheet
    }

    override fun showBottomNavigation(): Boolean {
        return isBottomSheet
    }

    companion object {
        private const val MIN_PRICE = "min_price"
        private const val MAX_PRICE = "max_price"
        private const val SELECTED_FILTERS = "selectedFilters"
        private const val FILTER = "filter"
        private const val IS_BOTTOM_SHEET = "isBottomSheet"

        @JvmStatic
        fun newInstance (
            minPrice: Int,
            maxPrice: Int,
            appliedFilter: ProductFilter,
            isBottomSheet: Boolean = false
        ): PriceFilterFragment {
            val fragment = PriceFilterFragment()
            val bundle = Bundle()
            bundle.putInt(MIN_PRICE, minPrice)
            bundle.putInt(MAX_PRICE, maxPrice)
            bundle.putBoolean(IS_BOTTOM_SHEET, isBottomSheet)
            bundle.putSerializable(FILTER, appliedFilter)
            fragment.arguments = bundle

            return fragment
        }
    }
}
