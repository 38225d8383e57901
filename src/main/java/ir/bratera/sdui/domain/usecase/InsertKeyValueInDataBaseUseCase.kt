/*
 * Suspending use case that saves a key and a value through the repository and returns that call's
 * Unit result.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import javax.inject.Inject

class InsertKeyValueInDataBaseUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    suspend fun insertKeyValueInDataBase(keyData:String,valueData:String) {
        return serverDrivenUiRepository.insertKeyValueInDataBase(keyData,valueData)
    }
}
