/*
 * Glide module that adds SVG support. An InputStream is decoded into an SVG object, which is then
 * transcoded into a PictureDrawable for display.
 */
package ir.bratera.app.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

import svg.SvgDecoder;
import svg.SvgDrawableTranscoder;

public class SvgModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off Glide's lookup of modules declared in the manifest, so only this annotated
        // module configures Glide.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder());
        // append places this decoder after Glide's built-in InputStream decoders rather than
        // replacing them.
        registry.append(InputStream.class, SVG.class, new SvgDecoder());
    }
}
