/*
 * Lets Epoxy model-building code add a VariationRowView model configured through its builder.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.variationRowView(modelInitializer: VariationRowViewModelBuilder.() -> Unit) {
    add(VariationRowViewModel_().apply(modelInitializer))
}
