package ir.bratera.app.common.base

/**
 * State of a [Resource]. END_OF_DATA marks a paged list that has no more pages.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    UNAUTHORIZED,
    END_OF_DATA
}
