/*
 * Produces a new SnackUtils on every call, so no instance is shared.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.common.utils.other.widget.SnackUtils

internal object SearchTabSnackUtilsFactory : () -> SnackUtils {
    override fun invoke(): SnackUtils {
        return SnackUtils()
    }
}
