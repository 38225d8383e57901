/*
 * Lets Glide load SVG images: a decoder turns a raw InputStream into an SVG object, and a
 * transcoder turns that SVG into a PictureDrawable that views can display.
 */
package ir.bratera.app.common.utils.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream
import svg.SvgDecoder
import svg.SvgDrawableTranscoder

@GlideModule
class SvgModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry
            .register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Returning false makes Glide skip modules declared in the manifest and use only this
     * annotated module.
     */
    override fun isManifestParsingEnabled() = false
}
