/*
 * Supplies three sample ContactInfoModel values through PreviewParameterProvider, and a preview
 * that uses this provider is drawn once for each value. The first two samples share one styled
 * title. The third uses a long plain title that toAnnotated converts.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.theme.BrateraTheme

class SenderInfoParameterProvider : PreviewParameterProvider<ChatListItemModel.ContactInfoModel> {
    /**
     * Built once per provider instance and shared by the first two samples, which therefore show
     * the same title.
     */
    private val annotatedSenderTitle = buildAnnotatedString {
        append("آقای ")
        // The color applies only to the text appended inside this block, so the prefix and suffix
        // keep the default style and the title shows two colors.
        withStyle(
            SpanStyle(color = BrateraTheme.colorScheme.primaryText),
        ) { append("کاربر") }
        append(" نمونه")
    }

    /**
     * Arguments are positional, so their order must match ContactInfoModel's constructor. The
     * samples cover the avatar types Default, Upload and Story and the statuses Online, Offline
     * and RecentlyOnline. The seventh argument is null only in the third sample. The tenth
     * argument is long text in the first sample, null in the second and short text in the third.
     * The eleventh argument is null in all three.
     */
    override val values: Sequence<ChatListItemModel.ContactInfoModel> = sequenceOf(
        ChatListItemModel.ContactInfoModel(
            BSAvatarType.Default(""),
            BSAvatarStatus.Online,
            "",
            annotatedSenderTitle,
            0L,
            "",
            "تیم نمونه",
            0L,
            "",
            "غرفه آقای فروشنده نمونه و پسران به انضمام دختران به جز کوچیکه‌شون",
            null,
        ),
        ChatListItemModel.ContactInfoModel(
            BSAvatarType.Upload,
            BSAvatarStatus.Offline,
            "",
            annotatedSenderTitle,
            0L,
            "",
            "تیم نمونه",
            0L,
            "",
            null,
            null,
        ),
        ChatListItemModel.ContactInfoModel(
            BSAvatarType.Story("", false),
            BSAvatarStatus.RecentlyOnline,
            "",
            "یک عنوان خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی طولاااااااااانی".toAnnotated(),
            0L,
            "",
            null,
            0L,
            "",
            "غرفه نمونه",
            null,
        ),
    )
}
