package com.bratera.app.common.features.utils

import android.app.ActivityManager
import android.content.Context

object HardwareUtils {

    /**
     * The memory the system reports as available, in MB (bytes / 1024 / 1024).
     */
    fun getAvailableRamSize(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem / (1024 * 1024)
    }
}
