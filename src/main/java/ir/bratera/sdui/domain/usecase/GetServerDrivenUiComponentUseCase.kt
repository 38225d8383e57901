/*
 * Use case that forwards a page request to the repository's page fetch. The request is an action
 * name, a request body and an action listener. It adds no logic, so what the returned flow emits
 * comes straight from the repository.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetServerDrivenUiComponentUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {


    suspend fun getServerDrivenUiComponentData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler,
    ):
            Flow<ServerDrivenUiDataState<ServerDrivenUiPageEntity>> {
        return serverDrivenUiRepository.getServerDrivenUiData(
            actionName,
            serverDrivenUiBody, listener
        )
    }

}
