package com.bratera.app.feature.registration.extension

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws what the activity's window shows into a bitmap and hands it to [onCaptured]; a window
 * not laid out yet gives a 1x1 bitmap.
 */
fun Activity.captureScreen(onCaptured: (Bitmap) -> Unit) {
    val view = window.decorView.rootView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    onCaptured(bitmap)
}
