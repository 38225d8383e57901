/*
 * Non-suspending use case that forwards to the repository's attribute delete on the caller's
 * thread.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import javax.inject.Inject

class DeleteRepoAttrsUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    fun deleteRepoAttrsUseCase() {
        serverDrivenUiRepository.deleteRepoAttr()
    }
}
