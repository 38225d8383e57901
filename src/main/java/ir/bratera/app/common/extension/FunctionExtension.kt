/*
 * Runs body, returning true if it completes and false on any Throwable.
 */
package ir.bratera.app.common.extension

inline fun tryCatch(body: () -> Unit): Boolean {
    return try {
        body()
        true
    } catch (e: Throwable) {
        false
    }
}
