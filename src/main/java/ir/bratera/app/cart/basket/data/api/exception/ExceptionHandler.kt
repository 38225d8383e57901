/*
 * Picks a user-facing message out of a basket response's error list: either the first error whose
 * code matches an exception type, or just the first error.
 */
package ir.bratera.app.cart.basket.data.api.exception

import ir.bratera.app.cart.basket.model.GetNewBasketModel

class ExceptionHandler {

    enum class BasketExceptionType(val code: String) {
        DISCOUNT_ERROR("DISCOUNT_ERROR")
    }

    companion object {

        @JvmStatic
        fun getMessage(errors: List<GetNewBasketModel.ErrorsItem>, exceptionType: BasketExceptionType): String {
            errors.forEach {
                // The first matching error wins; with no match or an empty list, the result is an
                // empty string.
                if (it.code == exceptionType.code) return it.message
            }
            return ""
        }

        @JvmStatic
        fun getMessage(errors: List<GetNewBasketModel.ErrorsItem>): String {
            return if (errors.isNotEmpty())
                errors[0].message
            else
                ""
        }
    }
}
