package ir.bratera.app.uikit

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import ir.bratera.app.R

/**
 * Avatar and image loading for ImageViews. Avatars are cropped to a circle and sized by
 * [AvatarSize] (dp); a missing url shows the default avatar.
 */
class ImageViewExtension {
    companion object {
        @JvmStatic
        fun loadAvatarXSmall(imageView: ImageView, url: String?) = imageView.loadAvatarOfSize(url, AvatarSize.X_SMALL)

        @JvmStatic
        fun loadAvatarSmall(imageView: ImageView, url: String?) = imageView.loadAvatarOfSize(url, AvatarSize.SMALL)

        @JvmStatic
        fun loadAvatarXLarge(imageView: ImageView, url: String?) = imageView.loadAvatarOfSize(url, AvatarSize.X_LARGE)

        @JvmName("loadAvatarXSmallOf")
        fun ImageView.loadAvatarXSmall(url: String?) = loadAvatarOfSize(url, AvatarSize.X_SMALL)
    }
}

fun ImageView.loadAvatar(url: String?) = loadAvatarOfSize(url, null)

fun ImageView.loadAvatarSmall(url: String?) = loadAvatarOfSize(url, AvatarSize.SMALL)

fun ImageView.loadAvatarLarge(url: String?) = loadAvatarOfSize(url, AvatarSize.LARGE)

fun ImageView.loadAvatarXLarge(url: String?) = loadAvatarOfSize(url, AvatarSize.X_LARGE)

/** Loads [url] as it is, keeping the view's own scale type. */
fun ImageView.loadImage(url: String?) {
    Glide.with(context).load(url).into(this)
}

/** A null [size] keeps the view's laid-out size. */
private fun ImageView.loadAvatarOfSize(url: String?, size: AvatarSize?) {
    var request = Glide.with(context)
        .load(url)
        .transform(CircleCrop())
        .placeholder(R.drawable.ic_default_avatar)
        .error(R.drawable.ic_default_avatar)
        .fallback(R.drawable.ic_default_avatar)
    if (size != null) {
        val pixels = (size.size * resources.displayMetrics.density).toInt()
        request = request.override(pixels, pixels)
    }
    request.into(this)
}
