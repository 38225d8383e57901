/*
 * Holds a result count, which defaults to 0, with a message, exposed read-only.
 */
package ir.bratera.app.search2.common.notifyer

class SearchResultCountNotifier (private val count: Int = 0, val message: String = "") {
    val resultCount: Int
        get() = count
}
