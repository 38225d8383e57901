/*
 * Shows a bottom sheet that asks the user for a one-to-five star rating, drawn in Compose inside a
 * view-binding layout, and sends it through the view model. Route params are read once from the
 * "paramsJson" argument and give the application id, version code and version name used by the
 * submit and store steps. One Compose state, ratingState, is shared by the star composables, which
 * write it, and the submit handler, which reads it. After the view model's flow reports success,
 * the version name's suffix picks which store to open, trying the store app first and a web page
 * second.
 */
package com.bratera.app.feature.rate.peresenation.ui

import com.bratera.app.navigation.screen.RateScreenInitialModel
import androidx.core.os.bundleOf
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.common.features.extensions.appendCustomChromeQuery
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.feature.rate.R
import com.bratera.app.feature.rate.databinding.BottomSheetAppRateBinding
import com.bratera.app.feature.rate.peresenation.viewmodel.RateAppViewModel
import com.bratera.app.navigation.route.RateAppBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Needs Hilt injection, so urlNavigator is set before any click handler can use it.
 */
@AndroidEntryPoint
class RateAppBottomSheet : Hilt_RateAppBottomSheet<RateAppViewModel>() {

    override val viewModel by viewModels<RateAppViewModel>()

    /**
     * Assigned in onCreateView; every listener and setupRatingBar reads it, so it must not be
     * touched before that callback runs.
     */
    private lateinit var binding: BottomSheetAppRateBinding

    /**
     * Used only for the web fallbacks when no store app can handle the rating intent.
     */
    @Inject
    lateinit var urlNavigator: UrlNavigator

    /**
     * Parsed on first access and then cached for the fragment's lifetime, so later argument
     * changes are not seen.
     */
    private val rateAppInitialModel by lazy {
        // Route params arrive as JSON in the "paramsJson" argument
        val params: Route.Params? = arguments?.getString("paramsJson")?.let {
            // The TypeToken makes Gson build the concrete RateAppBottomSheetRoute.Params rather
            // than the Route.Params base type.
            getRouteParamsMapperGson().fromJson<Route.Params>(
                it,
                object : TypeToken<RateAppBottomSheetRoute.Params>() {}.type
            )
        }
        // When arguments or "paramsJson" are absent, params is null and this default model is used
        // instead.
        params as RateAppBottomSheetRoute.Params?
            ?: RateAppBottomSheetRoute.Params(
                applicationId = "",
                applicationVersionCode = 0,
                applicationVersionName = ""
            )
    }

    //compose rating
    private val ratingState = mutableStateOf(0)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's internal view only exists once the dialog is shown, so the resize is
        // deferred to the show listener.
        dialog.setOnShowListener { openBottomSheetDialogWrapContent(it) }
        return dialog
    }

    /**
     * The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
     * here.
     */
    private fun openBottomSheetDialogWrapContent(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheetInternal?.let { sheet ->
            val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            val layoutParams = sheet.layoutParams
            // Wrapping content lets the sheet height follow the layout instead of the default
            // sheet height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = layoutParams
            // Opening expanded keeps the sheet from stopping at its peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = BottomSheetAppRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each star tap stores the rating and calls setButtonType on the submit button.
        setupRatingBar { rating ->
            ratingState.value = rating
            binding.buttonSubmitReview.setButtonType(0, false)
        }
        // Records both the opt-out and the display time before closing, so later display checks
        // can see both.
        binding.buttonDontDisplayAgain.setOnClickListener {
            viewModel.saveDontDisplayAgainClicked()
            viewModel.saveLastDisplayed()
            dismiss()
        }
        binding.buttonLater.setOnClickCallBack {
            dismiss()
        }
        // With no star chosen (rating 0) a tap does nothing and no request is sent.
        binding.buttonSubmitReview.setOnClickCallBack {
            if (ratingState.value > 0) {
                binding.buttonSubmitReview.setShowProgressVisibility(true)
                // The collection is tied to the fragment's lifecycle and is cancelled with it.
                lifecycleScope.launch {
                    viewModel.sendAppRate(
                        ratingState.value,
                        rateAppInitialModel.applicationVersionCode
                    ).collect {
                        // Progress is hidden on every emission; results other than Failure and
                        // Success are ignored.
                        binding.buttonSubmitReview.setShowProgressVisibility(false)
                        when (it) {
                            is ViewDataWrapper.Failure -> showSnackbar(
                                getString(R.string.errorTryAgain),
                                BSSnackbarType.ERROR
                            )

                            is ViewDataWrapper.Success -> handleSuccessRate()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the chosen stars and display time first, then matches the version name in order: "-DL"
     * or "-CB", then "-GP", then "-MK". For example "3.1.0-GP" skips the first test and takes the
     * second branch; a name with both "-CB" and "-GP" takes the first.
     */
    private fun handleSuccessRate() {
        viewModel.saveNumberOfStars(ratingState.value)
        viewModel.saveLastDisplayed()
        //Check if AppVersionIsCafeBazaar
        if (rateAppInitialModel.applicationVersionName.contains("-DL") || rateAppInitialModel.applicationVersionName.contains(
                "-CB"
            )
        ) {
            dismiss()
            // resolveActivity returns null when no installed app matches the explicit package,
            // which sends the flow to the web page instead.
            if (intentAppCB().resolveActivity(context!!.packageManager) != null) {
                rateCB()
            } else {
                urlNavigator.navigate(
                    ("https://cafebazaar.ir/app/ir.bratera.app".appendCustomChromeQuery()),
                    "rateBtm",
                )
            }
            //Check if AppVersionIsGooglePlay
        } else if (rateAppInitialModel.applicationVersionName.contains("-GP")) {
            dismiss()
            if (intentAppGP().resolveActivity(context!!.packageManager) != null) {
                rateGP()
            } else {
                urlNavigator.navigate(
                    ("https://play.google.com/store/apps/details?id=ir.bratera.app".appendCustomChromeQuery()),
                    "rateBtm",
                )
            }
            //Check if AppVersionIsMyket
        } else if (rateAppInitialModel.applicationVersionName.contains("-MK")) {
            dismiss()
            if (intentAppMK().resolveActivity(context!!.packageManager) != null) {
                rateMK()
            } else {
                urlNavigator.navigate(
                    ("https://myket.ir/app/ir.bratera.app".appendCustomChromeQuery()),
                    "rateBtm",
                )
            }
        }
    }

    /**
     * setPackage restricts resolution to that single store app, so the check fails when it is not
     * installed.
     */
    private fun intentAppCB() =
        Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + rateAppInitialModel.applicationId)).apply {
            setPackage("com.farsitel.bazaar")
        }

    /**
     * The flags open the store in its own document task, kept out of the back stack history.
     */
    private fun intentAppGP() = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + rateAppInitialModel.applicationId)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            setPackage("com.android.vending")
        }

    /**
     * No package is set, so any app registered for this URI scheme can resolve it.
     */
    private fun intentAppMK() = Intent(Intent.ACTION_VIEW, Uri.parse("myket://comment?id=" + rateAppInitialModel.applicationId))

    /**
     * Plain web URL, used only when the store app intent in rateGP does not resolve.
     */
    private fun intentWebGP() = Intent(
        Intent.ACTION_VIEW, Uri.parse(
            "http://play.google.com/store/apps/details?id=" + rateAppInitialModel.applicationId
        )
    )

    /**
     * Resolves the intent again before starting it and returns whether an activity was launched.
     */
    private fun rateCB(): Boolean {
        return if (intentAppCB().resolveActivity(context!!.packageManager) != null) {
            startActivity(intentAppCB())
            true
        } else {
            false
        }
    }

    /**
     * Starts the store app when it resolves, otherwise opens the web page through any browser.
     */
    private fun rateGP() {
        intentAppGP().resolveActivity(context!!.packageManager)
            ?.let {
                startActivity(intentAppGP())
            } ?: run {
            startActivity(intentWebGP())
        }
    }

    /**
     * Same resolve-then-start pattern as rateCB, returning true only when the store app was
     * launched.
     */
    private fun rateMK(): Boolean {
        return if (intentAppMK().resolveActivity(context!!.packageManager) != null) {
            startActivity(intentAppMK())
            true
        } else {
            false
        }
    }

    /**
     * Embeds the Compose rating bar in the binding's ComposeView under the app theme.
     */
    private fun setupRatingBar(onRatingChange: (Int) -> Unit) {
        binding.ratingBarCompose.setContent {
            DefaultBrateraTheme {
                // Forcing right-to-left places star 1 at the right edge and star 5 at the left.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    RatingBar(onRatingChange = { onRatingChange(it) })
                }
            }
        }
    }

    /**
     * Draws one star with its number below; stars up to the current rating are filled and orange,
     * the rest empty and grey.
     */
    @Composable
    private fun StarIcon(
        index: Int,
        modifier: Modifier,
        size: Dp,
        onSelectedChange: (Boolean) -> Unit,
        onRatingChange: (Int) -> Unit
    ) {
        // Reading the state here makes each star recompose whenever any star changes the rating.
        val rating = ratingState.value

        // With rating 3, indexes 1 to 3 take the filled icon and 4 and 5 the empty one.
        val icon = if (index <= rating) {
            ImageVector.vectorResource(R.drawable.ic_star_fill2)
        } else {
            ImageVector.vectorResource(R.drawable.ic_star_empty2)
        }

        Icon(
            imageVector = icon,
            contentDescription = "star",
            modifier = modifier
                .width(size)
                .height(size)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        // Pressing a star sets the rating right away, before the finger is lifted,
                        // and starts the size animation.
                        MotionEvent.ACTION_DOWN -> {
                            onSelectedChange(true)
                            ratingState.value = index
                            onRatingChange(index)
                        }

                        // Lifting the finger only ends the enlarged size; the rating stays as set
                        // on press.
                        MotionEvent.ACTION_UP -> {
                            onSelectedChange(false)
                        }
                    }
                    // Returning true consumes every pointer event, including moves and cancels.
                    true
                },
            tint = if (index <= rating) Color(0xFFFF5C39) else Color(0xFFB2B2B2)
        )
        Text(
            text = index.toString(),
            color = if (index <= rating) Color(0xFFFF5C39) else Color(0xFFB2B2B2)
        )
    }

    /**
     * Lays out five stars in a centred row; a single size value is shared by all of them.
     */
    @Composable
    fun RatingBar(modifier: Modifier = Modifier, onRatingChange: (Int) -> Unit) {
        // One flag for the whole bar, so pressing any star enlarges every star together.
        var selected by remember { mutableStateOf(false) }
        // Springs between 32 dp and 34 dp with a medium bouncy damping ratio.
        val size by animateDpAsState(
            targetValue = if (selected) 34.dp else 32.dp, animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy
            )
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The range 1 until 6 yields indexes 1 through 5, matching the rating values.
            for (index in 1 until 6) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StarIcon(index, modifier, size, { selected = it }, onRatingChange)
                }
                // A 10 dp spacer follows each star, including the last one.
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
    companion object {
        private const val RATE_BTM = "rateBtm"

        /** The same "paramsJson" argument a [RateAppBottomSheetRoute] gives. */
        fun newInstance(initialModel: RateScreenInitialModel) = RateAppBottomSheet().apply {
            // Serialises the params with the same Gson mapper that rateAppInitialModel uses to
            // read them back.
            arguments = bundleOf(
                "paramsJson" to getRouteParamsMapperGson().toJson(
                    RateAppBottomSheetRoute.Params(
                        initialModel.applicationVersionName,
                        initialModel.applicationVersionCode,
                        initialModel.applicationId
                    )
                )
            )
        }
    }
}
