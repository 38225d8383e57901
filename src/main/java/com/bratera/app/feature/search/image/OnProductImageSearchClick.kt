/*
 * Forwards an image URL to the view model along with the Context captured when this handler was
 * built.
 */
package com.bratera.app.feature.search.image

import android.content.Context

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

internal class OnProductImageSearchClick(
    private val viewModel: ImageSearchViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.onProductImageSearchClick(context, url)
    }
}
