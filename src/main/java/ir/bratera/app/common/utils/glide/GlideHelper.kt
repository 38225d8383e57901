/*
 * Wraps Glide in a process-wide singleton so views can load images from URLs or other sources with
 * shared defaults. Callers hand a Context to initialize, and the first loader call turns it into a
 * cached RequestManager that every later request reuses. Each loader chains the same base
 * settings, RGB_565 decoding and a disk cache policy. It then adds its own placeholder, error
 * image, size override, corner rounding, crop, transition or caller options before calling into on
 * the target view. Some loaders decode to Bitmap through asBitmap, while others keep Glide's
 * default Drawable type; one also serves as a data binding adapter.
 */
package ir.bratera.app.common.utils.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import ir.bratera.app.R

/**
 * The object keeps a Context in a static field for the life of the process; this annotation only
 * silences the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
object GlideHelper {

    /**
     * Filled on the first getGlideInstance call and never reset, so every request goes through the
     * manager built from the context present at that moment.
     */
    private var glide: RequestManager? = null

    /**
     * Must be set, through initialize or directly, before any loader runs; getGlideInstance
     * dereferences it with !! and throws a NullPointerException while it is null.
     */
    var aContext: Context? = null

    private fun loadGlide(context: Context): RequestManager {
        return Glide.with(context)
    }

    /**
     * Only stores the context; calling it again after the first load does not change the cached
     * manager.
     */
    fun initialize(context: Context?) {
        aContext = context
    }

    /**
     * Builds the manager on the first call and returns that same instance on every later call.
     */
    fun getGlideInstance(): RequestManager {
        if (glide == null) {
            glide = loadGlide(aContext!!)
        }
        return glide!!
    }

    /**
     * Square avatar edge lengths; Glide's override reads such values as pixels, so
     * avatarWithSize(url, view, avatarMedium) decodes a 100×100 bitmap.
     */
    const val avatarSmall = 50 //xs

    const val avatarMedium = 100 //md

    const val avatarLarge = 150 //lg

    /**
     * With picPostHeight this gives 500 by 375, a 4:3 ratio; the numbered heights below are
     * shorter values.
     */
    const val picPostWidth = 500

    const val picPostHeight = 375

    const val picPostHeight_2 = 100

    const val picPostHeight_3 = 210

    const val picPostHeight_4 = 250


    /**
     * General image edge lengths; imageMidLarge (150) falls between imageMedium and imageLarge
     * despite being declared last.
     */
    const val imageMedium = 100

    const val imageLarge = 200

    const val imageXLarge = 300

    const val imageMidLarge = 150


    /**
     * Loads as Drawable, so animated GIFs can be decoded; when requestOptions is null the builder
     * goes to into unchanged, with no placeholder or error image.
     */
    @JvmStatic
    fun loadImageGif(load: Any?, imageView: ImageView, requestOptions: BaseRequestOptions<*>?) {
        getGlideInstance()
            .load(load)
            .let { if (requestOptions != null) it.apply(requestOptions) else it }
            .into(imageView)
    }

    /**
     * Same Drawable load with the gray logo as placeholder and error; RESOURCE caches only the
     * decoded result on disk, not the original download.
     */
    @JvmStatic
    fun loadImageGif(load: Any?, imageView: ImageView) {
        getGlideInstance()
            .load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun imageNormal(
        load: Any?,
        imageView: ImageView?,
        withCrossFade: Boolean,
        placeHolder: Int? = null,
        error: Int? = null
    ): RequestBuilder<Bitmap> {
        // The builder is assembled before imageView is checked, so a null view throws only at
        // into.
        val requestBuilder =
            getGlideInstance().asBitmap()
                .load(load)
                .placeholder(placeHolder ?: R.drawable.ic_logo_gray_scale_1)
                .error(error ?: R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // BitmapTransitionOptions matches the Bitmap type from asBitmap; without the flag the
        // bitmap replaces the placeholder with no animation.
        if (withCrossFade) {
            requestBuilder
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            requestBuilder.into(imageView!!)
        }

        return requestBuilder
    }

    fun imageNormalNoPlaceHolder(load: Any?, imageView: ImageView?, withCrossFade: Boolean) {
        val requestBuilder =
            getGlideInstance().asBitmap()
                .load(load)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        if (withCrossFade) {
            requestBuilder
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            requestBuilder.into(imageView!!)
        }
    }

    @JvmStatic
    fun imageNormalNoBitmap(load: String?, imageView: ImageView?) {
        getGlideInstance()
            .load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * The listener sees Drawable results and failures; on failure the view shows a white color
     * resource from the R class of com.bratera.app.api.auth rather than the logo.
     */
    @JvmStatic
    fun loadImageNormalNoBitmapWithCallBack(load: String?, imageView: ImageView?, callBack: RequestListener<Drawable>) {
        getGlideInstance()
            .load(load)
            .listener(callBack)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(com.bratera.app.api.auth.R.color.white)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


    @JvmStatic
    fun avatar(
        load: Any?,
        imageView: ImageView?
    ) {
        getGlideInstance()
            .asBitmap()
            .load(load)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


    /**
     * Decodes at an avatarSize square and then rounds the corners by 4 pixels; for example, 50
     * gives a 50×50 bitmap with 4 px corners.
     */
    @JvmStatic
    fun avatarWithSize(
        load: Any?,
        imageView: ImageView?,
        avatarSize: Int
    ) {
        getGlideInstance()
            .asBitmap()
            .load(load)
            .transform(RoundedCorners(4))
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


    /**
     * requestOptions is applied last and must not be null; any settings it carries replace the
     * placeholder, size or cache policy set above. Unlike avatarWithSize, corners are not rounded
     * unless the options add it.
     */
    @JvmStatic
    fun avatarWithSizeAndRequestOptions(
        load: Any?,
        imageView: ImageView?,
        avatarSize: Int,
        requestOptions: BaseRequestOptions<*>?
    ) {
        getGlideInstance()
            .asBitmap()
            .load(load)
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(requestOptions!!)
            .into(imageView!!)
    }

    /**
     * Same square override as avatarWithSize, but without rounding and with the vendor image as
     * placeholder and error.
     */
    @JvmStatic
    fun vendorWithSize(
        load: Any?,
        imageView: ImageView?,
        avatarSize: Int
    ) {
        getGlideInstance()
            .asBitmap()
            .load(load)
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


    fun avatar(
        url: String,
        imageView: ImageView
    ) {
        getGlideInstance()
            .load(url)
            .circleCrop()
            .placeholder(R.drawable.ic_circle_avatar_blackgraywhite600)
            .error(R.drawable.ic_circle_avatar_blackgraywhite600)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }


    /**
     * Drawable load with 4 px rounded corners and the vendor image for placeholder and error.
     */
    @JvmStatic
    fun imageVendorAvatarSquareRounded(
        load: String?,
        imageView: ImageView
    ) {
        getGlideInstance()
            .load(load)
            .transform(RoundedCorners(4))
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    @JvmStatic
    fun imageAvatarSquareRounded(
        load: String?,
        imageView: ImageView
    ) {
        getGlideInstance()
            .load(load)
            .transform(RoundedCorners(4))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Unlike the two-argument overload, this one decodes through asBitmap and rounds by the given
     * radius in pixels.
     */
    @JvmStatic
    fun imageAvatarSquareRounded(
        load: String?,
        imageView: ImageView,
        radius: Int
    ) {

        getGlideInstance()
            .asBitmap()
            .load(load)
            .transform(RoundedCorners(radius))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Uses an 8 px radius with the gray logo, twice the radius of the avatar loaders.
     */
    @JvmStatic
    fun imageNormalSquareRounded(
        load: String?,
        imageView: ImageView?
    ) {
        getGlideInstance()
            .load(load)
            .transform(RoundedCorners(8))
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }


    /**
     * Bound from layouts through the loadImageBindAdapter attribute; a null or empty URL hides the
     * view with GONE so it takes no space, and any other value makes it visible before loading.
     */
    @BindingAdapter("loadImageBindAdapter")
    @JvmStatic
    fun loadImageBindAdapter(
        img: ImageView, url: String?
    ) {
        if (url.isNullOrEmpty()) {
            img.visibility = View.GONE
        } else {
            // Restores visibility in case an earlier binding with an empty URL set the view to
            // GONE.
            img.visibility = View.VISIBLE
            getGlideInstance()
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img)
        }

    }


    /**
     * Sets no placeholder or error of its own, so those come only from requestOptions; a null
     * requestOptions loads with just the format and cache defaults.
     */
    @JvmStatic
    fun imageWithRequestOptions(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?
    ) {
        val glideRequestBuilder = getGlideInstance()
            .asBitmap()
            .load(load)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // Applied after format and cache, so the caller's options take precedence for any setting
        // they define.
        if (requestOptions != null)
            glideRequestBuilder.apply(requestOptions)

        glideRequestBuilder.into(imageView!!)
    }


    /**
     * Differs from the three-argument overload by adding the gray logo as placeholder and error,
     * which requestOptions can replace because it is applied afterward, plus an optional bitmap
     * cross-fade.
     */
    @JvmStatic
    fun imageWithRequestOptions(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        withCrossFade: Boolean
    ) {
        val glideRequestBuilder = getGlideInstance()
            .asBitmap()
            .load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        if (requestOptions != null)
            glideRequestBuilder.apply(requestOptions)

        if (withCrossFade)
            glideRequestBuilder
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        else
            glideRequestBuilder.into(imageView!!)
    }

    /**
     * override fixes the decoded size to width by height; for example, picPostWidth and
     * picPostHeight give 500×375. timeout(30_000) lets an HTTP fetch wait up to 30 seconds before
     * the request fails to the error image.
     */
    @JvmStatic
    fun imageWithSize(
        load: Any?,
        imageView: ImageView?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) {
        val glideRequestBuilder = getGlideInstance()
            .asBitmap()
            .load(load)
            .override(width, height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .timeout(30_000)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        if (withCrossFade)
            glideRequestBuilder.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        else
            glideRequestBuilder.into(imageView!!)
    }

    /**
     * Like imageWithSize but without the 30-second timeout; non-null requestOptions are merged
     * after the size and placeholders, so they can change them.
     */
    @JvmStatic
    fun imageWithSizeAndRequestOptions(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean
    ) {
        val glideRequestBuilder = getGlideInstance()
            .asBitmap()
            .load(load)
            .override(width, height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        if (requestOptions!=null)
            glideRequestBuilder.apply(requestOptions)

        if (withCrossFade)
            glideRequestBuilder.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        else
            glideRequestBuilder.into(imageView!!)
    }


    @JvmStatic
    fun imageWithSizeAndRequestOptionsAndListener(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean,
        listener : RequestListener<Bitmap>?
    ) {
        // requestOptions is required here and applied after the timeout, so its values win; the
        // listener, which may be null, receives the Bitmap result or the failure.
        val glideRequestBuilder = getGlideInstance()
            .asBitmap()
            .load(load)
            .override(width, height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .timeout(30_000)
            .apply(requestOptions!!)
            .listener(listener)

        if (withCrossFade)
            glideRequestBuilder.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        else
            glideRequestBuilder.into(imageView!!)
    }


}
