/*
 * Gives Gson the full generic type of CategoryFilterRouteParams, for use with fromJson on route
 * params JSON.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.view.fragment

import com.bratera.app.navigation.route.CategoryFilterRouteParams
import com.google.gson.reflect.TypeToken

internal class CategoryFilterRouteParamsTypeToken
    : TypeToken<CategoryFilterRouteParams>()
