/*
 * Holds a fixed set of composable lambdas, each drawing ChatTopBar with hard-coded arguments and
 * no-op callbacks, plus one that takes a ViewError and draws nothing. The lambdas are vals on an
 * object, so each one is created once, when the object is first touched, and then shared by every
 * caller. Nothing is drawn at that point: ChatTopBar and the painterResource and colorResource
 * lookups run only when a lambda is invoked inside a composition. The top-bar lambdas share the
 * title, the fallback avatar resource and a disabled overflow button, and differ only in status
 * text and in whether an avatarUrl is given.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.R

internal object ComposableSingletonsChatTopBar {
    /**
     * No click here goes anywhere. The back and user-detail handlers are empty lambdas, and the
     * overflow button is built with enabled = false, so IconButton ignores taps. avatarUrl is
     * null, which leaves defaultAvatarResId as the only image handed to ChatTopBar.
     */
    internal val lambda1: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "آنلاین 2 دقیقه پیش",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    // The tint is set explicitly, so the icon keeps the white resource color and
                    // does not take the dimmed content color that a disabled IconButton provides
                    // through LocalContentColor. Setting contentDescription to null marks the icon
                    // as decorative for accessibility services.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * This uses the same arguments as lambda1 except status, which is a single word with no number
     * in it.
     */
    internal val lambda2: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "آنلاین",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    internal val lambda3: @Composable (ViewError) -> Unit = { _: ViewError ->
    }

    /**
     * This differs from lambda1 only in status, a multi-word string with no number in it.
     */
    internal val lambda4: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "کاربر دوم در حال نوشتن",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * This status ends in an ellipsis, and it is the only one in the set that does.
     */
    internal val lambda5: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "تایپ کردن...",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * This is identical to lambda1 apart from the status text.
     */
    internal val lambda6: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "آنلاین 3 ساعت پیش",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * This is one of only two entries with a non-null avatarUrl. defaultAvatarResId is still
     * passed, so ChatTopBar receives both a remote image address and a local drawable.
     */
    internal val lambda7: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = "https://img.shop.example/v8/fhkull6f4yqb1rx.jpg",
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "ده دقیقه پیش",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * This shares lambda7's avatarUrl and differs from it only in status.
     */
    internal val lambda8: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = "https://img.shop.example/v8/fhkull6f4yqb1rx.jpg",
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "آنلاین 5 دقیقه پیش",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }

    /**
     * avatarUrl is null again here, and the status is a single word, as in lambda2, but with
     * different text.
     */
    internal val lambda9: @Composable () -> Unit = {
        ChatTopBar(
            title = "کاربر نمونه",
            avatarUrl = null,
            defaultAvatarResId = R.drawable.ic_active_chat_user,
            onBackClick = {},
            onUserDetailClick = {},
            status = "آفلاین",
            leftContent = {
                IconButton(
                    onClick = {},
                    enabled = false,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chat_new_dots),
                        contentDescription = null,
                        tint = colorResource(id = R.color.ria_fillColor_white),
                    )
                }
            },
        )
    }
}
