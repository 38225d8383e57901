/*
 * Lists the two ways a URL can be opened: in a custom Chrome tab or in the browser.
 */
package com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy

enum class UrlOpeningStrategy {
    CUSTOM_CHROME_TAB,BROWSER

}
