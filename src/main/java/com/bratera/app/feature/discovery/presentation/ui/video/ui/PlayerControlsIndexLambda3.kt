/*
 * Identity function over an index, held as one shared object instance.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

internal object PlayerControlsIndexLambda3 : Function1<Int, Int> {
    override fun invoke(index: Int) = index
}
