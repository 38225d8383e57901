package ir.bratera.app.report.peresntation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.bratera.app.common.compose.uikit.LoadingView
import ir.bratera.app.report.peresntation.ui.kit.setHeader

/**
 * Fixed screen content: a header with a literal title above a full-width loading view. Nothing
 * here switches the loading view out.
 */
val reportFragmentLambda : @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Passing a title skips the type-based fallback in setHeader. The empty onClick means
        // tapping the close icon has no effect.
        setHeader(title = "گزارش تخلف", onClick = {})
        LoadingView(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight())
    }
}
