/*
 * Shows a product-card action menu as a bottom sheet, with its product arguments decoded from the
 * JSON carried in its own navigation route. The delete button's visibility comes from those
 * arguments, and the add-to-list button's visibility comes from a remote feature flag. Add and
 * delete close the sheet and send a result key with no payload. Share and report open other sheets
 * carrying the product id. params resolves lazily through the nav controller, so it is first read
 * in onViewCreated, after the fragment sits on the back stack.
 */
package ir.bratera.app.productcard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.route.ProductCardMenuBottomSheetRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.ProductItemBottomSheetBinding
import ir.bratera.app.remotconfig.model.items.ProductCardConfig
import javax.inject.Inject

@AndroidEntryPoint
class ProductCardMenuBottomSheetFragment : Hilt_ProductCardMenuBottomSheetFragment() {

    /**
     * Assigned in onCreateView and only used from onViewCreated on, so it is initialised before
     * any access.
     */
    private lateinit var productItemBottomSheetBinding: ProductItemBottomSheetBinding

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    /**
     * Decoded once on first access. It stays null when the back stack entry's route name does not
     * match, and every caller then falls back to a default.
     */
    private val params: ProductCardMenuBottomSheetRoute.Params? by lazy {
        val entry = findNavController().getBackStackEntry<ProductCardMenuBottomSheetRoute>()
        // Destination routes are fully qualified; compare only the simple class name
        val routeName = entry.destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && ProductCardMenuBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController()
                .getBackStackEntry<ProductCardMenuBottomSheetRoute>()
                .toRoute<ProductCardMenuBottomSheetRoute>()
            routeParamsMapperGson.fromJson<ProductCardMenuBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<ProductCardMenuBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    /**
     * False when params is null or carries no flag, so the delete button is hidden by default.
     */
    private val showDeleteButton: Boolean by lazy {
        params?.showDeleteButton ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the rounded bottom-sheet style is in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        productItemBottomSheetBinding = ProductItemBottomSheetBinding.inflate(inflater, container, false)
        return productItemBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productItemBottomSheetBinding.apply {
            btnDeleteFromList.isVisible = showDeleteButton
            var featureConfig: ProductCardConfig? = null
            val feature = featureFlagHelper.growthBookSDK.getFeature("product_card_android_customer")
            if (feature != null && feature.value != null) {
                // The flag value is turned back into JSON text with toString, then read into
                // ProductCardConfig with the helper's Gson.
                val featureJson = feature.value.toString()
                try {
                    val type = object : TypeToken<ProductCardConfig>() {}.type
                    featureConfig = featureFlagHelper.gson.fromJson(featureJson, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            val config = featureConfig ?: ProductCardConfig.defaultConfig()
            btnAddToList.isVisible = config.showList
            btnAddToList.setOnClickListener {
                findNavController().popBackStack()
                // The result key alone tells the listener which action was chosen; no data is
                // attached.
                setResult("on_add_to_list_click", null)
            }
            btnShare.setOnClickListener {
                // Id and title are passed as-is, so either may be null when params failed to
                // resolve.
                findNavController().navigate(
                    ShareBottomSheetRoute(
                        ShareBottomSheetRoute.Params(
                            ShareBottomSheetRoute.Params.Product(
                                params?.productId,
                                params?.productTitle
                            )
                        )
                    )
                )
            }
            btnDeleteFromList.setOnClickListener {
                findNavController().popBackStack()
                setResult("on_delete_from_list_click", null)
            }
            btnReport.setOnClickListener {
                // A missing product id is sent as 0.
                findNavController().navigate(
                    ReportBottomSheetRoute(
                        ReportBottomSheetRoute.Params(
                            ReportBottomSheetRoute.Params.ReportEntity.PRODUCT,
                            params?.productId ?: 0L
                        )
                    )
                )
            }
            // Closing sends no result, so a listener receives neither action key.
            closeBottomSheet.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
