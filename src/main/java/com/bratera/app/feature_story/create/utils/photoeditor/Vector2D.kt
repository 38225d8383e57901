/*
 * Holds a 2D vector on top of PointF and works out the signed angle between two vectors in
 * degrees, with normalize used only by getAngle.
 */
package com.bratera.app.feature_story.create.utils.photoeditor

import android.graphics.PointF
import kotlin.math.atan2
import kotlin.math.sqrt

class Vector2D : PointF {
    constructor(x: Float, y: Float) : super(x, y)
    constructor() : super()

    private fun normalize() {
        val norme = sqrt((x * x + y * y).toDouble()).toFloat()
        x /= norme
        y /= norme
    }

    companion object {

        // Angle from vector1 to vector2, in degrees
        fun getAngle(vector1: Vector2D, vector2: Vector2D): Float {
            // Both arguments are normalized in place, so callers see their vectors changed to unit
            // length.
            vector1.normalize()
            vector2.normalize()
            // The radian difference of two atan2 values times 180/π; for (1,0) to (0,1) this gives
            // 90 − 0 = 90.
            return ((atan2(vector2.y.toDouble(), vector2.x.toDouble()) - atan2(vector1.y.toDouble(), vector1.x.toDouble())) * 57.29577951308232).toFloat()
        }
    }
}
