/*
 * Use case that returns the repository's flow of attributes for a named component. Each emission
 * is a Compose snapshot map, so composables reading its entries see later changes.
 */
package ir.bratera.sdui.domain.usecase

import androidx.compose.runtime.snapshots.SnapshotStateMap
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetUIComponentAttrsUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    fun getUIComponentAttrs(componentName: String): Flow<SnapshotStateMap<String, String>> {
        return serverDrivenUiRepository.getUIComponentAttrs(componentName)
    }
}
