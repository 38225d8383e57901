/*
 * Defines two composable label lambdas with a RowScope receiver, so either can be passed wherever
 * a row-scoped content slot is expected. Each shows a centered string resource at 16sp and weight
 * 700.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.bratera.app.feature.discovery.R
import com.bratera.app.uikit.R as UiKitR

/**
 * Colour comes from the uikit colour resource, so changing that resource recolours this label.
 */
val seeVendorText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.see_vendor),
        color = colorResource(id = UiKitR.color.bratera),
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        textAlign = TextAlign.Center
    )
}

/**
 * Uses fixed black instead of a colour resource, so it does not follow resource or theme changes.
 */
val closeText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.close),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
        textAlign = TextAlign.Center
    )
}
