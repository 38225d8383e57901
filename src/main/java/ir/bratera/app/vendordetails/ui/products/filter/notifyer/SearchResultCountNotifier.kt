/*
 * Holds a search result count and an optional message, both set only through the secondary
 * constructor and read-only from outside.
 */
package ir.bratera.app.vendordetails.ui.products.filter.notifyer

class SearchResultCountNotifier() {
    var message: String = ""
        private set
    private var count: Int = 0

    val resultCount: Int
        get() = count

    constructor(
        count: Int,
        message: String = "",
    ) : this() {
        this.count = count
        this.message = message
    }
}
