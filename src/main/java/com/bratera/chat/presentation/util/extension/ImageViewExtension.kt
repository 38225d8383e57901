/*
 * Loads images into ImageViews with Glide, using a person icon as placeholder and error image,
 * RGB_565 decoding and disk caching of the source data. A separate helper tints an image from a
 * color resource.
 */
package com.bratera.chat.presentation.util.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bratera.chat.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Corner radius for avatars, computed once from 50 via toPixel when the file is first loaded.
 */
private var RoundedCorner: Int = 50.toPixel()

/**
 * Center-crops the bitmap before rounding its corners, so the rounding applies to the cropped
 * square, and cross-fades it in.
 */
fun ImageView.loadAvatar(url: String) = Glide.with(this.context)
    .asBitmap()
    .placeholder(R.drawable.ic_person)
    .error(R.drawable.ic_person)
    .format(DecodeFormat.PREFER_RGB_565)
    .diskCacheStrategy(DiskCacheStrategy.DATA)
    .transition(BitmapTransitionOptions.withCrossFade())
    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(RoundedCorner)))
    .load(url)
    .into(this)

/**
 * Sets the options as defaults on the request manager rather than on this request, and loads with
 * no bitmap conversion, cross-fade or transform.
 */
fun ImageView.loadUrl(url: String) = Glide.with(this.context)
    .setDefaultRequestOptions(
        RequestOptions()
            .placeholder(R.drawable.ic_person)
            .error(R.drawable.ic_person)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
    )
    .load(url)
    .into(this)

/**
 * Same as loadAvatar but without the crop and rounded corners.
 */
fun ImageView.loadUrlWithBitmap(url: String) = Glide.with(this.context)
    .asBitmap()
    .placeholder(R.drawable.ic_person)
    .error(R.drawable.ic_person)
    .format(DecodeFormat.PREFER_RGB_565)
    .diskCacheStrategy(DiskCacheStrategy.DATA)
    .transition(BitmapTransitionOptions.withCrossFade())
    .load(url)
    .into(this)

/**
 * Resolves the color resource against the view's context and applies it as a single-color tint for
 * every state.
 */
fun ImageView.tint(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
    )
}
