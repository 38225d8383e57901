/*
 * Effect factory whose invoke always yields the navigate-back effect, never null.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect

internal object BackHandlingLambda : () -> ImageSearchEffect? {
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.NavigateToBack
}
