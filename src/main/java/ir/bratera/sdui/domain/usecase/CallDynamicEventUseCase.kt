/*
 * Use case that forwards a URL and an untyped, nullable body to the repository's dynamic-event
 * call.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import javax.inject.Inject

class CallDynamicEventUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    suspend fun callDynamicEventUseCase(url: String, body: Any?) {
        serverDrivenUiRepository.callDynamicEvents(url, body)
    }
}
