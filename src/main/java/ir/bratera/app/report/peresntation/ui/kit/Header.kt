/*
 * Draws a full-width header row with padding: a clickable close icon or "back" text at one end and
 * a bold title at the other. SpaceBetween pushes the two children apart. The icon and the text run
 * the same onClick.
 */
package ir.bratera.app.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.Typography
import ir.bratera.app.common.compose.theme.textBoldNormal
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.report.common.ReportEntityType

/**
 * A non-null title wins over type; when title is null, a fixed prefix is joined with type?.title,
 * and string joining turns a null type's title into the text "null".
 */
@Composable
 fun setHeader(
    type: ReportEntityType? = null,
    isBackText: Boolean = false,
    title: String? = null,
    onClick: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 0.dp,
                end = 24.dp,
                bottom = 14.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // isBackText chooses the back text instead of the default close icon.
        if (!isBackText) {
            val painter =
                painterResource(id = R.drawable.ic_close_rebrand_gray)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.clickable { onClick.invoke() })
        } else {
            Text(
                text = "بازگشت",
                modifier = Modifier.clickable {
                    onClick.invoke()
                },
                style = Typography.textNormal
            )
        }

        // Placed second, so SpaceBetween puts the title at the far end from the control.
        Text(
            text = title ?: ("گزارش تخلف " + type?.title),
            style = Typography.textBoldNormal
        )
    }
}
