package ir.bratera.app.report.peresntation.ui.kit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.Typography
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.data.entity.ReportReasonsModel

/**
 * The first step of a report: the header, then one row per reason. Tapping a row hands that
 * reason on; a null list shows the header alone.
 */
@Composable
fun loadReasonList(
    entityType: ReportEntityType,
    list: List<ReportReasonsModel.ReportReasonsItem>?,
    onReasonSubmit: (ReportReasonsModel.ReportReasonsItem) -> Unit,
    onCloseClick: () -> Unit
) {
    setHeader(entityType, onClick = onCloseClick)
    Column(modifier = Modifier.fillMaxWidth()) {
        list?.forEach { reason ->
            Text(
                text = reason.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onReasonSubmit(reason) }
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                color = colorResource(id = R.color.black),
                style = Typography.textNormal
            )
            Divider()
        }
    }
}
