/*
 * Hosts a Compose product-picking screen in a fragment, reading its route parameters from a JSON
 * argument and handing chosen products back to the previous destination. onCreateView passes the
 * parsed params to the view model, then builds a ComposeView. In that view, cancel navigates up,
 * and send maps each selected product to a result model, sets it as a result under a fixed key,
 * and navigates up. The view model comes from viewModels(), so it is scoped to the fragment.
 */
package com.bratera.app.feature.chat.select_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.chat.select_product.viewmodel.SelectProductViewModel
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import com.bratera.app.navigation.route.ChatSelectProductRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChatSelectProductFragment :
    Hilt_ChatSelectProductFragment() {

    /**
     * Parsed once per fragment instance, on first access. It is null when there are no arguments
     * or no "paramsJson" string. The TypeToken supplies the target Type to Gson's fromJson.
     */
    private val routeParams by lazy {
        arguments?.getString("paramsJson")?.let {
            routeParamsMapperGson.fromJson<ChatSelectProductRoute.Params>(
                it,
                object : TypeToken<ChatSelectProductRoute.Params>() {}.type
            )
        }
    }

    private val viewModel: SelectProductViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack, so the view model receives the same params each time. It is called before
        // the content is set.
        viewModel.setInitialParams(routeParams = routeParams)
        // With no context attached, no view is built and null is returned.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    BrateraTheme {
                        // Keyed on the fragment, so recompositions reuse the same lambda instance
                        // rather than creating a new callback each time.
                        val onBackClick: () -> Unit = remember(this@ChatSelectProductFragment) {
                            {
                                findNavController().navigateUp()
                            }
                        }

                        val onResultPassed: (List<SelectProductState.Product>) -> Unit = remember(this@ChatSelectProductFragment) {
                            { products: List<SelectProductState.Product> ->
                                this@ChatSelectProductFragment.setResult(
                                    key = "ON_PRODUCT_RESULT",
                                    data = products.map {
                                        // A price that doesn't parse as a Long falls back to 0,
                                        // for example "1500" gives 1500 and "12a" gives 0. An
                                        // unparsable primaryPrice becomes null instead.
                                        ChatSelectProductRoute.ProductResultModel(
                                            productId = it.id,
                                            name = it.name,
                                            price = it.price.toLongOrNull() ?: 0,
                                            primaryPrice = it.primaryPrice.toLongOrNull(),
                                            photoUrl = it.photo,
                                            rating = it.rating,
                                            ratingCount = it.ratingCount,
                                            canAddToCart = it.canAddToCart,
                                            inventory = it.inventory,
                                            hasVariation = it.hasVariation,
                                            vendorId = it.vendorId,
                                            vendorIdentifier = it.vendorIdentifier,
                                            vendorName = it.vendorName,
                                            vendorStatus = it.vendorStatus,
                                            productStatus = it.productStatus,
                                            cityName = it.cityName,
                                        )
                                    }
                                )
                                // Runs only after setResult has been called with the mapped list.
                                findNavController().navigateUp()
                            }
                        }

                        SelectProductScreen(
                            onCancelClick = onBackClick,
                            onSendClick = onResultPassed,
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }

    }
}
