/*
 * Entry point for tracking. The constructor sets up TrackerManager before building the repository.
 * addItem stores one item in a background coroutine. pushAll registers a callback with
 * TrackerManager that uploads the stored items of whatever type the callback reports. Failures are
 * logged, not rethrown.
 */
package com.bratera.tracker.domain.usecase

import android.content.Context
import android.util.Log
import base.TrackerManager
import com.bratera.tracker.repositroy.TrackingRepositoryImpl
import entity.TrackingItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import repository.TrackingRepository

class TrackingUseCase(context: Context) {

    private val repository: TrackingRepository

    /**
     * TrackerManager.init runs first because the repository's save and push look up registrations
     * in TrackerManager.
     */
    init {
        TrackerManager.init(context)
        repository = TrackingRepositoryImpl(context)
    }

    fun addItem(item: TrackingItem)= GlobalScope.launch {
        try {
            repository.save(item)
        }catch (e:Exception){
            Log.e("use case ::::",e.message?:"add exception")
        }
    }

    /**
     * Each type the subscription delivers gets its own IO coroutine, so pushes for different types
     * may run at the same time.
     */
    fun pushAll() {
        TrackerManager.subscribe { type ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    repository.push(type)
                }catch (e:Exception){
                    Log.e("use case ::::",e.message?:"push exception")
                }
            }
        }
    }
}
