/*
 * Builds Coil painters that load an image from a URL in Compose. Each function puts together an
 * ImageRequest with placeholder and error drawables, optional crossfade and memory and disk
 * caching, and passes it to rememberAsyncImagePainter. The second function also decodes every
 * response as SVG.
 */
package ir.bratera.app.common.compose.uikit

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import ir.bratera.app.R

@Composable
fun asyncCoilImagePainter(
    url: String,
    @DrawableRes placeholder: Int = R.drawable.ic_logo_gray_scale_1,
    @DrawableRes error: Int = R.drawable.ic_logo_gray_scale_1,
    crossfade: Boolean = false,
    configure: ImageRequest.Builder.() -> Unit = {}): AsyncImagePainter {
    val context = LocalContext.current
    // Built once per call site, and again when url, placeholder, error or crossfade changes.
    val req = remember(context, url, placeholder, error, crossfade) {
        ImageRequest.Builder(context)
            .data(url)
            .apply(configure)
            .placeholder(placeholder)
            .error(error)
            .crossfade(crossfade)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    return rememberAsyncImagePainter(req)
}



@Composable
fun asyncCoilSvgImagePainter(
    url: String,
    @DrawableRes placeholder: Int = R.drawable.ic_logo_gray_scale_1,
    @DrawableRes error: Int = R.drawable.ic_logo_gray_scale_1,
    crossfade: Boolean = false,
    configure: ImageRequest.Builder.() -> Unit = {}): AsyncImagePainter {
    val context = LocalContext.current
    // This is not wrapped in remember, so a new request is built on every recomposition.
    val req = ImageRequest.Builder(context)
        .data(url)
        .apply(configure)
        .apply(){
            // This is set after configure, so it replaces any decoder factory given there, and
            // every response is decoded as SVG from its raw source.
            decoderFactory { result, options, _ -> SvgDecoder(result.source, options) }
        }
        .placeholder(placeholder)
        .error(error)
        .crossfade(crossfade)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
    return rememberAsyncImagePainter(req)
}
