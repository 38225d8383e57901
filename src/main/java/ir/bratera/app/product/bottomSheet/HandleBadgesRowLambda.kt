/*
 * Draws the vendor's badges in one full-width row that scrolls sideways when they overflow,
 * handing each badge to the sheet's BadgeItem composable.
 */
package ir.bratera.app.product.bottomSheet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Row content lambda extracted from [VendorInfoBottomSheet.handleBadges].
 */
internal class HandleBadgesRowLambda(private val sheet: VendorInfoBottomSheet) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // horizontalScroll comes before padding, so the 16dp bottom gap lies inside the scrolled
        // area, and rememberScrollState keeps the offset across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the badges list and each entry are force-unwrapped, so a null list or a null
            // badge throws here rather than being skipped.
            sheet.productVendorModelView.badges!!.forEach { badge ->
                sheet.BadgeItem(badge!!)
            }
        }
    }
}
