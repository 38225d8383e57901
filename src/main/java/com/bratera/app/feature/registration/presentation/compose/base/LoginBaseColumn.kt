/*
 * Builds the shared scrollable column used by registration screens, with a white surface
 * background and a layout chosen by the application that FeatureRegistrationModule reports. For
 * Customer, the caller's content sits between a centered top logo and a bottom mini logo. A
 * weighted spacer pushes the mini logo down. Top padding depends on withoutToolbar. For Vendor,
 * only the content is shown, and top padding is always zero.
 */
package com.bratera.app.feature.registration.presentation.compose.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratera.app.common.Applications
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun LoginBaseColumn(
    modifier: Modifier = Modifier,
    withoutToolbar: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Remembered so the scroll position survives recomposition; the same state is used in both
    // application branches.
    val scrollState = rememberScrollState()
    val app = FeatureRegistrationModule.app
    Column(
        when (app) {
            // padding comes after verticalScroll, so the insets belong to the scrolled content and
            // move with it. The top inset is defaultPadding24 plus the toolbar height when
            // withoutToolbar is true, and defaultPadding24 alone otherwise.
            Applications.Customer -> BrateraTheme.applyWhiteSurfaceBackground(modifier.fillMaxSize())
                .verticalScroll(scrollState)
                .padding(
                    start = BrateraTheme.defaultPadding24,
                    top = if (withoutToolbar) {
                        BrateraTheme.defaultPadding24 + BrateraTheme.dimens.toolbarDimens.height
                    } else {
                        BrateraTheme.defaultPadding24
                    },
                    end = BrateraTheme.defaultPadding24,
                )
            // Vendor ignores withoutToolbar: the top padding is 0 dp in every case, and only the
            // side paddings match Customer.
            Applications.Vendor -> BrateraTheme.applyWhiteSurfaceBackground(modifier.fillMaxSize())
                .verticalScroll(scrollState)
                .padding(
                    start = BrateraTheme.defaultPadding24,
                    top = 0.dp,
                    end = BrateraTheme.defaultPadding24,
                )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Customer gets the main logo above the content, centered horizontally even though the
        // column aligns children to Start.
        if (app == Applications.Customer) {
            BrateraIcon(
                painter = painterResource(
                    id = R.drawable.ic_new_logo
                ),
                contentDescription = "BrateraLogo",
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
        // The content runs in this ColumnScope, so callers can use weight and align on their own
        // children.
        content()
        if (app == Applications.Customer) {
            // The spacer takes whatever height is left after the content, so the mini logo ends up
            // at the bottom when the content is short.
            Spacer(modifier = Modifier.weight(1f))
            BrateraIcon(
                painter = painterResource(
                    id = R.drawable.ic_logo_bottom
                ),
                contentDescription = "BrateraMiniLogo",
                modifier = Modifier
                    .padding(
                        bottom = BrateraTheme.dimens.defaultDimens.padding_40
                    )
                    .align(Alignment.CenterHorizontally),
            )
        }
    }
}
