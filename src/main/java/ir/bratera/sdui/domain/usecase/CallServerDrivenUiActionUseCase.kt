/*
 * Use case that passes an action name and a list of request bodies straight to the repository. It
 * returns the repository's flow unchanged. Callers collect that flow for the resulting view
 * actions, wrapped in a data-state type.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.data.datasource.ApiCallActionRequestBody
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CallServerDrivenUiActionUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {
    suspend fun callServerDrivenUIAction(
        actionName: String,
        body: List<ApiCallActionRequestBody>
    ): Flow<ServerDrivenUiDataState<List<ViewActionEntity>>> {
        return serverDrivenUiRepository.callServerDrivenUIAction(actionName, body)
    }
}
