package com.bratera.notificationmodule.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.bratera.notificationmodule.common.DataState
import com.bratera.notificationmodule.domain.repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /** Fetches the count anew for each call. */
    fun getUnreadNotificationsCount(): LiveData<DataState<Int>> = liveData {
        emit(notificationRepository.getUnreadNotificationsCount())
    }
}
