/*
 * Holds a mutable boolean that a lambda sets and its caller reads later.
 */
package com.bratera.feature.uploader.data.worker

internal object Ref {
    class BooleanRef {
        @JvmField
        var element: Boolean = false
    }
}
