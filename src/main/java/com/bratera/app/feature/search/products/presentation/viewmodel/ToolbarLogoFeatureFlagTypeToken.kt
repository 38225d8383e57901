/*
 * Gson type token subclass that captures ThemeFeatureFlag as a generic type for reflective
 * deserialization.
 */
package com.bratera.app.feature.search.products.presentation.viewmodel

import com.bratera.app.feature.search.common.featureflag.ThemeFeatureFlag
import com.google.gson.reflect.TypeToken

class ToolbarLogoFeatureFlagTypeToken : TypeToken<ThemeFeatureFlag>()
