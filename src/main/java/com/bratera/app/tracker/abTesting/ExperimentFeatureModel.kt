/*
 * Describes one feature lookup: its name, its order count, event opt-in, extra event fields and
 * the result callback.
 */
package com.bratera.app.tracker.abTesting

data class ExperimentFeatureModel<T>(
    val featureName: String,
    val orderCount: Int,
    val sendViewedExperimentEvent: Boolean = true,
    val optionalParams: HashMap<String, Any>? = null,
    val resultCallBack: (result: T?) -> Unit = {}
)
