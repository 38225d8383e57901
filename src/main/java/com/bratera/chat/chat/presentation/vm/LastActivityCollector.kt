/*
 * Collects a flow of dated data states and forwards only successful dates into the view model's
 * last activity LiveData. Error, response error and loading states are dropped, so observers keep
 * the date posted before.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

import ir.bratera.app.common.base.DataState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityCollector(private val viewModel: ChatViewModel) :
    FlowCollector<DataState<Date>> {

    override suspend fun emit(value: DataState<Date>) {
        // The cast in the success branch throws ClassCastException if lastActivityLiveData is not
        // a MutableLiveData at runtime.
        when (value) {
            is DataState.Success -> {
                (viewModel.lastActivityLiveData as MutableLiveData<Date>).postValue(value.data)
            }
            is DataState.Error -> {
                /* Do nothing */
            }
            is DataState.ResponseError -> {
                /* Do nothing */
            }
            is DataState.Loading -> {
                /* Do nothing */
            }
        }
    }
}
