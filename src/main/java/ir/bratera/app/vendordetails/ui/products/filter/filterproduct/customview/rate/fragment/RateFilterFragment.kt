/*
 * Shows a five-option rate filter, either as a bottom sheet or as a full-height screen, and
 * reports the user's choice back through navigation results. On view creation a preselected rate
 * is read from the JSON params of the current rate filter route. In onActivityCreated that rate is
 * drawn, and each row, the clear action and the apply button are wired. Every row tap flips the
 * isChecked flag of one shared rateArrayList entry, redraws the five radio icons and publishes an
 * ON_RATE_CHANGE result. An EventBus subscription, live between onStart and onStop, puts the
 * latest result count on the apply button in screen mode.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.route.RateFilterBottomSheetRoute
import com.bratera.app.navigation.route.RateFilterRoute
import com.bratera.app.navigation.route.RateFilterRouteParams
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.google.gson.reflect.TypeToken
import ir.bratera.app.R
import ir.bratera.app.common.extension.setHeightMatchParent
import ir.bratera.app.databinding.FragmentRateFilterBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier
import ir.bratera.app.vendordetails.ui.products.mapRate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The bottom sheet base class hosts this fragment in both modes, and the isBottomSheet route flag
 * picks the layout and how results are delivered.
 */
class RateFilterFragment : NewBaseBottomSheetFragment<NewBaseViewModel>() {

    /**
     * Kept across view recreation, so onCreateView reuses the inflated layout instead of inflating
     * it again.
     */
    private var binding: FragmentRateFilterBinding? = null

    /**
     * Holds the last tapped row or the rate from the route params, and stays null until one of
     * them sets it; the apply button does nothing while it is null.
     */
    var rateSelected: Rate? = null

    /**
     * The click handlers use indices 1 to 5 for rows 1 to 5, so this list must hold at least six
     * entries. The isChecked flags in it are the only selection state shared by all handlers.
     */
    var rateArrayList: List<Rate> = Rate.getDefaultRate()

    /**
     * False when no route params resolve, so an unknown route falls back to the full-screen
     * layout.
     */
    private val isBottomSheet: Boolean by lazy {
        routeParams?.isBottomSheet ?: false
    }

    override val viewModel: NewBaseViewModel by viewModels()

    // Params are read from the back stack entry of whichever rate filter route is currently shown
    private val routeParams: RateFilterRouteParams? by lazy {
        when (findNavController().getCurrentRouteSimpleName()) {
            RateFilterRoute::class.simpleName -> {
                val entry = findNavController().getBackStackEntry<RateFilterRoute>()
                // Cuts the destination route string down to the bare class name, e.g.
                // "pkg.RateFilterRoute/{paramsJson}" gives "RateFilterRoute". Params are decoded
                // only when it matches.
                val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
                if (routeName != null && RateFilterRoute::class.java.simpleName == routeName) {
                    val route: Route = findNavController().getBackStackEntry<RateFilterRoute>().toRoute<RateFilterRoute>()
                    // The route carries its params as a JSON string, which Gson maps to
                    // RateFilterRouteParams.
                    routeParamsMapperGson.fromJson<RateFilterRouteParams>(
                        route.paramsJson,
                        object : TypeToken<RateFilterRouteParams>() {}.type
                    )
                } else {
                    null
                }
            }
            RateFilterBottomSheetRoute::class.simpleName -> {
                val entry = findNavController().getBackStackEntry<RateFilterBottomSheetRoute>()
                val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
                if (routeName != null && RateFilterBottomSheetRoute::class.java.simpleName == routeName) {
                    val route: Route = findNavController().getBackStackEntry<RateFilterBottomSheetRoute>()
                        .toRoute<RateFilterBottomSheetRoute>()
                    routeParamsMapperGson.fromJson<RateFilterRouteParams>(
                        route.paramsJson,
                        object : TypeToken<RateFilterRouteParams>() {}.type
                    )
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Checks the matching list entry by id, then draws the checked icon on one of the five image
     * views and the unchecked icon on the rest.
     */
    private fun selectedRate(rate: Rate) {
        rate.id?.let { setCheckRate(it.toInt()) }
        // Maps the score to a 1-based row, e.g. SCORE_NUMBER_3 gives 3, so only the view at index
        // 2 gets ic_checked_radio. Any other state returns here, after setCheckRate has already
        // updated the flags, so no icon changes.
        val colorId = when (rate.rateState) {
            Rate.RateScore.SCORE_NUMBER_1 -> 1
            Rate.RateScore.SCORE_NUMBER_2 -> 2
            Rate.RateScore.SCORE_NUMBER_3 -> 3
            Rate.RateScore.SCORE_NUMBER_4 -> 4
            Rate.RateScore.SCORE_NUMBER_5 -> 5
            else -> null
        } ?: return

        context?.let { context ->
            val colorList = listOf(
                binding?.imgRateFilterRate1Ratingbar,
                binding?.imgRateFilterRate2Ratingbar,
                binding?.imgRateFilterRate3Ratingbar,
                binding?.imgRateFilterRate4Ratingbar,
                binding?.imgRateFilterRate5Ratingbar
            )

            val checkedColor = ContextCompat.getDrawable(context, R.drawable.ic_checked_radio)
            val uncheckedColor = ContextCompat.getDrawable(context, R.drawable.ic_unchecked_radio)

            colorList.forEachIndexed { index, imageView ->
                if (index + 1 == colorId) {
                    imageView?.setImageDrawable(checkedColor)
                } else {
                    imageView?.setImageDrawable(uncheckedColor)
                }
            }
        }
    }

    /**
     * Leaves exactly the entries whose id equals rate checked. An entry with a null id compares
     * null to an Int, so it is always unchecked.
     */
    private fun setCheckRate(rate: Int) {
        for (i in 0 until rateArrayList.size) {
            rateArrayList[i].isChecked = (rateArrayList[i].id?.toInt() == rate)
        }
    }

    /**
     * A NONE rate draws nothing, so every icon keeps its layout default.
     */
    private fun setSelectedRate(rate: Rate) {
        when (rate.rateState != Rate.RateScore.NONE) {
            true -> selectedRate(rate)
            false -> {}
        }
    }

    /**
     * Clears every flag and icon, and is used when a tap unchecks the row that was checked.
     */
    private fun unSelectRate() {
        for (i in 0 until rateArrayList.size) {
            rateArrayList[i].isChecked = false
        }
        context?.let { context ->
            val uncheckedColor = ContextCompat.getDrawable(context, R.drawable.ic_unchecked_radio)
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(uncheckedColor)
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(uncheckedColor)
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(uncheckedColor)
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(uncheckedColor)
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(uncheckedColor)
        }
    }

    /**
     * onViewCreated runs before this callback, so rateSelected already holds any rate from the
     * route params when it is drawn below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.apply {
            // Publishes the clear flag and closes the filter without applying anything.
            toolbarClearTextView.setOnClickListener {
                setResult(ON_CLEAR_RATE, true)
                findNavController().popBackStack()
            }
            when (isBottomSheet) {
                false -> {
                    // In screen mode the rate block is released from its bottom constraint and
                    // pinned under the toolbar. requestLayout makes the changed params take
                    // effect.
                    parentConstrain.setHeightMatchParent()
                    rateConstrain.run {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop = ConstraintSet.UNSET
                            topToBottom = toolbar.id
                        }
                        requestLayout()
                    }
                }
                true -> {
                    rateConstrain.setHeightMatchParent()
                }
            }
        }
        rateSelected?.let {
            setSelectedRate(it)
        }
        binding?.apply {
            viewRateFilterRate1Linearlayout.setOnClickListener {
                // Flips only this entry. Checking it then runs setCheckRate through selectedRate,
                // which unchecks every other row; unchecking it clears all rows.
                rateArrayList[1].isChecked =
                    !rateArrayList[1].isChecked
                if (rateArrayList[1].isChecked) {
                    selectedRate(rateArrayList[1])
                } else {
                    unSelectRate()
                }
                // Stored even when the tap unchecked the row, so the change result and a later
                // apply carry an entry whose isChecked is false.
                rateSelected = rateArrayList[1]
                setResult(ON_RATE_CHANGE, mapRate(rateSelected!!))
            }

            viewRateFilterRate2Linearlayout.setOnClickListener {
                rateArrayList[2].isChecked =
                    !rateArrayList[2].isChecked
                if (rateArrayList[2].isChecked) {
                    selectedRate(rateArrayList[2])
                } else {
                    unSelectRate()
                }
                rateSelected = rateArrayList[2]
                setResult(ON_RATE_CHANGE, mapRate(rateSelected!!))
            }

            viewRateFilterRate3Linearlayout.setOnClickListener {
                rateArrayList[3].isChecked =
                    !rateArrayList[3].isChecked
                if (rateArrayList[3].isChecked) {
                    selectedRate(rateArrayList[3])
                } else {
                    unSelectRate()
                }
                rateSelected = rateArrayList[3]
                setResult(ON_RATE_CHANGE, mapRate(rateSelected!!))
            }

            viewRateFilterRate4Linearlayout.setOnClickListener {
                rateArrayList[4].isChecked =
                    !rateArrayList[4].isChecked
                if (rateArrayList[4].isChecked) {
                    selectedRate(rateArrayList[4])
                } else {
                    unSelectRate()
                }
                rateSelected = rateArrayList[4]
                setResult(ON_RATE_CHANGE, mapRate(rateSelected!!))
            }

            viewRateFilterRate5Linearlayout.setOnClickListener {
                rateArrayList[5].isChecked =
                    !rateArrayList[5].isChecked
                if (rateArrayList[5].isChecked) {
                    selectedRate(rateArrayList[5])
                } else {
                    unSelectRate()
                }
                rateSelected = rateArrayList[5]
                setResult(ON_RATE_CHANGE, mapRate(rateSelected!!))
            }
        }
        // The back arrow is hidden in bottom sheet mode.
        binding?.fragmentRateFilterBackImageView?.visibility =
            if (isBottomSheet) View.GONE else View.VISIBLE

        binding?.fragmentRateFilterBackImageView?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.applyButton?.setOnClickListener {
            // Without any selection, the apply tap is ignored and the screen stays open.
            val rateSelected = rateSelected ?: return@setOnClickListener
            when (isBottomSheet) {
                // In the bottom sheet the result goes through setResult, and then navigateUp
                // closes the sheet.
                true -> setResult(ON_RATE_APPLY_CLICKED, mapRate(rateSelected))
                else -> {
                    // In screen mode the rate is written straight into the VendorRoute entry's
                    // saved state. The back stack is then popped to that entry, which stays on the
                    // stack because inclusive is false, and the return skips navigateUp.
                    findNavController().getBackStackEntry<VendorRoute>()
                        .savedStateHandle[ON_RATE_APPLY_CLICKED] = mapRate(rateSelected)
                    findNavController().popBackStack(
                        findNavController().getBackStackEntry<VendorRoute>().destination.route ?: "",
                        false
                    )
                    return@setOnClickListener
                }
            }
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists, so a recreated view reuses the earlier layout and
        // its listeners.
        if (binding?.root == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rate_filter,
                container,
                false
            )
        }
        return binding?.root

    }

    /**
     * Sticky, so the last posted count arrives as soon as onStart registers, even if it was posted
     * before this screen opened. It runs on the main thread because it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        // The bottom sheet keeps its own button text.
        if (isBottomSheet) return
        binding?.applyButton?.text = "مشاهده ${resultCount.resultCount} محصول"
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so counts only reach a started
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Maps the route's rate into rateSelected. With no params or no rate, the field keeps its
        // earlier value.
        routeParams?.run {
            rate?.run {
                rateSelected = mapRate(this)
            }
        }
    }

    /**
     * Result keys shared by setResult and the VendorRoute saved state handle, which the receiving
     * screen must read under the same names.
     */
    companion object{
        const val ON_RATE_CHANGE = "onRateChange"
        const val ON_CLEAR_RATE = "onClearRate"
        const val ON_RATE_APPLY_CLICKED = "onRateApplyClicked"
    }
}
