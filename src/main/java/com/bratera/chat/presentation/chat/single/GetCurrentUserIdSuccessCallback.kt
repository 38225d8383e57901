/*
 * Posts a successful current-user id to the held LiveData. postValue allows the call from a
 * background thread.
 */
package com.bratera.chat.presentation.chat.single

import androidx.lifecycle.MutableLiveData

internal class GetCurrentUserIdSuccessCallback(
    private val result: MutableLiveData<Int>
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        result.postValue(it)
    }
}
