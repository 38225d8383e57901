/*
 * Captures the generic type SearchProductsRoute.Params for Gson by subclassing TypeToken.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.navigation.route.SearchProductsRoute
import com.google.gson.reflect.TypeToken

class SearchProductsParamsToken : TypeToken<SearchProductsRoute.Params>()
