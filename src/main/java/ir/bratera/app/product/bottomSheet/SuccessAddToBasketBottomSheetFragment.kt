/*
 * Shows a bottom sheet confirming that a product was added to the cart. It reads the product's
 * name, photo, price and chosen variation from a Gson-encoded params string, taken either from its
 * own "paramsJson" argument or from the AddedToCartBottomSheetRoute back stack entry, and binds
 * them to the views. The chosen variation values are rebuilt as a chain of selected nodes for
 * ProductVariationListView, and a trust-items carousel is filled from the "cart_config" feature
 * value or from CartConfig defaults. The cart button calls a registered SelectDialogListener when
 * there is one, and otherwise navigates to the cart web view.
 */
package ir.bratera.app.product.bottomSheet

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.cart.basket.fragment.cart.TrustAdapter
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.SuccessAddToCartBottomSheetBinding
import ir.bratera.app.product.data.SuccessAddToBasketBottomSheetViewModel
import ir.bratera.app.remotconfig.model.items.CartConfig
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyType
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyValue
import ir.bratera.app.variation.presenter.ProductVariationListView
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType
import javax.inject.Inject

@AndroidEntryPoint
class SuccessAddToBasketBottomSheetFragment : Hilt_SuccessAddToBasketBottomSheetFragment<SuccessAddToBasketBottomSheetViewModel>() {
    private lateinit var binding: SuccessAddToCartBottomSheetBinding
    override val viewModel: SuccessAddToBasketBottomSheetViewModel by viewModels()
    /**
     * Root of the selected-variation chain built in onViewCreated; it stays null when the params
     * carry no variation data or an empty list.
     */
    private var productVariationData: VariationNode? = null

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    /**
     * When this is null, the cart button falls back to in-app navigation instead of delegating.
     */
    private var listener: SelectDialogListener? = null

    interface SelectDialogListener {
        fun onShowCartClick()
    }

    fun setListener(listener: SelectDialogListener) {
        this.listener = listener
    }

    companion object {
        /** The same "paramsJson" argument an [AddedToCartBottomSheetRoute] gives. */
        fun newInstance(
            name: String,
            photoUrl: String,
            price: Int,
            netWeight: String,
            variationData: List<AddedToCartBottomSheetRoute.Params.PropertyValue>?
        ) = SuccessAddToBasketBottomSheetFragment().apply {
            // The price is widened to Long, a netWeight that is not numeric becomes 0, and the
            // fourth field is always null, so both entry paths decode the same Params shape.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    AddedToCartBottomSheetRoute.Params(name, photoUrl, price.toLong(), null, netWeight.toIntOrNull() ?: 0, variationData)
                )
            )
        }
    }

    private fun handleAdapterTrustItems() {
        // Read the cart config from GrowthBook, falling back to the default config
        val feature = featureFlagHelper.growthBookSDK.getFeature("cart_config")
        // A missing feature or a null value skips parsing and goes straight to the default config.
        val remoteConfig: CartConfig? = if (feature != null && feature.value != null) {
            try {
                featureFlagHelper.gson.fromJson<CartConfig>(
                        feature.value.toString(),
                        object : TypeToken<CartConfig>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // Malformed JSON is logged and treated like a missing feature, so the default
                // config is used below.
                null
            }
        } else {
            null
        }
        val config = remoteConfig ?: CartConfig.defaultConfig()
        binding.txtTrustHeader.text = config.trust?.heading
        val trustAdapter = TrustAdapter(resources)
        // A config whose trust is null shows no heading but still gets the default items; the `!!`
        // expects the default config to always have trust set.
        trustAdapter.addItems(config.trust?.items ?: CartConfig.defaultConfig().trust!!.items)
        binding.rvTrustElements.adapter = trustAdapter
        val snapHelper: SnapHelper = PagerSnapHelper()
        // Makes the horizontal list settle on one trust item per fling.
        snapHelper.attachToRecyclerView(binding.rvTrustElements)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SuccessAddToCartBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params come from the "paramsJson" argument when present; otherwise they are only read
        // when the back stack entry's route is AddedToCartBottomSheetRoute
        val argumentsJson = arguments?.getString("paramsJson")
        // The route name is the text after the last dot and before the first slash; for example,
        // "x.y.AddedToCartBottomSheetRoute/{paramsJson}" gives "AddedToCartBottomSheetRoute". The
        // nav controller is not queried at all when the argument exists.
        val routeName = if (argumentsJson != null) null else findNavController().getBackStackEntry<AddedToCartBottomSheetRoute>()
                .destination.route?.split(".")?.last()?.split("/")?.first()
        val addedToCartBottomSheetRouteParams: AddedToCartBottomSheetRoute.Params? =
                if (argumentsJson != null) {
                    routeParamsMapperGson.fromJson<AddedToCartBottomSheetRoute.Params>(
                            argumentsJson,
                            object : TypeToken<AddedToCartBottomSheetRoute.Params>() {}.type
                    )
                } else if (routeName != null && AddedToCartBottomSheetRoute::class.java.simpleName == routeName) {
                    // Decodes the typed route from the back stack entry, and then decodes its own
                    // paramsJson string as a second step.
                    val route: Route = findNavController().getBackStackEntry<AddedToCartBottomSheetRoute>()
                            .toRoute<AddedToCartBottomSheetRoute>()
                    routeParamsMapperGson.fromJson<AddedToCartBottomSheetRoute.Params>(
                            route.paramsJson,
                            object : TypeToken<AddedToCartBottomSheetRoute.Params>() {}.type
                    )
                } else {
                    // With no params, the name stays empty and the photo call gets a null URL.
                    null
                }
        GlideHelper.avatar(
                addedToCartBottomSheetRouteParams?.photoUrl,
                binding.imgProduct
        )
        binding.txtProductName.text = addedToCartBottomSheetRouteParams?.productName
        // Only an explicit price of 0 hides the price; null params compare unequal to 0L, so the
        // price stays visible and shows the formatted 0 from the line below.
        binding.txtPrice.visibility =
                if (addedToCartBottomSheetRouteParams?.price == 0L) View.GONE else View.VISIBLE
        binding.imgToman.visibility =
                if (addedToCartBottomSheetRouteParams?.price == 0L) View.GONE else View.VISIBLE
        binding.txtPrice.text =
                PriceUtils.getCorrectPriceString(addedToCartBottomSheetRouteParams?.price ?: 0L)
        // Closing simply pops this sheet off the back stack.
        binding.closeBottomSheet.setOnClickListener { findNavController().popBackStack() }
        // onShowCartClick returns Unit, so the elvis branch runs only when no listener is set.
        binding.goToCart.setOnClickCallBack {
            // A sheet shown with a listener (NavigatorImpl) hands the tap to it instead.
            listener?.onShowCartClick() ?: findNavController().navigate(
                    WebViewRoute(
                            WebViewRoute.Params(
                                    WebViewRoutes.CART_URL
                            )
                    )
            )
        }

        // One node a chosen property, from the first level down, each the selected child of the one
        // before. The route carries no view type, so the values show as text.
        productVariationData = addedToCartBottomSheetRouteParams?.variationData?.map {
            // For example, [color=red, size=M] gives a red node with M as its child, and the red
            // node becomes the root.
            VariationNode(
                VariationNodeData(
                    variationType = VariationPropertyType(it.title, VariationViewType.TEXT),
                    variationValue = VariationPropertyValue(it.value, it.value),
                    isSelected = true
                )
            )
        }?.also { nodes -> nodes.zipWithNext { parent, child -> parent.addChild(child) } }?.firstOrNull()
        with(binding.variationView) {
            // A null or empty variation list leaves no root, so the variation view is hidden.
            productVariationData?.let {
            setData(ProductVariationListView.VariationListOrientation.HORIZONTAL, it)
            } ?: gone()
        }
        // Runs last and depends on the binding that onCreateView already set.
        handleAdapterTrustItems()
    }
}
