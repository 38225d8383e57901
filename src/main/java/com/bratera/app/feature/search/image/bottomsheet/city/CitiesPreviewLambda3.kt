/*
 * Parameterless callback whose body is empty, so invoking it does nothing.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

private object CitiesPreviewLambda3 : () -> Unit {
    override fun invoke() {
    }
}
