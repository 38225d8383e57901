/*
 * Applies fillMaxSize to whatever Modifier it receives, as a single shared function object.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

private object FillMaxSizeLambda : Function1<Modifier, Modifier> {
    override fun invoke(it: Modifier): Modifier {
        return it.fillMaxSize()
    }
}
