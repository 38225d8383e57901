/*
 * Gives Gson the ThemeFeatureFlag type for parsing the theme feature.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.feature.discovery.presentation.featureflag.ThemeFeatureFlag
import com.google.gson.reflect.TypeToken

class ThemeFlagTypeToken : TypeToken<ThemeFeatureFlag>()
