package com.bratera.app.navigation.urlNavigator

import com.bratera.app.navigation.urlNavigation.UrlPattern

/**
 * A registered link [url] of the route [pathName]; it matches as the app's
 * [com.bratera.app.navigation.urlNavigation.UrlEntry] does.
 */
class UrlEntry(val url: String, val pathName: PathNames) {

    private val pattern = UrlPattern(url)

    fun matches(urlString: String): Boolean = pattern.matches(urlString)

    fun getPathParameters(urlString: String): Map<String, String> = pattern.getPathParameters(urlString)
}
