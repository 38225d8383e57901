/*
 * Subclassing TypeToken keeps ImageSearchFeatureFlag's full type at runtime for Gson to
 * deserialize.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.featureflag.ImageSearchFeatureFlag
import com.google.gson.reflect.TypeToken

class ImageSearchFeatureFlagTypeToken : TypeToken<ImageSearchFeatureFlag>() {
}
