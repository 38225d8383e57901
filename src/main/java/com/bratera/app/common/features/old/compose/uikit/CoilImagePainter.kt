/*
 * Builds Coil AsyncImagePainters for Compose from a URL, with placeholder and error drawables,
 * optional crossfade, and memory and disk caching turned on. The second function also decodes the
 * data as SVG. Callers can adjust the request through configure. That lambda runs before
 * placeholder, error, crossfade and the cache policies are set, so those later settings replace
 * any of the same ones made inside configure.
 */
package com.bratera.app.common.features.old.compose.uikit

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.bratera.app.common.features.R

/**
 * Builds a cached Coil painter. The request is built once per composition position, then reused on
 * recompositions until url, placeholder, error or crossfade changes.
 */
@Composable
fun asyncCoilImagePainter(
    url: String,
    @DrawableRes placeholder: Int = R.drawable.ic_logo_gray_scale_1,
    @DrawableRes error: Int = R.drawable.ic_logo_gray_scale_1,
    crossfade: Boolean = false,
    configure: ImageRequest.Builder.() -> Unit = {}
): AsyncImagePainter {
    val localContext = LocalContext.current
    // configure is not a remember key, so a new lambda has no effect until the context, url,
    // placeholder, error or crossfade changes.
    val request = remember(localContext, url, placeholder, error, crossfade) {
        ImageRequest.Builder(localContext)
            .data(url)
            .apply(configure)
            .placeholder(placeholder)
            .error(error)
            .crossfade(crossfade)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    return rememberAsyncImagePainter(request)
}


@Composable
fun asyncCoilSvgImagePainter(
    url: String,
    @DrawableRes placeholder: Int = R.drawable.ic_logo_gray_scale_1,
    @DrawableRes error: Int = R.drawable.ic_logo_gray_scale_1,
    crossfade: Boolean = false,
    configure: ImageRequest.Builder.() -> Unit = {}
): AsyncImagePainter {
    val localContext = LocalContext.current
    val request = ImageRequest.Builder(localContext)
        .data(url)
        .apply(configure)
        .decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
        .placeholder(placeholder)
        .error(error)
        .crossfade(crossfade)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
    return rememberAsyncImagePainter(request)
}
