package com.bratera.chat.domain.common

/**
 * The outcome of a chat call: Left holds the Failure, Right the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    /** The failure, or null on a Right. */
    val left: L? get() = (this as? Left)?.value

    /** The value, or null on a Left. */
    val right: R? get() = (this as? Right)?.value

    fun <T> either(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(value)
            is Right -> fnR(value)
        }
}
