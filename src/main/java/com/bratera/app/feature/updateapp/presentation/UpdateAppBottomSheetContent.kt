/*
 * Draws the body of an app-update bottom sheet from an UpdateAppBottomSheetState. The public
 * composable checks which subtype the state is and hands it to one of two private layouts. Content
 * gets a centered column with an optional illustration, a title, and optional subtitle, version
 * and description lines. NoUpdate gets a single centered message. Both layouts take their spacing,
 * colors and text styles from file-level values read from BrateraTheme, not from composition
 * locals.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * These top-level values are read once when this file's class loads, outside any composition, so
 * they do not follow a theme provided later by BrateraTheme().
 */
private val dimens: BrateraDimens = BrateraTheme.dimens

/**
 * Taken from the same dimens instance, so every padding below is fixed to the values dimens held
 * when they were read.
 */
private val paddings: BrateraDefaultDimens = dimens.defaultDimens

/**
 * Read once in the same way, so color changes made by a theme provider during composition do not
 * reach these texts.
 */
private val colors: BrateraColorSchema = BrateraTheme.colorScheme

/**
 * Refers to the BrateraTextStyle object itself; each style is read as a property where it is used.
 */
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun UpdateAppBottomSheetContent(
    modifier: Modifier = Modifier,
    state: UpdateAppBottomSheetState,
) {
    // Any subtype other than Content or NoUpdate falls into the empty branch, which emits nothing
    // and takes no space in the sheet.
    when (state) {
        is UpdateAppBottomSheetState.Content -> UpdateAppContent(modifier, state)
        is UpdateAppBottomSheetState.NoUpdate -> NoUpdateContent(modifier, state)
        else -> {}
    }
}

@Composable
private fun UpdateAppContent(
    modifier: Modifier = Modifier,
    content: UpdateAppBottomSheetState.Content
) {
    // Center arrangement has a visible effect only when the caller's modifier makes the column
    // taller than its children.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null resource skips both the 160dp image and its 24dp spacer, so the title becomes the
        // first child.
        if (content.illustrationRes != null) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // do not announce it.
            Image(
                painter = painterResource(id = content.illustrationRes),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(paddings.padding_24))
        }

        // The title is always drawn. The caller's modifier applies only to the outer column, and
        // each Text starts from a fresh Modifier.
        Text(
            text = content.title,
            modifier = Modifier.fillMaxWidth(),
            color = colors.titleText1,
            textAlign = TextAlign.Center,
            style = textStyle.body_Large_Medium
        )

        // The spacer is inside the let block, so a null or blank subtitle leaves neither text nor
        // gap. For example, "  " fails isNotBlank and nothing is added.
        content.subtitle?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(paddings.padding_8))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = colors.paragraphText2,
                textAlign = TextAlign.Center,
                style = textStyle.body_Small_Regular
            )
        }

        // Follows the same null-or-blank rule as the subtitle, with the same 8dp gap and centered
        // small style.
        content.versionText?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(paddings.padding_8))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = colors.paragraphText2,
                textAlign = TextAlign.Center,
                style = textStyle.body_Small_Regular
            )
        }

        // The description gets a wider 24dp gap. TextAlign.Start follows the layout direction, so
        // in a right-to-left locale it lines up on the right, unlike the centered lines above it.
        content.description?.takeIf { it.isNotBlank() }?.let {
            Spacer(modifier = Modifier.height(paddings.padding_24))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = colors.paragraphText2,
                textAlign = TextAlign.Start,
                style = textStyle.body_Small_Regular
            )
        }
    }
}

@Composable
private fun NoUpdateContent(
    modifier: Modifier = Modifier,
    update: UpdateAppBottomSheetState.NoUpdate
) {
    // Top arrangement, unlike the Center used for Content, keeps the message at the top of any
    // extra height the caller gives.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = update.message,
            modifier = Modifier.fillMaxWidth(),
            color = colors.titleText1,
            textAlign = TextAlign.Center,
            style = textStyle.body_Large_Medium
        )
    }
}

/**
 * The preview is wrapped in BrateraTheme so the theme setup it provides is present.
 */
@Composable
@Preview(showBackground = true)
private fun UpdateAppBottomSheetContentPreview() {
    // Leaves illustrationRes unset, so this preview shows the layout without the image and its
    // spacer.
    BrateraTheme() {
        UpdateAppBottomSheetContent(
            state = UpdateAppBottomSheetState.Content(
                title = "نسخه جدید آپلود شد",
                subtitle = "نسخه جدید کاروان در دسترس است ",
                description = "ون و خدماتی که این روزها به شما ارائه میده، با رشــد روزافزون طرف های مرتبط، تعداد کاربران شبکه اجتماعی و تراکم تصاویر، ویدئوهای پست ها و مستندات به مراتب افزایش یافته است. \n" +
                    "برای دریافت امکانات جدید و بهبود سرویس ها، نسخــه جدید رسمی به روز رســانی در دسترســـــ است. لطفا نســبت به دریافت آخرین نسخه برنامه اقدام فرمایید.",
                versionText = " نسخه : 1.100 |  : 28 تیر 1404",
                primaryButtonText = "دانلود و به‌روزرسانی",
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun UpdateAppBottomSheetNoUpdateContentPreview() {
    // Renders the NoUpdate branch with a multi-line message, which shows how a long text wraps
    // when centered.
    BrateraTheme() {
        UpdateAppBottomSheetContent(
            state = UpdateAppBottomSheetState.NoUpdate(
                message ="ان و خدماتی که این روزها به شما ارائه میده، با رشد روزافزون طرف های مرتبط، تعداد کاربران شبکه اجتماعی و تراکم تصاویر، ویدئوهای پست ها و مستندات به مراتب افزایش یافته است. \n" +
                        "برای دریافت امکانات جدید و بهبود سرویس ها، نسخه جدید رسمی به روزرسانی در دسترس است. لطفا نسبت به دریافت آخرین نسخه برنامه اقدام فرمایید.",
                primaryButtonText = "متوجه شدم"
            )
        )
    }
}
