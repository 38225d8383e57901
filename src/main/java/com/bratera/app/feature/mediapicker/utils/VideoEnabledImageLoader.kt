package com.bratera.app.feature.mediapicker.utils

import android.content.Context
import coil.ImageLoader
import coil.decode.VideoFrameDecoder

/**
 * One shared Coil loader that can also decode a frame of a video Uri, for gallery thumbnails.
 */
object VideoEnabledImageLoader {
    @Volatile
    private var instance: ImageLoader? = null

    fun get(context: Context): ImageLoader =
        instance ?: synchronized(this) {
            instance ?: ImageLoader.Builder(context.applicationContext)
                .components { add(VideoFrameDecoder.Factory()) }
                .build()
                .also { instance = it }
        }
}
