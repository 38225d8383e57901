/*
 * Screens whose server calls are tracked; UNKNOWN marks any other call.
 */
package ir.bratera.app.server_call_logging.core.utils

enum class Pages {
    PDP,
    PDP_PEND_STATE,
    EXPLORE,
    SEARCH,
    UNKNOWN
}
