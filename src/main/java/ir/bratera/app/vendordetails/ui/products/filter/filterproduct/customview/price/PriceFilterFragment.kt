/*
 * Shows a price range filter as a full page or a bottom sheet and sends the chosen range back
 * through navigation results. onViewCreated reads the bounds and any current filter from the route
 * params, then setPriceViewUI draws the range view. Slider moves are rounded and written into the
 * shared filter object by setSelectedPrice, and the whole filter is published with setResult. A
 * select value of -1 means nothing was picked, and a null end on filter makes the view fall back
 * to the route's own bound.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.route.PriceFilterBottomSheetRoute
import com.bratera.app.navigation.route.PriceFilterRoute
import com.bratera.app.navigation.route.PriceFilterRouteParams
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.navigation.setResult
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.common.extension.setHeightMatchParent
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.FragmentFilterPriceBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.fragment.FilterListener
import kotlin.math.abs

@AndroidEntryPoint
class PriceFilterFragment : Hilt_PriceFilterFragment(), PriceFilterView.Listener {
    private var listener: FilterListener? = null

    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    companion object {
        const val APPLY_PRICE_FILTERS = "APPLY_PRICE_FILTERS"
    }

    private var binding: FragmentFilterPriceBinding? = null
    /**
     * Route bounds, left at 0 until onViewCreated copies them from the params.
     */
    private var maxPrice: Long = 0
    private var minPrice: Long = 0
    /**
     * -1 marks no selection; the reset listeners put it back so that setSelectedPrice clears that
     * end.
     */
    var selectMinPrice: Long = -1
    var selectMaxPrice: Long = -1
    var filter: PriceFilterRouteParams.Filter? = null

    // Reads the params of whichever price filter route (page or bottom sheet) is currently shown
    private val routeParamsLazy = lazy {
        when (findNavController().getCurrentRouteSimpleName()) {
            PriceFilterRoute::class.simpleName -> {
                // Keeps the text after the last '.' and before the first '/', so a route like
                // "x.y.PriceFilterRoute/{p}" yields "PriceFilterRoute", which must match the class
                // simple name.
                val routeName = findNavController().getBackStackEntry<PriceFilterRoute>().destination.route
                    ?.split(".")?.last()?.split("/")?.first()
                if (routeName != null && PriceFilterRoute::class.java.simpleName == routeName) {
                    val route: Route =
                        findNavController().getBackStackEntry<PriceFilterRoute>().toRoute<PriceFilterRoute>()
                    // The params come in as JSON inside the route and are decoded with the shared
                    // Gson mapper.
                    getRouteParamsMapperGson().fromJson<PriceFilterRouteParams>(
                        route.paramsJson,
                        object : TypeToken<PriceFilterRouteParams>() {}.type
                    )
                } else null
            }

            PriceFilterBottomSheetRoute::class.simpleName -> {
                val routeName =
                    findNavController().getBackStackEntry<PriceFilterBottomSheetRoute>().destination.route
                        ?.split(".")?.last()?.split("/")?.first()
                if (routeName != null && PriceFilterBottomSheetRoute::class.java.simpleName == routeName) {
                    val route: Route = findNavController().getBackStackEntry<PriceFilterBottomSheetRoute>()
                        .toRoute<PriceFilterBottomSheetRoute>()
                    getRouteParamsMapperGson().fromJson<PriceFilterRouteParams>(
                        route.paramsJson,
                        object : TypeToken<PriceFilterRouteParams>() {}.type
                    )
                } else null
            }

            else -> null
        }
    }

    private fun getRouteParams() = routeParamsLazy.value

    /**
     * Lazy, so it is read once; missing params mean a full page.
     */
    private val isBottomSheetLazy = lazy { getRouteParams()?.isBottomSheet ?: false }
    private val isBottomSheet get() = isBottomSheetLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each value is copied only when params exist, so without params the bounds stay 0 and
        // filter stays null.
        getRouteParams()?.let {
            minPrice = it.minPrice
        }
        getRouteParams()?.let {
            maxPrice = it.maxPrice
        }
        getRouteParams()?.let { params ->
            params.filter?.let { filter = it }
        }
        binding?.toolbarFilterBackImageView?.setOnClickListener { findNavController().navigateUp() }
        // A bottom sheet has no back button and a flat toolbar.
        binding?.toolbarFilterBackImageView?.visibility = if (isBottomSheet) View.GONE else View.VISIBLE
        if (isBottomSheet)
            binding?.toolbar?.elevation = 0F
        binding?.fragmentFilterPriceView?.setListener(this)
        binding?.fragmentFilterPriceView?.hideTitle()
        // A full page stretches its parent container, while a bottom sheet stretches only the
        // price view.
        if (isBottomSheet.not())
            binding?.parentConstrain?.setHeightMatchParent()
        if (isBottomSheet) binding?.fragmentFilterPriceView?.setHeightMatchParent()
        // Must run after filter is set above, because setPriceViewUI reads it.
        initUI()
        initClickListener()
    }

    private fun initClickListener() {
        // Clearing filter.maxPrice before initUI makes the view fall back to the route maximum.
        binding?.fragmentFilterPriceView?.setResetMaxClickListener {
            filter?.maxPrice = null
            initUI()
            selectMaxPrice = -1
        }

        binding?.fragmentFilterPriceView?.setResetMinClickListener {
            filter?.minPrice = null
            initUI()
            selectMinPrice = -1
        }

        // Clears both ends, publishes the cleared filter and closes; nothing is published when
        // filter is null.
        binding?.toolbarDefaultTextView?.setOnClickListener {
            filter?.maxPrice = null
            filter?.minPrice = null
            initUI()
            selectMaxPrice = -1
            selectMinPrice = -1
            filter?.apply { setResult("ON_CHANGE_PRICE", this) }
            findNavController().popBackStack()
        }
        // The selection is committed into filter before it is published as the applied result.
        binding?.fragmentFilterApplyButton?.setOnClickListener {
            setSelectedPrice()
            filter?.apply { setResult("ON_APPLY_PRICE", this) }
            findNavController().navigateUp()
        }

    }

    private fun initUI() {
        setPriceViewUI()
    }

    /**
     * Drops everything after the last comma and appends ",000", so "1,234,567" becomes
     * "1,234,000"; text with no comma is returned unchanged.
     */
    private fun round(price: String): String {
        var newPrice = price
        if (newPrice.lastIndexOf(",") != -1) {
            newPrice = newPrice.substring(0, newPrice.lastIndexOf(","))
            newPrice += ",000"
        }
        return newPrice
    }

    private fun getNumRound(number: Long): Long {
        val newPrice = round(PriceUtils.priceDivider(number))
        // After the commas are removed, the text must hold only digits or toLong throws;
        // "1,234,000" gives 1234000.
        return newPrice.replace(",", "").toLong()
    }

    private fun setPriceViewUI() {
        // The filter's own ends take precedence over the route bounds.
        val minPrice = filter?.minPrice ?: this.minPrice
        val maxPrice = filter?.maxPrice ?: this.maxPrice

        // When all four values are 0, the view is not given a range at all.
        if (this.minPrice > 0 || this.maxPrice > 0 || minPrice > 0 || maxPrice > 0) {
            // The slider spans 0 to the route maximum, and its thumbs sit at the current ends.
            binding?.fragmentFilterPriceView?.setPrice(
                0f,
                this.maxPrice.toFloat(),
                minPrice.toFloat(),
                maxPrice.toFloat()
            )
        }
    }

    override fun onSeekBarValueChanged(
        minValue: Number,
        maxValue: Number,
        minPrice: Float,
        maxPrice: Float
    ) {
        // Each end is rounded down to whole thousands in the comma-grouped form, then published
        // right away as a change.
        selectMinPrice = getNumRound(minValue.toLong())
        selectMaxPrice = getNumRound(maxValue.toLong())
        setSelectedPrice()
        filter?.apply { setResult("ON_CHANGE_PRICE", this) }
    }

    private fun setSelectedPrice() {
        // A pick within 10000 of the route bound counts as no limit; with a maximum of 500000,
        // picking 495000 gives a gap of 5000, so maxPrice becomes null.
        if (selectMaxPrice == -1.toLong() || abs(selectMaxPrice - maxPrice) < 10000)
            filter?.maxPrice = null
        else
            filter?.maxPrice = selectMaxPrice

        if (selectMinPrice == -1.toLong() || abs(selectMinPrice - minPrice) < 10000)
            filter?.minPrice = null
        else
            filter?.minPrice = selectMinPrice
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation and inflated only when it is missing.
        if (binding == null || binding?.root == null)
            binding = FragmentFilterPriceBinding.inflate(
                inflater,
                container, false
            )
        return binding?.root
    }
}
