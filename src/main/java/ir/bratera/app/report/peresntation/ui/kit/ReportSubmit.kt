/*
 * Draws the final step of a report flow from one ReportReasonsItem: a header, optional description
 * texts and a row of action buttons built from the item's metadata. loadSubmitReport only shows
 * text, while loadSubmitReportWithTextField adds a free-text input capped at 230 characters and
 * passes its current text along with the chosen action. Both screens use the same header rule and
 * the same button layout, and both report clicks through the caller's lambdas. The input text and
 * the character counter live in remembered state inside the text-field variant, so they persist
 * across recompositions while that composable stays on screen.
 */
package ir.bratera.app.report.peresntation.ui.kit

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
import androidx.compose.ui.unit.dp

import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.Bratera as bratera
import ir.bratera.app.common.compose.theme.textNormal
import ir.bratera.app.common.compose.theme.textSmall
import ir.bratera.app.common.compose.theme.Typography as typography
import ir.bratera.app.report.data.entity.ReportReasonsModel

/**
 * Clicking a metadata button sends the whole reason and that button's action to onButtonClick, so
 * the caller decides what the action means.
 */
@Composable
fun loadSubmitReport(
    reason: ReportReasonsModel.ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (ReportReasonsModel.ReportReasonsItem, ReportReasonsModel.ReportAction) -> Unit
) {
    val title = reason.title ?: ""
    // When there is exactly one button, the header closes the flow; otherwise it goes back. A null
    // buttons list counts as "not one", so it also goes back and sets isBackText to true.
    setHeader(
        isBackText = reason.metadata?.buttons?.size != 1, title = title,
    ) {
        if (reason.metadata?.buttons?.size == 1)
            onCloseClick()
        else
            onBackPress()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 50.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The comparison with true covers both a null and an empty description, so the !! below
        // only runs on a non-null value.
        if (reason.metadata?.description?.isNotEmpty() == true) {
            Text(
                text = reason.metadata?.description!!,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right,
                style = typography.textNormal
            )
            // This 12dp gap appears only when a description is shown, so a screen with only a
            // subDescription has no extra space above it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
        if (reason.metadata?.subDescription?.isNotEmpty() == true) {
            Text(
                text = reason.metadata?.subDescription!!,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right,
                style = typography.textSmall
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single metadata button gets a fixed outlined back button in front of it, so the
            // row still holds two equal-weight buttons.
            if (reason.metadata?.buttons?.size == 1) {
                outLineButton(
                    modifier = Modifier.weight(1f),
                    title = "بازگشت",
                    onClick = onBackPress
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            // The buttons are drawn in the reverse of their metadata order.
            val list = reason.metadata?.buttons?.reversed()
            // A gap comes before every button except the first, so three buttons get two 24dp
            // gaps; each button's weight of 1f splits the remaining width evenly.
            list?.forEachIndexed { i, item ->
                if (i > 0) {
                    if (i < list.size)
                        Spacer(modifier = Modifier.width(24.dp))
                }
                // Only the variant "fill" gives a filled button; any other variant, or a null
                // action, gives an outlined one.
                if (item.action?.variant == "fill")
                    fillButton(modifier = Modifier.weight(1f), title = item.title ?: "") {
                        // A click with a null action does nothing.
                        item.action?.let { onButtonClick(reason, it) }
                    }
                else
                    outLineButton(
                        modifier = Modifier.weight(1f),
                        title = item.title ?: "",
                        onClick = { item.action?.let { onButtonClick(reason, it) } })
            }
        }
    }
}

@Composable
fun loadSubmitReportWithTextField(
    reason: ReportReasonsModel.ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (ReportReasonsModel.ReportReasonsItem, ReportReasonsModel.ReportAction , String) -> Unit
) {
    // The field's value is held in state here, so the send callbacks read whatever text is current
    // at click time.
    val textField = remember { mutableStateOf(TextFieldValue("")) }
    // Remaining characters out of the 230 allowed
    val count = remember { mutableStateOf(230) }

    val title = reason.title ?: ""
    // The header and button rules match loadSubmitReport; only the callbacks differ, because these
    // also receive the typed text.
    setHeader(
        isBackText = reason.metadata?.buttons?.size != 1, title = title,
    ) {
        if (reason.metadata?.buttons?.size == 1)
            onCloseClick()
        else
            onBackPress()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, top = 50.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Shows the remaining count from the counter state, followed by a fixed suffix.
            Text(
                text = count.value.toString() + " کاراکتر",
                modifier = Modifier.wrapContentSize(),
                color = colorResource(id = R.color.black_gray_white300),
                style = typography.textSmall
            )
            Text(

                text = if (reason.metadata?.inputs?.firstOrNull()?.title?.isNotEmpty() == true) {
                    // A null or empty list or a blank title falls back to the default prompt.
                    reason.metadata?.inputs?.firstOrNull()?.title!!
                } else {
                    "چه مشکل و یا تخلفی پیش اومده ؟"
                },
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right,
                style = typography.textNormal
            )

        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )
        OutlinedTextField(
            value = textField.value,
            onValueChange = {
                if (it.text.length <= 230) {
                    // An edit is accepted only when the result is 230 characters or fewer. Typing
                    // 30 characters sets the count to 200. A paste that would reach 250 characters
                    // is dropped as a whole, so both the text and the count keep their previous
                    // values.
                    count.value = 230 - it.text.length
                    textField.value = it
                }
            },
            modifier = Modifier.fillMaxWidth().height(110.dp),
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Content
            ),
            placeholder = {
                Text(
                    text = reason.metadata?.inputs?.firstOrNull()?.hint.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black_gray_white300),
                    textAlign = TextAlign.Right,
                    style = typography.textSmall
                )
            },
            maxLines = 3,
            colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = colorResource(R.color.newColorPrimary2)),
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single button again gets the fixed back button placed before it.
            if (reason.metadata?.buttons?.size == 1) {
                outLineButton(
                    modifier = Modifier.weight(1f),
                    title = "بازگشت",
                    onClick = onBackPress
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            val list = reason.metadata?.buttons?.reversed()
            list?.forEachIndexed { i, item ->
                if (i > 0) {
                    if (i < list.size)
                        Spacer(modifier = Modifier.width(24.dp))
                }
                if (item.action?.variant == "fill")
                    // The filled button is enabled only once the count differs from 230, which
                    // means at least one character has been entered. Whitespace counts as a
                    // character. Outlined buttons stay enabled and can send empty text.
                    fillButton(modifier = Modifier.weight(1f), title = item.title ?: "",
                        enable = count.value != 230) {
                        item.action?.let { onButtonClick(reason, it, textField.value.text) }
                    }
                else
                    outLineButton(
                        modifier = Modifier.weight(1f),
                        title = item.title ?: "",
                        onClick = { item.action?.let { onButtonClick(reason, it, textField.value.text) } })
            }
        }
    }
}

/**
 * This is an outlined-looking button: a white background with a 2dp border and text in the bratera
 * colour, 43dp high. The enable parameter defaults to true.
 */
@Composable
private fun outLineButton(modifier: Modifier, title: String, enable: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(43.dp)
            .border(2.dp, bratera, RoundedCornerShape(8.dp)),
        enabled = enable,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {
        Text(title, color = bratera)
    }
}

/**
 * The filled button uses bratera as its background with white text and is 50dp high, 7dp taller
 * than the outlined one in the same row.
 */
@Composable
private fun fillButton(
    modifier: Modifier,
    title: String,
    enable: Boolean = true,
    onClick: () -> Unit
) {
    // Clipping to an 8dp rounded shape comes first, so the corners are rounded across the full
    // width that fillMaxWidth sets afterwards.
    Button(
        onClick = onClick,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(50.dp),
        enabled = enable,
        colors = ButtonDefaults.buttonColors(backgroundColor = bratera)
    ) { Text(title, color = Color.White) }

}
