/*
 * Gson type token for TagFilterRouteParams, used when decoding TagFilterBottomSheetRoute params.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.fragment

import com.bratera.app.navigation.route.TagFilterRouteParams
import com.google.gson.reflect.TypeToken

internal class TagFilterBottomSheetRouteParamsTypeToken: TypeToken<TagFilterRouteParams>()
