package co.brimevio.plus.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import javax.inject.Inject

/**
 * Provides some utility methods about the current device, such as the screen size
 */
class DeviceInfoHelper @Inject
/**
 * A new Point is built on every call, so callers may change the returned value freely.
 */
constructor(private val context: Context) {

    /**
     * Returns the total size of the screen size
     */
    fun getScreenSize(): Point {
        val screenSize = Point()
        val metrics = context.resources.displayMetrics
        screenSize.set(metrics.widthPixels, metrics.heightPixels)
        return screenSize
    }

    fun getDeviceBrand(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }
}
