/*
 * Loads chats page by page, turns each chat's partner into a User that carries that chat's id, and
 * appends the results to usersLiveData, while load failures go to fetchUsersErrorLiveData.
 * getUsers chains two fetchData requests, chats first and then users by id, and isFetching stays
 * set across both so that overlapping calls are ignored. sendMessage works on its own and returns
 * a separate LiveData for each call.
 */
package com.bratera.app.feature.share.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.share.data.model.Chat
import com.bratera.app.feature.share.data.repository.ChatRepository
import com.bratera.app.feature.share.data.repository.UserRepository
import com.bratera.app.feature.share.presentation.model.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareByChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userRepository: UserRepository
) : NewBaseViewModel() {

    /**
     * Start index of the next chat page; it grows by limit for each appended page, even a short
     * one.
     */
    private var offset = 0
    private val limit = 30
    private var isFetching = false
    /**
     * Set once a chat page returns fewer than limit rows, for example 12 of 30, after which
     * getUsers does nothing.
     */
    private var allItemsAreFetched = false

    private val _usersLiveData = MutableLiveData<List<User>>()
    val usersLiveData: LiveData<List<User>> = _usersLiveData

    private val _fetchUsersErrorLiveData = MutableLiveData<ViewError>()
    val fetchUsersErrorLiveData: LiveData<ViewError> = _fetchUsersErrorLiveData
    /**
     * On error this clears isFetching itself, but on success it leaves the flag set for the user
     * lookup in getUsers to clear.
     */
    private fun getChats(offset: Int, result: (List<Chat>) -> Unit) {
        fetchData(
            call = {
                chatRepository.getChats(offset, limit)
            },
            onSuccess = {
                allItemsAreFetched = it.size < limit
                result.invoke(it)
            },
            onError = {
                _fetchUsersErrorLiveData.postValue(it)
                isFetching = false
            }
        )
    }

    private fun updateUsers(users: List<User>) {
        // Offset only advances here, after a page has been fully resolved, so a page that failed
        // is requested again at the same offset on the next getUsers call.
        offset += limit
        // The new page goes on the end of a copy of the current list, so earlier pages keep their
        // place ahead of it.
        _usersLiveData.value.orEmpty().let { usersLiveData ->
            val list = usersLiveData.toMutableList()
            list.addAll(users)
            _usersLiveData.postValue(list)
        }
    }

    /**
     * Meant to be called repeatedly, for example on scroll; a call made while a page is loading,
     * or after the last page, is ignored.
     */
    fun getUsers() {
        if (!isFetching && !allItemsAreFetched) {
            isFetching = true

            getChats(offset) { chats ->
                val userIds = chats.map { it.userId }
                // A returned user without a matching chat is dropped, and each user takes the id
                // of the first chat with its userId.
                fetchData(
                    call = {
                        userRepository.getUsersById(userIds)
                    },
                    onSuccess = { users ->
                        val presentationUsers = mutableListOf<User>()
                        users.forEach { user ->
                            chats.find { chat -> chat.userId == user.id }?.id?.let { chatId ->
                                presentationUsers.add(
                                    User(
                                        user.id,
                                        chatId,
                                        user.name,
                                        user.avatarUrl
                                    )
                                )
                            }
                        }
                        updateUsers(presentationUsers)
                        isFetching = false
                    },
                    onError = {
                        _fetchUsersErrorLiveData.postValue(it)
                        isFetching = false
                    }
                )
            }
        }
    }

    /**
     * Each call gets a fresh LiveData that holds Loading and then Success or Failure, so several
     * sends can be tracked separately.
     */
    fun sendMessage(chatId: Long, message: String): LiveData<ViewDataWrapper<Unit>> {
        val data: MutableLiveData<ViewDataWrapper<Unit>> = MutableLiveData()
        data.postValue(ViewDataWrapper.Loading)
        fetchData(
            call = {
                chatRepository.sendMessage(
                    chatId,
                    message
                )
            },
            onSuccess = {
                data.postValue(ViewDataWrapper.Success(Unit))
            },
            onError = {
                data.postValue(ViewDataWrapper.Failure(it))
            }
        )
        return data
    }
}
