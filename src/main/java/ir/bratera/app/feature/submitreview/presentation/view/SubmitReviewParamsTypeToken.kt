/*
 * Subclasses Gson's TypeToken so Gson can read the SubmitReviewRoute.Params type at runtime.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import com.bratera.app.navigation.route.SubmitReviewRoute
import com.google.gson.reflect.TypeToken

class SubmitReviewParamsTypeToken : TypeToken<SubmitReviewRoute.Params>()
