/*
 * Effect factory whose invoke always returns null instead of any ImageSearchEffect.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect

internal object ClearEffectLambda : () -> ImageSearchEffect? {
    override fun invoke(): ImageSearchEffect? = null
}
