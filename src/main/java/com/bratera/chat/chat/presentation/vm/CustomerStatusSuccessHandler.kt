/*
 * Pushes a received customer status into the view model's customerStatusLiveData with postValue,
 * so it can be delivered from any thread.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.domain.model.CustomerStatus

internal class CustomerStatusSuccessHandler(private val model: ChatViewModel) : (CustomerStatus) -> Unit {

    override fun invoke(status: CustomerStatus) {
        model.customerStatusLiveData.postValue(status)
    }
}
