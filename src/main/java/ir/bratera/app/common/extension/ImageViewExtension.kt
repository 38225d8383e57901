/*
 * Loads a URL into an ImageView through Coil, building a fresh SVG-capable ImageLoader on each
 * call and enqueuing an asynchronous request.
 */
package ir.bratera.app.common.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import ir.bratera.app.R

fun ImageView.loadSvgCoil(
    url: String,
    placeHolder: Int? = null,
    @DrawableRes error: Int? = null
) {
    val stuck = ImageLoader.Builder(this.context)
        .components {
            add(SvgDecoder.Factory())
        }
        .networkObserverEnabled(false)
        .build()
    val loadImage = ImageRequest.Builder(this.context)
        .crossfade(true)
        .crossfade(500)
        .placeholder(placeHolder ?: R.drawable.ic_logo_gray_scale_1)
        .error(error ?: R.drawable.ic_logo_gray_scale_1)
        .data(url)
        .target(this)
        .build()

    stuck.enqueue(loadImage)
}
