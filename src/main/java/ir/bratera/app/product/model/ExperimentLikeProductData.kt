/*
 * Pairs a variant string with a tooltip string, both non-null.
 */
package ir.bratera.app.product.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ExperimentLikeProductData(val variant: String, val tooltip:String)
