package textutils

/** The text with the emoji added at its end. */
fun String.appendEmoji(emoji: String): String = this + emoji
