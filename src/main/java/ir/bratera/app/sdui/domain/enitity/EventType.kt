/*
 * Kinds of event: taps and presses, an immediate event and six keyboard actions, with NONE for no
 * event.
 */
package ir.bratera.app.sdui.domain.enitity

enum class EventType {
    NONE,
    TAP,
    PRESS,
    LONG_PRESS,
    IMMEDIATELY,
    DOUBLE_TAP,
    ON_KEYBOARD_DONE,
    ON_KEYBOARD_GO,
    ON_KEYBOARD_NEXT,
    ON_KEYBOARD_PREVIOUS,
    ON_KEYBOARD_SEARCH,
    ON_KEYBOARD_SEND
}
