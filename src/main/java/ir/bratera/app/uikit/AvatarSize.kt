/*
 * Fixed set of avatar sizes, each carrying its integer size value.
 */
package ir.bratera.app.uikit

internal enum class AvatarSize(val size:Int) {

    LARGE(44),
    SMALL(40),
    X_SMALL(32),
    MINI(28),
    X_LARGE(64)
}
