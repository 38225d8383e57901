package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing steps of the design system, with stroke widths. */
@Immutable
@Suppress("PropertyName")
class BrateraDefaultDimens {
    val padding_0: Dp = 0.dp
    val padding_2: Dp = 2.dp
    val padding_4: Dp = 4.dp
    val padding_6: Dp = 6.dp
    val padding_8: Dp = 8.dp
    val padding_10: Dp = 10.dp
    val padding_12: Dp = 12.dp
    val padding_14: Dp = 14.dp
    val padding_16: Dp = 16.dp
    val padding_18: Dp = 18.dp
    val padding_20: Dp = 20.dp
    val padding_22: Dp = 22.dp
    val padding_24: Dp = 24.dp
    val padding_26: Dp = 26.dp
    val padding_28: Dp = 28.dp
    val padding_32: Dp = 32.dp
    val padding_36: Dp = 36.dp
    val padding_40: Dp = 40.dp
    val padding_42: Dp = 42.dp
    val padding_44: Dp = 44.dp
    val padding_48: Dp = 48.dp
    val padding_100: Dp = 100.dp

    val width_1: Dp = 1.dp
    val width_2: Dp = 2.dp

    // The same steps under the names without the underscore that some screens use.
    val padding2 get() = padding_2
    val padding4 get() = padding_4
    val padding8 get() = padding_8
    val padding12 get() = padding_12
    val padding16 get() = padding_16
    val padding18 get() = padding_18
    val padding20 get() = padding_20
    val padding24 get() = padding_24
    val padding26 get() = padding_26
    val padding28 get() = padding_28
    val padding32 get() = padding_32
    val padding36 get() = padding_36
    val padding40 get() = padding_40
    val padding44 get() = padding_44
    val padding48 get() = padding_48
    val padding100 get() = padding_100
}

/** Corner radii. */
@Immutable
@Suppress("PropertyName")
class BrateraCornerDimens {
    val corner_2: Dp = 2.dp
    val corner_3: Dp = 3.dp
    val corner_4: Dp = 4.dp
    val corner_5: Dp = 5.dp
    val corner_6: Dp = 6.dp
    val corner_8: Dp = 8.dp
    val corner_10: Dp = 10.dp
    val corner_11: Dp = 11.dp
    val corner_16: Dp = 16.dp
    val corner_20: Dp = 20.dp

    val corner2 get() = corner_2
    val corner3 get() = corner_3
}

/** Avatar sizes; each one's [BrateraAvatarSize.size] is the avatar's width and height. */
@Immutable
@Suppress("PropertyName")
class BrateraAvatarDimens {
    val avatarSize_28 = BrateraAvatarSize(28.dp)
    val avatarSize_40 = BrateraAvatarSize(40.dp)
    val avatarSize_44 = BrateraAvatarSize(44.dp)
    val avatarSize_48 = BrateraAvatarSize(48.dp)
    val avatarSize_56 = BrateraAvatarSize(56.dp)
    val avatarSize_72 = BrateraAvatarSize(72.dp)
    val avatarSize_96 = BrateraAvatarSize(96.dp)
}

@Immutable
class BrateraAvatarSize(val size: Dp)

/** Icon sizes. */
@Suppress("PropertyName")
object BrateraIconDimens {
    val iconSize_12: Dp = 12.dp
    val iconSize_16: Dp = 16.dp
    val iconSize_20: Dp = 20.dp
    val iconSize_24: Dp = 24.dp
    val iconSize_32: Dp = 32.dp
    val iconSize_40: Dp = 40.dp
}

/** Sizes of the toolbar and of its bottom divider. */
@Immutable
class BrateraToolbarDimens {
    val height: Dp = 56.dp
    val horizontalPadding: Dp = 16.dp
    val dividerHeight: Dp = 1.dp
}

/** Sizes of the text field and search box parts. */
@Immutable
class BrateraTextFieldDimens {
    val roundedCorner: Dp = 8.dp
    val mainBorderWidth: Dp = 1.dp
    val endBoxIconSize: Dp = 20.dp
    val endBoxTitleSpace: Dp = 4.dp
    val twinEndBoxTitleMaxWidth: Dp = 96.dp
    val maxCharacterDefaultAmount: Int = 200
}

/** Badge sizes; [badgeSize] is the default dot. */
@Immutable
@Suppress("PropertyName")
class BrateraBadgeDimens {
    val badgeSize_8: Dp = 8.dp
    val badgeSize_16: Dp = 16.dp
    val badgeSize: Dp get() = badgeSize_8
}

/** Page indicator sizes. */
@Immutable
class BrateraIndicatorDimens {
    val introSize: Dp = 8.dp
}

/** Button sizes. */
@Immutable
@Suppress("PropertyName")
class BrateraButtonDimens {
    val buttonSize_24: BrateraButtonSize = BrateraButtonSize(24.dp)
    val buttonSize_40: BrateraButtonSize = BrateraButtonSize(40.dp)
}

/** One button size: [size] is the button's width and height. */
@Immutable
class BrateraButtonSize(val size: Dp)

/** Fixed item sizes. */
@Immutable
@Suppress("PropertyName")
class BrateraSizeDimens {
    val size_32x32: Dp = 32.dp
}

/** All dimensions of the design system, grouped by the kind of part they size. */
@Immutable
@Suppress("PropertyName")
class BrateraDimens(
    val defaultDimens: BrateraDefaultDimens = BrateraDefaultDimens(),
    val cornerDimens: BrateraCornerDimens = BrateraCornerDimens(),
    val avatarDimens: BrateraAvatarDimens = BrateraAvatarDimens(),
    val iconDimens: BrateraIconDimens = BrateraIconDimens,
    val toolbarDimens: BrateraToolbarDimens = BrateraToolbarDimens(),
    val textFieldDimens: BrateraTextFieldDimens = BrateraTextFieldDimens(),
    val badgeDimens: BrateraBadgeDimens = BrateraBadgeDimens(),
    val indicatorDimens: BrateraIndicatorDimens = BrateraIndicatorDimens(),
    val buttonDimens: BrateraButtonDimens = BrateraButtonDimens(),
    val sizes: BrateraSizeDimens = BrateraSizeDimens(),
) {
    /** The spacing steps under the name some screens use. */
    val paddings: BrateraDefaultDimens get() = defaultDimens

    /** Space kept above and below a list. */
    val listPadding: Dp get() = defaultDimens.padding_12

    val defaultPadding12: Dp get() = defaultDimens.padding_12
}
