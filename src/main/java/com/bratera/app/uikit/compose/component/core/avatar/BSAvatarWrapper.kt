package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Avatar sizes; [value] holds the avatar's size and that of its online-status dot. */
enum class BSAvatarWrapper(val value: Value) {
    Size32(Value(32.dp, 8.dp)),
    Size40(Value(40.dp, 10.dp)),
    Size44(Value(44.dp, 12.dp)),
    Size64(Value(64.dp, 14.dp));

    data class Value(val size: Dp, val statusSize: Dp)
}
