/*
 * Wraps the view model as an index callback that passes each index unchanged to
 * onDetectionPointChange.
 */
package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

// Detection point change handler
internal class DetectionPointChangeHandler(
    private val viewModel: ImageSearchViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onDetectionPointChange(index)
    }
}
