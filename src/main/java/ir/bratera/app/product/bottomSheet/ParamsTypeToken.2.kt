package ir.bratera.app.product.bottomSheet

import com.bratera.app.navigation.route.VendorInfoBottomSheetRoute
import com.google.gson.reflect.TypeToken

/**
 * Type token used by the [VendorInfoBottomSheet.params] delegate.
 */
class ParamsTypeToken : TypeToken<VendorInfoBottomSheetRoute.Params>()
