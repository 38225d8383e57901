/*
 * Holds a search result count fixed at construction, 0 when built without one.
 */
package ir.bratera.app.search.filterproduct.notifyer

class SearchResultCountNotifier {
    private var count = 0

    constructor(count: Int) {
        this.count = count
    }

    constructor() {}

    fun getResultCount(): Int {
        return count
    }
}
