/*
 * Keeps a badge title at two visible lines by rewriting the shared text state after each text
 * layout pass.
 */
package ir.bratera.app.product.bottomSheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import ir.bratera.app.product.data.VendorBadgeModel

/**
 * Lambda extracted from [VendorInfoBottomSheet.BadgeItem].
 */
internal class BadgeTextLayoutLambda(private val badge: VendorBadgeModel,
                                     private val text: MutableState<String>) : (
    TextLayoutResult,
) -> Unit {
    override fun invoke(it: TextLayoutResult) {
        // A one-line layout appends "\n " once, so the next layout measures two lines and stops
        // here; longer titles are left alone.
        if (it.lineCount < 2) {
            // Pad the title out to two lines
            text.value = badge.title + "\n ".repeat(2 - it.lineCount)
        }
    }
}
