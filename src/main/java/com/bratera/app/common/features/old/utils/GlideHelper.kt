package com.bratera.app.common.features.old.utils

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import ir.bratera.app.R

/**
 * Loads images into views with Glide, for the context it is made with.
 */
class GlideHelper(private val context: Context) {

    fun getGlideInstance(): RequestManager = Glide.with(context)

    /**
     * The gray logo shows while loading and on failure unless [placeholder] names another
     * drawable, or [showProgress] shows a spinning circle while loading; [isCircle] crops the
     * picture to a circle.
     */
    fun imageNormal(
        url: Any?,
        imageView: ImageView?,
        isCircle: Boolean = false,
        placeholder: Int? = null,
        showProgress: Boolean = false
    ) {
        var requestBuilder = getGlideInstance()
            .asBitmap()
            .load(url)
            .placeholder(placeholder ?: R.drawable.ic_logo_gray_scale_1)
        if (showProgress && placeholder == null) {
            requestBuilder = requestBuilder.placeholder(CircularProgressDrawable(context).apply { start() })
        }
        requestBuilder = requestBuilder
            .error(placeholder ?: R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (isCircle) requestBuilder = requestBuilder.circleCrop()
        requestBuilder.into(imageView!!)
    }

    /**
     * [requestOptions] are applied after the defaults, so they take precedence.
     */
    fun imageWithRequestOptions(
        url: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        withCrossFade: Boolean
    ) {
        var requestBuilder = getGlideInstance()
            .asBitmap()
            .load(url)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (requestOptions != null) requestBuilder = requestBuilder.apply(requestOptions)
        if (withCrossFade) requestBuilder = requestBuilder.transition(BitmapTransitionOptions.withCrossFade())
        requestBuilder.into(imageView!!)
    }
}
