/*
 * Names the kinds of server-driven UI components, from text, images and lists to layouts, inputs
 * and dividers, plus UNKNOWN.
 */
package ir.bratera.app.sdui.data.datasource

internal enum class Type {
    TEXT,
    EXPANDABLE_TEXT,
    IMAGE,
    VERTICAL_LIST,
    HORIZONTAL_LIST,
    GRID,
    BOX,
    CARD,
    COLUMN,
    ROW,
    BUTTON,
    TEXT_FIELD,
    RADIO_BUTTON,
    RATE_BAR,
    SEEK_BAR,
    CHECK_BOX,
    SWITCH,
    DIVIDER,
    STICKY_HEADER,
    UNKNOWN
}
