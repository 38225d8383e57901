/*
 * Shared callback that does nothing when invoked; as an object, one instance serves every caller.
 */
package ir.bratera.app.main.presentation.main

internal object ShowUpdateBottomSheetAction : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
