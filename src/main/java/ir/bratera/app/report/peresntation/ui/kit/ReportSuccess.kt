/*
 * Shows the success state of a report flow: a header built by setHeader for the given entity type,
 * wired to the close callback, then a centered column with an icon and two lines of text from the
 * caller.
 */
package ir.bratera.app.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.common.compose.theme.Typography as typography
import ir.bratera.app.report.common.ReportEntityType

/**
 * Emits the header and the column without a wrapping container, so the caller's parent layout
 * decides how the two are arranged.
 */
@Composable
fun loadReportSuccess(
    entityType: ReportEntityType,
    description: String,
    subDescription: String,
    onCloseClick: () -> Unit
) {
    setHeader(
        entityType,
        onClick = { onCloseClick() },
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(top = 50.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_record_report), contentDescription = "")
        // A spacer with no content takes its padding as its size, so this makes a 24dp vertical
        // gap.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp))
        Text(
            text = description,
            color = colorResource(id = R.color.black),
            style = typography.textNormal
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp))
        // Only this text sets center alignment, so it wraps centered when it spans several lines.
        Text(
            text = subDescription,
            color = colorResource(id = R.color.black_gray_white700),
            textAlign = TextAlign.Center,
            style = typography.textNormal
        )
        // Adds 24dp below the texts on top of the column's 25dp bottom padding.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp))
    }

}
