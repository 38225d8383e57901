/*
 * Gson type token. Subclassing TypeToken keeps CreateReviewConfig available at runtime for
 * deserialization.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.config.CreateReviewConfig
import com.google.gson.reflect.TypeToken

class CreateReviewConfigTypeToken : TypeToken<CreateReviewConfig>()
