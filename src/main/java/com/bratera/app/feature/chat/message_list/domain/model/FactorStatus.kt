/*
 * Maps integer factor status codes to enum constants.
 */
package com.bratera.app.feature.chat.message_list.domain.model

enum class FactorStatus(val code: Int) {
    Unknown(0),
    Canceled(1),
    Paid(2),
    UnderPayment(3),
    UnderBankConfirmed(4),
    Invalid(5),
    Expired(6),
    UnPaid(7);

    companion object {
        fun getStatusTypeSafe(statusCode: Int):FactorStatus{
            // Searches the constants by code, so any code outside 0–7, such as 9, yields Unknown.
            return values().find { it.code == statusCode } ?: Unknown
        }
    }
}
