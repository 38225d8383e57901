/*
 * Posts a fetched user id into the caller's LiveData with postValue, so it can run off the main
 * thread.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

internal class CurrentUserIdSuccessHandler(private val result: MutableLiveData<Long>) : (Long) -> Unit {

    override fun invoke(userUid: Long) {
        result.postValue(userUid)
    }
}
