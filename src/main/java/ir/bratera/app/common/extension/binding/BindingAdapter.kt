/*
 * Data-binding adapters that let layout XML load a vendor image through GlideHelper or loadAvatar,
 * and show or hide any view from a boolean.
 */
package ir.bratera.app.common.extension.binding

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.uikit.loadAvatar

@BindingAdapter("loadVendorImageUrl")
fun ImageView.loadVendorImageUrl(url: String) {
    GlideHelper.imageAvatarSquareRounded(url, this)
}

@BindingAdapter("loadVendorImageUrlCircle")
fun ImageView.loadVendorImageUrlCircle(url: String) {
    this.loadAvatar(url)
}

@BindingAdapter("setVisibility")
fun View.setVisibility(visible: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
