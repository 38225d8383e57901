/*
 * Another parameterless callback with an empty body; calling it leaves everything unchanged.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

private object CitiesPreviewLambda4 : () -> Unit {
    override fun invoke() {}
}
