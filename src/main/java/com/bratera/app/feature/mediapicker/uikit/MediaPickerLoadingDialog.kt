package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A dialog that blocks the picker while media is saved or compressed. With [currentProgress]
 * (0 to 1) it shows a progress bar under [title], else a spinner; back and outside taps only
 * reach [onDismiss].
 */
@Composable
fun MediaPickerLoadingDialog(
    title: String? = null,
    currentProgress: Float? = null,
    onDismiss: () -> Unit = {},
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Column(
            modifier = Modifier
                .background(
                    BrateraTheme.colorScheme.whiteSurface,
                    RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_16)
                )
                .padding(BrateraTheme.dimens.defaultDimens.padding_24),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title?.let {
                Text(text = it, color = BrateraTheme.colorScheme.titleText1, style = BrateraTextStyle.subtitle_Small_Medium)
            }
            if (currentProgress != null) {
                LinearProgressIndicator(progress = { currentProgress.coerceIn(0f, 1f) })
            } else {
                BSLoading()
            }
        }
    }
}
