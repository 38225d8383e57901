/*
 * A no-argument callback that asks the fragment's view model to load mixed discovery content each
 * time it is invoked.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import com.bratera.app.feature.discovery.presentation.intent.MixedDiscoveryIntent

internal class CallStateHandlerAction(
    private val fragment: MixedDiscoveryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(MixedDiscoveryIntent.GetMixedDiscovery)
    }
}
