package com.bratera.app.uikit.compose.searchBox

import kotlin.jvm.internal.Lambda

/**
 * A singleton, so every preview shares this one callback.
 */
object SearchBoxPreviewLambda : Lambda<Unit>(1), Function1<String, Unit> {
    // The preview ignores text changes.
    override fun invoke(it: String) {
    }
}
