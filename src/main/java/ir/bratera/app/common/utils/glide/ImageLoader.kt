package ir.bratera.app.common.utils.glide

import android.widget.ImageView
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

/**
 * The image loader of the older screens: each call names the source, the target view and then a
 * size, request options or the cross-fade flag, and hands on to [GlideHelper].
 */
object ImageLoader {

    @JvmStatic
    fun load(source: Any?, imageView: ImageView?) =
        GlideHelper.imageNormal(source, imageView, false)

    @JvmStatic
    fun load(source: Any?, imageView: ImageView?, size: Int) =
        GlideHelper.imageWithSize(source, imageView, size, size, false)

    @JvmStatic
    fun load(source: Any?, imageView: ImageView?, withCrossFade: Boolean) =
        GlideHelper.imageNormal(source, imageView, withCrossFade)

    @JvmStatic
    fun load(source: Any?, imageView: ImageView?, options: BaseRequestOptions<*>?, withCrossFade: Boolean) =
        GlideHelper.imageWithRequestOptions(source, imageView, options, withCrossFade)

    @JvmStatic
    fun load(source: Any?, imageView: ImageView?, width: Int, height: Int, withCrossFade: Boolean) =
        GlideHelper.imageWithSize(source, imageView, width, height, withCrossFade)

    @JvmStatic
    fun load(
        source: Any?,
        imageView: ImageView?,
        options: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) = GlideHelper.imageWithSizeAndRequestOptions(source, imageView, options, width, height, withCrossFade)

    @JvmStatic
    fun loadImage(source: Any?, imageView: ImageView?) = load(source, imageView)

    @JvmStatic
    fun loadImage(source: Any?, imageView: ImageView?, size: Int) = load(source, imageView, size)

    @JvmStatic
    fun loadImage(source: Any?, imageView: ImageView?, withCrossFade: Boolean) =
        load(source, imageView, withCrossFade)

    @JvmStatic
    fun loadImage(source: Any?, imageView: ImageView?, options: BaseRequestOptions<*>?, withCrossFade: Boolean) =
        load(source, imageView, options, withCrossFade)

    @JvmStatic
    fun loadImage(source: Any?, imageView: ImageView?, width: Int, height: Int, withCrossFade: Boolean) =
        load(source, imageView, width, height, withCrossFade)

    @JvmStatic
    fun loadImage(
        source: Any?,
        imageView: ImageView?,
        options: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) = load(source, imageView, options, width, height, withCrossFade)

    @JvmStatic
    fun loadImageWithOptions(source: Any?, imageView: ImageView?, options: BaseRequestOptions<*>?, withCrossFade: Boolean) =
        load(source, imageView, options, withCrossFade)

    @JvmStatic
    fun loadImageWithOptions(
        source: Any?,
        imageView: ImageView?,
        options: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) = load(source, imageView, options, width, height, withCrossFade)

    @JvmStatic
    fun loadWithOptions(source: Any?, imageView: ImageView?, options: BaseRequestOptions<*>?, withCrossFade: Boolean) =
        load(source, imageView, options, withCrossFade)

    @JvmStatic
    fun loadWithOptions(
        source: Any?,
        imageView: ImageView?,
        options: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) = load(source, imageView, options, width, height, withCrossFade)

    @JvmStatic
    fun loadResized(source: Any?, imageView: ImageView?, width: Int, height: Int, withCrossFade: Boolean) =
        load(source, imageView, width, height, withCrossFade)

    @JvmStatic
    fun loadResized(
        source: Any?,
        imageView: ImageView?,
        options: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) = load(source, imageView, options, width, height, withCrossFade)

    @JvmStatic
    fun loadBackground(source: Any?, imageView: ImageView?, withCrossFade: Boolean) =
        load(source, imageView, withCrossFade)

    @JvmStatic
    fun loadWithFlag(source: Any?, imageView: ImageView?, withCrossFade: Boolean) =
        load(source, imageView, withCrossFade)

    @JvmStatic
    fun loadIcon(source: Any?, imageView: ImageView?, size: Int) = load(source, imageView, size)

    @JvmStatic
    fun loadCompressed(source: Any?, imageView: ImageView?, size: Int) = load(source, imageView, size)

    /** A user's picture, square with rounded corners and the avatar placeholder. */
    @JvmStatic
    fun loadAvatar(source: Any?, imageView: ImageView?, size: Int) =
        GlideHelper.avatarWithSize(source, imageView, size)

    @JvmStatic
    fun loadThumbnail(source: Any?, imageView: ImageView?, size: Int) = loadAvatar(source, imageView, size)

    @JvmStatic
    fun loadWithSize(source: Any?, imageView: ImageView?, size: Int) = loadAvatar(source, imageView, size)

    @JvmStatic
    fun loadCircle(source: Any?, imageView: ImageView?, size: Int) =
        GlideHelper.avatarWithSizeAndRequestOptions(source, imageView, size, RequestOptions.circleCropTransform())

    @JvmStatic
    fun loadCircleImage(source: Any?, imageView: ImageView?, size: Int) = loadCircle(source, imageView, size)

    /** A vendor's logo, with the vendor placeholder. */
    @JvmStatic
    fun loadLogo(source: Any?, imageView: ImageView?, size: Int) =
        GlideHelper.vendorWithSize(source, imageView, size)
}
