/*
 * Fetches a page of vendor products and streams it as DataState of VendorsProductModel, forwarding
 * sorting, status filter and paging values to the repository.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.data.api.model.message.VendorsProductModel
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class VendorProductUseCase(val messageRepository: MessageRepository) :
    FlowUseCase<DataState<VendorsProductModel>, VendorProductUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<VendorsProductModel>> {
        // Arguments go by position in orderBy, status, pageSize, page order; Params does no range
        // check, so zero or negative paging values reach the repository as given.
        return messageRepository.vendorProduct(params.orderBy, params.status, params.pageSize, params.page)
    }

    data class Params(
        val orderBy: String,
        val status: Int,
        val pageSize: Int,
        val page: Int
    )
}
