/*
 * A Gson TypeToken that captures SearchSuggestionRoute.Params so its generic type survives erasure
 * for parsing.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.google.gson.reflect.TypeToken

class SearchSuggestionParamsToken : TypeToken<SearchSuggestionRoute.Params>()
