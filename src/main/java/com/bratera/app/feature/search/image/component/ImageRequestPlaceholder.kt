package com.bratera.app.feature.search.image.component

import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter

/** Builds the request with [placeHolderIcon] while loading and [errorIcon] when it fails. */
internal fun ImageRequest.Builder.buildPlaceholderRequest(
    @DrawableRes placeHolderIcon: Int,
    @DrawableRes errorIcon: Int,
): ImageRequest = MediaComponentAdapter.buildPlaceholderRequest(this, placeHolderIcon, errorIcon)
