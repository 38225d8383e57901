package com.bratera.app.feature.review.common

/**
 *   sealed class as flow control. If result is error return left otherwise return right:)
 *   example : -> return a string --> Either<String, String>.Right("write Any Type") | if result is error return Either<String, String>.Left("write String Type your message")
 */
sealed class Either<out L, out R> {
    /**
     * Left holds the error, Right the value; Nothing lets each fit any Either through covariance.
     */
    data class Left<out T>(val a: T) : Either<T, Nothing>()
    data class Right<out T>(val b: T) : Either<Nothing, T>()

    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
