/*
 * Hosts the image search screen in a fragment. It reads a photo URI from the JSON route arguments,
 * builds a Compose view, and passes the URI and the measured available size to the view model
 * once, when the screen is first composed. The screen's callbacks become actions on this
 * fragment's nav controller: going back, reopening the image picker, opening a product page in a
 * web view, and opening a city picker whose result is sent back to the view model.
 */
package com.bratera.app.feature.search.image

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.search.common.navigation.SearchImagesDetailRoute
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageSearchFragment : Hilt_ImageSearchFragment() {

    /**
     * Parsed lazily from the "paramsJson" argument. It is null when there are no arguments, when
     * the key is absent, or when the params carry no URI. The cast is needed because fromJson
     * returns the base Route.Params type.
     */
    private val uriString: String? by lazy {
        val params = arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<Route.Params>(
                it,
                object : TypeToken<SearchImagesDetailRoute.Params>() {}.type
            )
        }
        (params as SearchImagesDetailRoute.Params?)?.uriString
    }

    private val viewModel: ImageSearchViewModel by viewModels()

    /**
     * Listens for the "selected_cities" result and passes only the first city's id, together with
     * the facet id that opened the picker. An empty list leaves the state unchanged.
     */
    fun observeSelectCity(dynamicFacetId: Int) {
        observeResult<List<CitySelectionBottomSheetRoute.ResultModel>>("selected_cities") { result ->
            if (result.isNotEmpty()) {
                viewModel.updateUserCity(result[0].id, dynamicFacetId)
            }
        }
    }

    @SuppressLint("UnusedBoxWithConstraintsScope")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the fragment has no context, for example when it is detached.
        val context = context ?: return null
        return ComposeView(context).apply {
            setContent {
                BoxWithConstraints {
                    // The Unit key makes this run once when the box enters composition, not again
                    // on recomposition. The box's max size in dp values is passed along, and a
                    // missing URI becomes Uri.EMPTY.
                    LaunchedEffect(Unit) {
                        viewModel.setInitialState(
                            photoUri = uriString?.let { Uri.parse(it) } ?: Uri.EMPTY,
                            availableWidth = maxWidth.value,
                            availableHeight = maxHeight.value,
                            context = context
                        )
                    }
                }

                BrateraTheme {
                    ImageSearchScreen(
                        viewModel = viewModel,
                        navigateToBack = {
                            viewModel.showBottomNavigation()
                            findNavController().navigateUp()
                        },
                        navigateToImagePicker = {
                            findNavController().apply {
                                // Pops this screen before pushing the picker, so the picker
                                // replaces this screen instead of stacking on top of it.
                                navigateUp()
                                navigate(SearchImagesRoute)
                            }
                        },
                        navigateToPdp = { id, vendorIdentifier ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        url = WebViewRoutes.pdpUrl(
                                            vendorIdentifier = vendorIdentifier,
                                            productId = id
                                        )
                                    )
                                )
                            )
                        },
                        navigateToSelectCity = { dynamicFacetId ->
                            findNavController().navigate(
                                CitySelectionBottomSheetRoute(
                                    CitySelectionBottomSheetRoute.Params(
                                        type = CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION,
                                    )
                                )
                            )
                            observeSelectCity(dynamicFacetId)
                        }
                    )
                }
            }
        }
    }
}
