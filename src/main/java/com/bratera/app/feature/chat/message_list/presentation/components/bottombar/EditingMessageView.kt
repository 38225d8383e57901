package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R as ChatR
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.icon.BrateraIconResources
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Banner above the input while a sent message is being edited: an edit icon, the title and
 * [textMessage] on one line, and a close icon that calls [onClose].
 */
@Composable
fun MessageEditingView(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    textMessage: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.icon_edit_line_24dp),
            tint = BrateraTheme.colorScheme.primaryIcon
        )
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(ChatR.string.edit),
                color = BrateraTheme.colorScheme.titleText2,
                style = BrateraTextStyle.body_Small_Medium,
                maxLines = 1
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = textMessage,
                color = BrateraTheme.colorScheme.captionText1,
                style = BrateraTextStyle.caption_Small_Regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.width(16.dp))
        BrateraIcon(
            modifier = Modifier
                .testResourceId("CHAT_EDIT_CLOSE_BTN")
                .size(20.dp)
                .clickable(onClick = onClose),
            painter = BrateraIconResources.CloseFill20,
        )
    }
}
