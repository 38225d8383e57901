/*
 * Forwards the domain result of submitting one review message to the view model's
 * submitReviewResultLiveData through postValue. Success posts the message's product ID as a Long,
 * and any failure posts NotFound with an empty list.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import com.bratera.chat.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitReviewResultCollector<T>(
    private val viewModel: ChatViewModel,
    private val message: Message.Review
) : FlowCollector<DomainData<Int>> {

    override suspend fun emit(data: DomainData<Int>) {
        when (data) {
            is DomainData.Success -> message.productId?.let {
                viewModel.submitReviewResultLiveData.postValue(
                    DomainData.Success(
                        it.toLong()
                    )
                )
            }

            is DomainData.Failure -> viewModel.submitReviewResultLiveData.postValue(
                DomainData.Failure(
                    DomainErrorHolder.NotFound(emptyList())
                )
            )
        }
    }

}
