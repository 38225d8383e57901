/*
 * Closed set of pages the app can show; only the web view carries a URL.
 */
package ir.bratera.app

sealed class PageState {
    data object ChatFragment : PageState()
    data object Temp : PageState()
    data class WebViewFragment(val url: String) : PageState()
}
