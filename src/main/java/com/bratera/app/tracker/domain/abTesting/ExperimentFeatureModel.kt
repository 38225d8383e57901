/*
 * Describes one experiment feature plus a callback for its typed value; the callback defaults to a
 * no-op.
 */
package com.bratera.app.tracker.domain.abTesting

data class ExperimentFeatureModel<T>(
    val featureName: String,
    val orderCount: Int,
    val sendViewedExperimentEvent: Boolean = true,
    val optionalParams: HashMap<String, Any?>? = null,
    val resultCallBack: (T) -> Unit = {}
)
