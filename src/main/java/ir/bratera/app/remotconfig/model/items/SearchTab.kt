/*
 * Fixed set of search tab kinds, with ALL first by ordinal.
 */
package ir.bratera.app.remotconfig.model.items

enum class SearchTab {
    ALL,
    PRODUCT,
    VENDOR,
    POST,
    USER
}
