/*
 * Sends a block or unblock request for one user to the repository and returns the repository's
 * flow of data states unchanged. Collecting that flow is left to the caller.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class BlockOrUnblockUserUseCase(private val userRepository: UserRepository) :
    FlowUseCase<DataState<BlockAndUnBlockUserResponse>, BlockOrUnblockUserUseCase.Params>() {

    override fun invoke(params: Params): Flow<DataState<BlockAndUnBlockUserResponse>> =
        if (params.block) userRepository.blockUser(params.userId)
        else userRepository.unblockUser(params.userId)

    /**
     * When block is true, blockUser runs; when it is false, unblockUser runs. Both calls get
     * userId unchanged.
     */
    data class Params(val userId: Int, val block: Boolean)
}
