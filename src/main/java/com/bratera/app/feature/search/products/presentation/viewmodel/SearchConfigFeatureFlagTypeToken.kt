/*
 * Gson type token subclass that captures SearchFeatureFlag as a generic type for reflective
 * deserialization.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.common.featureflag.SearchFeatureFlag
import com.google.gson.reflect.TypeToken

class SearchConfigFeatureFlagTypeToken : TypeToken<SearchFeatureFlag>()
