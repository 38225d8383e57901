/*
 * Carries per-strategy options. The custom-tab variant only says whether an auth token header is
 * sent.
 */
package com.bratera.app.navigation.urlNavigator.browserOpener

sealed class StrategyConfig {
    data class CustomChromeTabConfig(val needToken: Boolean) : StrategyConfig()
}
