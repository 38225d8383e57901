/*
 * Renders BSBottomSheet in the IDE preview with fixed sample data: a title, a description, back
 * and close callbacks that do nothing, a reject and a confirm button, and a list as content. Two
 * preview annotations render this one composable under both light and dark night mode.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Both previews use the same device spec: at 440 dpi the 1000x2280 px screen is 1000/2.75 ≈ 364 dp
 * wide and 2280/2.75 ≈ 829 dp tall. Only the night flag and the background color differ.
 */
@Preview(
    name = "Light",
    device = "spec:width=1000px,height=2280px,dpi=440",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL,
    apiLevel = 34,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
)
@Preview(
    name = "Dark",
    device = "spec:width=1000px,height=2280px,dpi=440",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
    apiLevel = 34,
    backgroundColor = 0xFF424242,
    showBackground = true,
)
/**
 * The 500 dp upper bound passed in the modifier is below the preview screen height of about 829
 * dp.
 */
@Composable
private fun BSBottomSheetPreview() {
    // The bare false binds to the parameter declared right after confirmButton; it compiles only
    // while the named arguments before it stay in declaration order.
    BSBottomSheet(
        modifier = Modifier
            .heightIn(max = 500.dp),
        title = "تعییرات ذخیره نشده!",
        description = "اینجا در صورت نیاز توضیحات نوشته می\u200cشود.",
        onBack = {},
        onClose = {},
        rejectButton = BottomSheetButton(
            title = "انصراف",
        ),
        confirmButton = BottomSheetButton(
            title = "ذخیره تغییرات",
        ),
        false,
        content = {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // There are ten identical rows, spaced 4 dp apart. Each row's background is fixed
                // white in both previews, while its text color comes from the theme's color
                // scheme.
                items(10) {
                    Text(
                        text = "اینجا میتونه هرچیزی باشه",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White),
                        color = BrateraTheme.colorScheme.primaryText,
                        textAlign = TextAlign.Center,
                        style = BrateraTextStyle.caption_large_Medium
                    )
                }
            }
        },
    )
}
