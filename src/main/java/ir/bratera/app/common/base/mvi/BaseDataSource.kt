/*
 * Turns an array of old-style error messages into a list of ErrorResponseMessage, copying error
 * code, fields and message for each entry in order.
 */
package ir.bratera.app.common.base.mvi

import ir.bratera.app.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.app.common.base.mvi.exception.OldErrorResponseMessage

fun Array<OldErrorResponseMessage>.toErrorResponseMessage(): List<ErrorResponseMessage> {
    return this.map {
        ErrorResponseMessage(it.error_code, it.fields, it.message)
    }
}
