/*
 * Captures nullable SearchFeatureFlag as a runtime type so Gson can parse the search config JSON.
 */
package com.bratera.app.feature.search.suggestion.peresentation.viewmodel

import com.bratera.app.feature.search.common.featureflag.SearchFeatureFlag
import com.google.gson.reflect.TypeToken

class AutoCompleteFeatureFlagType  : TypeToken<SearchFeatureFlag?>() {
}
