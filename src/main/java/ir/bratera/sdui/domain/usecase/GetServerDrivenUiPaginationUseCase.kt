/*
 * Use case for paginated loads that mirrors the page use case but calls the repository's
 * pagination fetch. It returns the repository's flow unchanged. That flow wraps
 * PaginationViewEntity values, whose state, event log and body may each be null, so consumers must
 * handle missing parts.
 */
package ir.bratera.sdui.domain.usecase

import ir.bratera.sdui.data.remote.ServerDrivenUiBody
import ir.bratera.sdui.domain.repository.PaginationViewEntity
import ir.bratera.sdui.domain.repository.ServerDrivenUiRepository
import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import ir.bratera.sdui.presentation.ui.ActionHandler
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetServerDrivenUiPaginationUseCase @Inject constructor(
    private val serverDrivenUiRepository: ServerDrivenUiRepository,
) {


    suspend fun getServerDrivenUiPaginationData(
        actionName: String,
        serverDrivenUiBody: ServerDrivenUiBody,
        listener: ActionHandler,
    ):
            Flow<ServerDrivenUiDataState<PaginationViewEntity>> {
        return serverDrivenUiRepository.getServerDrivenUiPaginationData(
            actionName,
            serverDrivenUiBody, listener
        )
    }

}
