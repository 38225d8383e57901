/*
 * Suspending use case that looks up a key through the repository and returns the entity it gets
 * back, with no extra handling.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.domain.enitity.KeyValueEntity
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import javax.inject.Inject

class GetKeyValueInDataBaseUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    suspend fun getKeyValueInDataBase(keyData: String): KeyValueEntity {
        return serverDrivenUiRepository.getKeyValueInDataBase(keyData)
    }
}
