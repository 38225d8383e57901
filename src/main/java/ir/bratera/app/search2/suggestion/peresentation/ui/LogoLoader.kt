/*
 * Reads the "logo" URL from the feature's JSON text and loads it into the fragment's logo view.
 * SVG files go through Coil and other files through Glide, with ic_logo as the fallback drawable.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import ir.bratera.app.R
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.utils.glide.GlideHelper

import org.json.JSONObject

internal class LogoLoader(private val feature: Any, private val fragment: SearchSuggestionFragment)  :() -> Unit{

    override fun invoke() {
        val featureJson = JSONObject(feature.toString())
        val logoUrl = featureJson.getString("logo")
        // The extension runs from the last dot, so "x/logo.SVG" gives ".SVG". A URL with no dot
        // makes substring throw.
        val extension = logoUrl.substring(logoUrl.lastIndexOf("."))
        if (extension.equals(".svg", true)) {
            fragment.binding?.logoImageView?.loadSvgCoil(
                logoUrl, null, R.drawable.ic_logo
            )
        }else GlideHelper.imageNormal(
            logoUrl,
            fragment.binding?.logoImageView, false, null, R.drawable.ic_logo
        )
    }

}
