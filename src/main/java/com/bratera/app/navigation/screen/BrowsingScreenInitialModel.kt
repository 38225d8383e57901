/*
 * Starting data for browsing: a UrlOpeningStrategy, a StrategyConfig that may be null, and the URL
 * string.
 */
package com.bratera.app.navigation.screen

import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy

data class BrowsingScreenInitialModel(
    val browsingStrategy: UrlOpeningStrategy,
    val strategyConfig: StrategyConfig?,
    val url: String
)
