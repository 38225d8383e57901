package com.bratera.app.feature_story.utils

import android.app.Activity
import android.graphics.Point
import ir.bratera.app.common.extension.getDisplayDimens

/** Size of the screen, for drawing a bitmap as large as the story. */
object DisplayUtils {
    fun getDisplayDimens(activity: Activity): Point = activity.getDisplayDimens()
}
