/*
 * Routes each upstream item of the verification-code request to two collectors. A Resource goes to
 * resultCollector, then a bare Unit goes downstream as a signal. Success passes its data through.
 * Failure gets a message from the view model, which is also tracked, and carries null data.
 */
package com.bratera.app.feature.registration.presentation.viewmodel

import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class SendVerificationCodeCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: LoginViewModel,
    private val resultCollector: FlowCollector<Resource<*>>
) : FlowCollector<Any?> {
    override suspend fun emit(uiDataWrapper: Any?) {
        when (uiDataWrapper) {
            is UIDataWrapper.Success<*> -> {
                resultCollector.emit(Resource.success<Any?>(uiDataWrapper.data))
                downstream.emit(Unit)
            }

            is UIDataWrapper.Failure -> {
                // The failure's error gives the message, as for the view model's other requests
                val errorMessage = viewModel.getErrorMessage(uiDataWrapper.error)
                viewModel.trackError(errorMessage)
                resultCollector.emit(Resource.error<Any>(data = null, message = errorMessage))
                downstream.emit(Unit)
            }

            else -> {
                // Null or any other value still emits Unit, so downstream gets one signal for
                // every upstream item, even when no Resource is produced.
                downstream.emit(Unit)
            }
        }
    }
}
