/*
 * Builds the Compose screens a user sees while filing a report: a free-text form with a fixed
 * label, a screen driven by a ReportReasonsItem's metadata, and a screen that combines that
 * metadata with a text field. The reason-driven screens read the title, descriptions, buttons and
 * first input from the item and render the button list in reverse order. They hand the clicked
 * button's ReportAction back through onButtonClick, together with the typed text on the screen
 * that has a field. Text and counter state live in remember blocks local to each screen, so they
 * are not shared between screens and start over when a screen leaves composition. The two private
 * button helpers supply the filled and outlined styles the screens draw.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ir.bratera.app.report.data.entity.ReportReasonsModel.ReportAction
import ir.bratera.app.report.data.entity.ReportReasonsModel.ReportReasonsItem
import com.bratera.app.common.features.R as CommonR
import ir.bratera.app.common.compose.theme.Typography
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.common.compose.theme.textSmall
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Free-text report form with a fixed label and placeholder and no reason item: onCloseClick is
 * handed straight to the header, and the submit button passes only the typed text to
 * onButtonClick.
 */
@Composable
fun CustomLoadSubmitReportWithTextField(
    onCloseClick: () -> Unit,
    onButtonClick: (text: String) -> Unit
) {
    // Upper bound on the text length; the counter shows how many of these 230 characters are still
    // left, not how many were typed.
    val maxChar = 230
    val state = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Remaining-character count, kept beside the text state so that the counter label and the
    // submit gate read one value; it starts at maxChar because the field starts empty.
    val textCount = remember {
        mutableStateOf(maxChar)
    }
    SetHeader(onClose = onCloseClick, title = "ثبت مشکل")
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, top = 50.dp, end = 24.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize(),
                text = "${textCount.value} کاراکتر",
                color = colorResource(id = CommonR.color.black_gray_white300),
                style = Typography.textSmall
            )
            Text(
                text = "چه مشکل و یا تخلفی پیش اومده ؟",
                color = colorResource(id = R.color.black),
                style = Typography.textNormal,
                textAlign = TextAlign.Right
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                if (it.text.length <= maxChar) {
                    // An edit that would make the text longer than 230 characters is dropped
                    // whole, so a paste that overshoots leaves the field as it was rather than
                    // cutting the text; an accepted edit of "abc" sets the count to 230 - 3 = 227.
                    textCount.value = maxChar - it.text.length
                    // The value is stored only inside the same guard as the count, so the field
                    // and the counter always change together.
                    state.value = it
                }
            },
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(110.dp),
            enabled = true,
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Content
            ),
            placeholder = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "توضیحات",
                    color = colorResource(id = CommonR.color.black_gray_white300),
                    style = Typography.textSmall,
                    textAlign = TextAlign.Right
                )
            },
            singleLine = false,
            maxLines = 3,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = BrateraTheme.colorScheme.primaryText
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enabled only while the count differs from maxChar, that is once at least one
            // character is in the field; text made only of spaces still enables it.
            FillButton(
                modifier = Modifier.weight(1f),
                title = "ثبت گزارش",
                enabled = textCount.value != maxChar
            ) {
                // Sends the text exactly as typed, with no trimming, read from state at click
                // time.
                onButtonClick(state.value.text)
            }
        }
    }

}

/**
 * Shows a reason's title, description and sub-description with one button per metadata button; a
 * click forwards the reason and that button's action to onButtonClick.
 */
@Composable
fun LoadSubmitReport(
    reason: ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (reason: ReportReasonsItem, action: ReportAction) -> Unit
) {
    val title = reason.title.orEmpty()
    val description = reason.metadata?.description
    val subTitle = reason.metadata?.subDescription
    // True only when buttons has exactly one entry; a null metadata or button list compares null
    // with 1, which is false, so those cases take the multi-button path.
    val isSingleButton = reason.metadata?.buttons?.size == 1
    // With one button, onClose calls onCloseClick and isBack is false; otherwise onClose calls
    // onBackPress and isBack is true. The lambda repeats the isSingleButton test rather than
    // reading the flag.
    SetHeader(
        title = title,
        onClose = {
            if (reason.metadata?.buttons?.size == 1)
                onCloseClick()
            else
                onBackPress()
        },
        isBack = !isSingleButton
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, top = 50.dp, end = 24.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each text is shown only when it is non-null and non-empty; only the description gets its
        // own 12dp gap, so without one the sub-description sits directly under the top padding.
        description?.let {
            if (it.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = colorResource(id = R.color.black),
                    style = Typography.textNormal,
                    textAlign = TextAlign.Right
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
            }
        }
        subTitle?.let {
            if (it.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = colorResource(id = R.color.black),
                    style = Typography.textSmall,
                    textAlign = TextAlign.Right
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        // Buttons are drawn in reverse of the list order, so for a list [A, B] the row shows B
        // first, then A.
        val buttons = reason.metadata?.buttons?.reversed()
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With exactly one metadata button, a fixed back button that calls onBackPress is
            // placed before it, and both share the row width through weight(1f).
            if (isSingleButton) {
                OutLineButton(
                    modifier = Modifier.weight(1f),
                    title = "بازگشت"
                ) {
                    onBackPress()
                }
                Spacer(modifier = Modifier.width(24.dp))
            }
            // A 24dp gap goes before every button except the first; index < buttons.size always
            // holds inside forEachIndexed, so only index > 0 decides.
            buttons?.forEachIndexed { index, item ->
                if (index > 0 && index < buttons.size)
                    Spacer(modifier = Modifier.width(24.dp))
                // Only the variant string "fill" gives a filled button; any other variant, and a
                // null action, fall through to the outlined style.
                if (item.action?.variant == "fill") {
                    FillButton(
                        modifier = Modifier.weight(1f), title = item.title.orEmpty()
                    ) {
                        // A click with a null action does nothing.
                        item.action?.let { onButtonClick(reason, it) }
                    }
                } else {
                    OutLineButton(
                        modifier = Modifier.weight(1f),
                        title = item.title.orEmpty()
                    ) {
                        // As with the filled button, a null action makes this click do nothing.
                        item.action?.let { onButtonClick(reason, it) }
                    }
                }
            }
        }
    }

}

/**
 * Same reason-driven header and button row as LoadSubmitReport, without the description texts,
 * plus a 230-character field whose label and placeholder come from the first metadata input; every
 * click passes the current text along with the reason and action.
 */
@Composable
fun LoadSubmitReportWithTextField(
    reason: ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (reason: ReportReasonsItem, action: ReportAction, text: String) -> Unit
) {
    // Same limit and counter logic as the free-text form; the count reaches 0 when the text is
    // exactly 230 characters long.
    val maxChar = 230
    val state = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val textCount = remember {
        mutableStateOf(maxChar)
    }
    val title = reason.title.orEmpty()
    val isSingleButton = reason.metadata?.buttons?.size == 1
    SetHeader(
        title = title,
        onClose = {
            if (reason.metadata?.buttons?.size == 1)
                onCloseClick()
            else
                onBackPress()
        },
        isBack = !isSingleButton
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, top = 50.dp, end = 24.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the first input's title, or the fixed question when inputs is null or empty or the
        // title is null or empty.
        val label = reason.metadata?.inputs?.firstOrNull()?.title?.let {
            if (it.isNotEmpty()) it else "چه مشکل و یا تخلفی پیش اومده ؟"
        } ?: "چه مشکل و یا تخلفی پیش اومده ؟"
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize(),
                text = "${textCount.value} کاراکتر",
                color = colorResource(id = CommonR.color.black_gray_white300),
                style = Typography.textSmall
            )
            Text(
                text = label,
                color = colorResource(id = R.color.black),
                style = Typography.textNormal,
                textAlign = TextAlign.Right
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )
        // The placeholder shows the first input's hint, or an empty string when inputs or the hint
        // is null, so in that case an empty field shows no prompt at all.
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                if (it.text.length <= maxChar) {
                    // An edit that would push the text past 230 characters is ignored whole,
                    // leaving both the field and the count unchanged.
                    textCount.value = maxChar - it.text.length
                    state.value = it
                }
            },
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(110.dp),
            enabled = true,
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Content
            ),
            placeholder = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = reason.metadata?.inputs?.firstOrNull()?.hint.orEmpty(),
                    color = colorResource(id = CommonR.color.black_gray_white300),
                    style = Typography.textSmall,
                    textAlign = TextAlign.Right
                )
            },
            singleLine = false,
            maxLines = 3,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = BrateraTheme.colorScheme.primaryText
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )
        val buttons = reason.metadata?.buttons?.reversed()
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A lone metadata button gets the same fixed back button before it as in
            // LoadSubmitReport.
            if (isSingleButton) {
                OutLineButton(
                    modifier = Modifier.weight(1f),
                    title = "بازگشت"
                ) {
                    onBackPress()
                }
                Spacer(modifier = Modifier.width(24.dp))
            }
            buttons?.forEachIndexed { index, item ->
                if (index > 0 && index < buttons.size)
                    Spacer(modifier = Modifier.width(24.dp))
                if (item.action?.variant == "fill") {
                    FillButton(
                        modifier = Modifier.weight(1f),
                        title = item.title.orEmpty(),
                        enabled = textCount.value != maxChar
                    ) {
                        item.action?.let { onButtonClick(reason, it, state.value.text) }
                    }
                } else {
                    OutLineButton(
                        modifier = Modifier.weight(1f),
                        title = item.title.orEmpty()
                    ) {
                        // Reads state.value when the click happens, so the callback receives the
                        // text as it stands at that moment.
                        item.action?.let { onButtonClick(reason, it, state.value.text) }
                    }
                }
            }
        }
    }
}

/**
 * Filled button, 50dp high, with white text on the theme's primary text color; it extends the
 * caller's modifier, so the weight(1f) each screen passes in stays in force.
 */
@Composable
private fun FillButton(modifier: Modifier, title: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = {
            onClick()
        },
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(50.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = BrateraTheme.colorScheme.primaryText
        )
    ) {
        Text(text = title, color = Color.White)
    }
}

/**
 * Outlined look built from a plain Button: white background, a 2dp border in the theme's border
 * color drawn on the same 8dp rounded shape as the clip, and a 43dp height, shorter than the 50dp
 * filled button beside it.
 */
@Composable
private fun OutLineButton(
    modifier: Modifier,
    title: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = {
            onClick()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(43.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 2.dp,
                color = BrateraTheme.colorScheme.primaryBorder,
                shape = RoundedCornerShape(8.dp)
            ),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White
        )
    ) {
        Text(text = title, color = BrateraTheme.colorScheme.primaryText)
    }
}

@Preview
@Composable
fun LoadSubmitReportPreview() {
    // A single button with a null action: the preview shows the extra back button, and clicking
    // "report" does nothing.
    val reason =
    ReportReasonsItem(
        id = 1,
        metadata = ReportReasonsItem.ReportReasonMetaData(
            description = "description",
            subDescription = "sub description",
            null,
            buttons = listOf(
                ReportReasonsItem.ReportReasonMetaData.ReportReasonButtonItem(
                    title = "report",
                    action = null
                )
            ),
            inputs = listOf(
                ReportReasonsItem.ReportReasonMetaData.ReportReasonInputItem(
                    title = "input title",
                    hint = "hint"
                )
            )
        ),
        title = "Tilel"
    )
    // All callbacks are empty, so the back and close actions in the preview do nothing either.
    LoadSubmitReport(
        reason = reason,
        onCloseClick = { },
        onBackPress = {  },
        onButtonClick = { _, _ -> }
    )

}
