/*
 * Models domain failures as a sealed set of exceptions, each exposing its messages through the
 * shared errorList. Cases built from one message wrap it in a single-entry list, while the
 * list-taking cases pass theirs through unchanged. Because the hierarchy is sealed, a `when` over
 * it can be exhaustive.
 */
package ir.bratera.app.common.base.mvi.exception

sealed class DomainErrorHolder(val errorList: List<ErrorResponseMessage>) : Exception() {
    data class ShowMessage(val msg: String = "خطا در برقراری ارتباط.") :
        DomainErrorHolder(listOf(ErrorResponseMessage(message = msg)))

    /**
     * The default message is empty, so errorList still holds one entry with an empty message
     * rather than being empty.
     */
    data class ForceLogout(val msg: String = "") :
        DomainErrorHolder(listOf(ErrorResponseMessage(message = msg)))

    /**
     * An empty list passed here leaves errorList empty, unlike the single-message cases.
     */
    data class ShowErrorMessages(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
    data class EmptyResponse(val msg: String = "محتوی مورد نظر موجود نیست.") :
        DomainErrorHolder(listOf(ErrorResponseMessage(message = msg)))

    data class ParseError(val msg: String = "خطا در برقراری ارتباط.") :
        DomainErrorHolder(listOf(ErrorResponseMessage(message = msg)))
    data class EmptyRequest(val msg: String = "محتوی مورد نظر موجود نیست.") :
        DomainErrorHolder(listOf(ErrorResponseMessage(message = msg)))

    data class Validation(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
    data class BadRequest(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
    data class Authorization(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
    data class NotFound(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
    data class RateLimit(val errors: List<ErrorResponseMessage>) : DomainErrorHolder(errors)
}
