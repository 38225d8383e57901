/*
 * Lays out the sheet's badge row right-to-left by providing an Rtl layout direction around the row
 * content.
 */
package ir.bratera.app.product.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Content lambda extracted from [VendorInfoBottomSheet.handleBadges].
 */
internal class HandleBadgesDirectionLambda(private val sheet: VendorInfoBottomSheet) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the row content inside this provider sees Rtl; everything outside keeps the
        // surrounding layout direction.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            content = HandleBadgesRowLambda(sheet),
        )
    }
}
