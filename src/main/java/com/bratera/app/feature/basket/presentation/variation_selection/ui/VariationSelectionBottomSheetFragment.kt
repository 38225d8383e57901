/*
 * Shows a product-variation picker as a full-height bottom sheet, with Compose content hosted
 * inside a fragment. Route params arrive as a JSON string in the arguments, are parsed lazily with
 * routeParamsMapperGson, and are handed to VariationSelectionBottomSheet together with the
 * Hilt-provided view model. The composable's two callbacks report the outcome through setResult.
 * Dismissal then closes the sheet, while adding navigates to the added-to-cart sheet and removes
 * this one from the back stack. newInstance builds the same JSON argument from an initial model,
 * so arguments must be set before the view is created.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import androidx.core.os.bundleOf
import com.bratera.app.navigation.screen.VariationBottomSheetInitialModel
import com.bratera.app.navigation.screen.VariationBottomSheetListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.basket.presentation.variation_selection.VariationSelectionViewModel
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.VariationSelectionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VariationSelectionBottomSheetFragment :
    Hilt_VariationSelectionBottomSheetFragment<VariationSelectionViewModel>() {

    override val viewModel: VariationSelectionViewModel by viewModels()

    // Route params are passed as a JSON string in the fragment arguments
    private val params by lazy {
        // If the arguments or the "paramsJson" key are absent, params is null. The lazy delegate
        // parses only once, on the first read inside setContent. The anonymous TypeToken passes
        // the generic target type to Gson.
        arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<VariationSelectionBottomSheetRoute.Params>(
                it,
                object : TypeToken<VariationSelectionBottomSheetRoute.Params>() {}.type
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BrateraTheme {
                val density = LocalDensity.current
                // remember keeps one SheetState across recompositions. skipPartiallyExpanded
                // together with an Expanded initial value makes the sheet open fully, with no
                // half-open step. Density is read from the composition first because SheetState
                // needs it.
                val sheetState = remember {
                    SheetState(
                        skipPartiallyExpanded = true,
                        density = density,
                        initialValue = SheetValue.Expanded
                    )
                }
                VariationSelectionBottomSheet(
                    sheetState = sheetState,
                    params = params!!,
                    onDismiss = remember(this@VariationSelectionBottomSheetFragment) {
                        {
                            // The result is posted first, and only then is the sheet closed.
                            setResult("product_not_added_to_basket", null)
                            dismiss()
                        }
                    },
                    onNavigateToAddedToCart = remember(this@VariationSelectionBottomSheetFragment) {
                        { params ->
                            setResult("product_added_to_basket", null)
                            // Popping up to the current destination with inclusive removes this
                            // sheet as the added-to-cart sheet opens, so going back from there
                            // skips variation selection. currentDestination is read at click time,
                            // not at composition.
                            findNavController().navigate(AddedToCartBottomSheetRoute(params)) {
                                popUpTo(findNavController().currentDestination!!.id) {
                                    inclusive = true
                                }
                            }
                        }
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        view?.let {
            // The ComposeView's parent is taken as the sheet container. Setting the peek height to
            // the full display height lets the collapsed state already show the whole sheet. This
            // runs in onStart, once the view is attached to that container.
            val behavior = BottomSheetBehavior.from(it.parent as View)
            behavior.peekHeight = resources.displayMetrics.heightPixels
        }
    }

    companion object {
        /**
         * The same "paramsJson" argument a [VariationSelectionBottomSheetRoute] gives; the event data
         * carries the same field names. The outcome is reported through setResult
         * ("product_added_to_basket" / "product_not_added_to_basket"), not through [listener].
         */
        fun newInstance(initialModel: VariationBottomSheetInitialModel, listener: VariationBottomSheetListener?) =
            VariationSelectionBottomSheetFragment().apply {
                arguments = bundleOf(
                    "paramsJson" to routeParamsMapperGson.toJson(
                        with(initialModel) {
                            VariationSelectionBottomSheetRoute.Params(
                                productId = productId,
                                productName = productName,
                                photoUrl = photoUrl,
                                discountedPrice = discountedPrice,
                                primaryPrice = primaryPrice,
                                netWeight = netWeight,
                                quantity = minimumDailyQuantity,
                                dataNeedOnSendingEvents = routeParamsMapperGson.fromJson(
                                    routeParamsMapperGson.toJson(dataNeedOnSendingEvents),
                                    VariationSelectionBottomSheetRoute.Params.EventData::class.java
                                )
                            )
                        }
                    )
                )
            }
    }
}
