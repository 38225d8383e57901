/*
 * Routes a current user id result to one of two callbacks: a failure is ignored, and a success
 * posts the id into the given LiveData.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.Either

internal class CurrentUserIdHandler(private val result: MutableLiveData<Long>) : (Either<Failure, Long>) -> Unit {

    override fun invoke(
        response: Either<Failure, Long>
    ) {
        response.either(CurrentUserIdFailureHandler, CurrentUserIdSuccessHandler(result))
    }
}
