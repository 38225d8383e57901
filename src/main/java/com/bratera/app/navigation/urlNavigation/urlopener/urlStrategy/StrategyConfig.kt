/*
 * Sealed set of settings for opening a URL; the custom Chrome tab variant only records whether a
 * token is needed.
 */
package com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy

sealed class StrategyConfig{

    data class CustomChromeTabConfig(val needToken: Boolean): StrategyConfig()

}
