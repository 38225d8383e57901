package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import ir.bratera.app.common.compose.theme.Typography
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.report.data.entity.ReportReasonsModel.ReportReasonsItem

/** Header row of the report sheets: a close icon, or a back text when [isBack], and the title. */
@Composable
fun SetHeader(title: String, onClose: () -> Unit, isBack: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (isBack) {
            Text(text = "بازگشت", modifier = Modifier.clickable { onClose() }, style = Typography.textNormal)
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_close_rebrand_gray),
                contentDescription = "",
                modifier = Modifier.clickable { onClose() }
            )
        }
        Text(text = title, style = Typography.textNormal)
    }
}

/** The reasons for reporting [reportEntity]; a tap on one hands it to [onReasonClick]. */
@Composable
fun LoadReasonsList(
    reportEntity: ReportEntity,
    reasonList: List<ReportReasonsItem>,
    onReasonClick: (ReportReasonsItem) -> Unit,
    onCloseClick: () -> Unit
) {
    SetHeader(title = "گزارش تخلف", onClose = onCloseClick)
    Column(modifier = Modifier.fillMaxWidth().padding(top = 50.dp, bottom = 25.dp)) {
        reasonList.forEach { reason ->
            Text(
                text = reason.title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onReasonClick(reason) }
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                color = colorResource(id = R.color.black),
                style = Typography.textNormal,
                textAlign = TextAlign.Right
            )
            Divider()
        }
    }
}

/** The sheet shown once a report is sent: an icon and the server's two texts. */
@Composable
fun LoadReportSuccess(
    reportEntity: ReportEntity,
    text: String,
    thanksText: String,
    onCloseClick: () -> Unit
) {
    SetHeader(title = "گزارش تخلف", onClose = onCloseClick)
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 50.dp, bottom = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.ic_record_report), contentDescription = "")
        Spacer(modifier = Modifier.padding(top = 24.dp))
        Text(text = text, color = colorResource(id = R.color.black), style = Typography.textNormal)
        Spacer(modifier = Modifier.padding(top = 12.dp))
        Text(
            text = thanksText,
            color = colorResource(id = R.color.black_gray_white700),
            textAlign = TextAlign.Center,
            style = Typography.textNormal
        )
        Spacer(modifier = Modifier.padding(bottom = 24.dp))
    }
}
