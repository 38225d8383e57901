package com.bratera.app.common.features.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Saves what an activity shows as a PNG in the app's cache, for bug reports.
 */
class ScreenShotUtil @Inject constructor() {

    /**
     * Draws the activity's window into a bitmap, writes it to a cache file and hands its path to
     * [onScreenShotComplete]; the path is null when the window has no size yet or writing fails.
     */
    fun takeScreenShot(activity: Activity, onScreenShotComplete: (String?) -> Unit) {
        val view = activity.window.decorView.rootView
        val path = if (view.width <= 0 || view.height <= 0) {
            null
        } else {
            runCatching {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File(activity.cacheDir, "screenshot_${System.currentTimeMillis()}.png")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                bitmap.recycle()
                file.absolutePath
            }.getOrNull()
        }
        onScreenShotComplete(path)
    }
}
