/*
 * Routes a current-user-id result. A failure goes to a callback that ignores it, and a successful
 * id is posted to the given LiveData through the success callback.
 */
package com.bratera.chat.presentation.chat.single

import androidx.lifecycle.MutableLiveData
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

internal class GetCurrentUserIdCallback(
    private val result: MutableLiveData<Int>
) : (Either<Failure, Int>) -> Unit {
    override fun invoke(it: Either<Failure, Int>) {
        it.either(GetCurrentUserIdFailureCallback, GetCurrentUserIdSuccessCallback(result))
    }
}
