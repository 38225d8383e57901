/*
 * Decodes the route parameters from the fragment's "paramsJson" string argument with Gson and
 * shows the add-to-basket bottom sheet inside a ComposeView. The sheet's two callbacks drive
 * navigation: going to the cart opens the web view route at the cart URL, and closing pops this
 * destination off the back stack. When the argument is absent, no sheet is composed and the view
 * stays empty.
 */
package com.bratera.app.feature.basket.presentation.success_add_to_basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the SuccessAddToBasketBottomSheet composable.
 */
@AndroidEntryPoint
class SuccessAddToBasketBottomSheetFragment : Hilt_SuccessAddToBasketBottomSheetFragment() {

    /**
     * Lazy, so the JSON is decoded once, on first read during composition. The TypeToken gives
     * Gson the concrete Params type to build.
     */
    private val params: AddedToCartBottomSheetRoute.Params? by lazy {
        arguments
            ?.getString("paramsJson")
            ?.let { json ->
                routeParamsMapperGson.fromJson<AddedToCartBottomSheetRoute.Params>(
                    json,
                    object : com.google.gson.reflect.TypeToken<AddedToCartBottomSheetRoute.Params>() {}.type
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Compose lambdas run after the view is attached, so findNavController() is resolved
            // at click time rather than during view creation.
            setContent {
                BrateraTheme {
                    // A null params composes only the theme with no content. The fragment stays on
                    // the back stack with an empty view until something else dismisses it.
                    params?.let { params ->
                        SuccessAddToBasketBottomSheet(
                            params = params,
                            onGoToCartClick = {
                                findNavController().navigate(
                                    WebViewRoute(params = WebViewRoute.Params(url = WebViewRoutes.CART_URL))
                                )
                            },
                            onClose = {
                                findNavController().popBackStack()
                            }
                        )
                    }
                }
            }
        }
}
