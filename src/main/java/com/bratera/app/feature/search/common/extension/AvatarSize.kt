/*
 * Pairs each avatar size name with an integer size, visible only within this file.
 */
package com.bratera.app.feature.search.common.extension

private enum class AvatarSize(val size: Int) {
    LARGE(44),
    SMALL(40),
    X_SMALL(32),
    MINI(28),
    X_LARGE(64)
}
