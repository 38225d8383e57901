/*
 * Publishes a fetched customer status through the view model's customer-status LiveData. postValue
 * accepts the value from any thread.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.CustomerStatus

internal class GetCustomerStatusSuccessCallback(
    private val viewModel: ChatViewModel
) : (CustomerStatus) -> Unit {
    override fun invoke(status: CustomerStatus) {
        viewModel.customerStatusLiveData.postValue(status)
    }
}
