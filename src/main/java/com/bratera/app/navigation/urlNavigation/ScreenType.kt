/*
 * Names four display modes with string keys; fromKey maps a key back to its entry.
 */
package com.bratera.app.navigation.urlNavigation

enum class ScreenType(val key: String) {
    Native("native"),
    WebView("webview"),
    ChromeCustomTab("chrome_tab"),
    Browser("browser");

    companion object {
        fun fromKey(keyTitle: String): ScreenType? {
            entries.forEach {
                if (it.key == keyTitle) {
                    return it
                }
            }
            // Comparison is exact and case-sensitive: "Native" returns null.
            return null
        }
    }
}
