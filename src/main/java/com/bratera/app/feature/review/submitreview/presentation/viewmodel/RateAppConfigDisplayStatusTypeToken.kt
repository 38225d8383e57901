/*
 * Gson type token that keeps RateAppConfig available at runtime. It captures the same type as
 * RateAppConfigExpireDaysTypeToken.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.config.RateAppConfig
import com.google.gson.reflect.TypeToken

class RateAppConfigDisplayStatusTypeToken : TypeToken<RateAppConfig>()
