/*
 * Drives the picture sending screen and publishes its progress as view states. It hands out a
 * temporary .jpg file for the picture, then builds a picture message from the caption and that
 * file and sends it. sendMessage sets SENDING_MESSAGE and then, depending on what the send flow
 * emits or throws, MESSAGE_SENT or FAILED_TO_SEND_MESSAGE. createTempPictureFile returns a new
 * LiveData on each call, filled when the use case delivers a file. handleSendMessageResult maps an
 * Either result onto the same two end states.
 */
package com.bratera.chat.presentation.picture.sender

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileData
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.usecase.file.CreateTempFileUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase
import com.bratera.chat.presentation.common.BaseViewModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PictureMessageSenderViewModel(
    application: Application,
    private val chatId: Int,
    private val repliedMessageId: Int?,
    private val sendMessageUseCase: NewSendMessageUseCase,
    private val createTempFileUseCase: CreateTempFileUseCase
) : BaseViewModel<PictureMessageSenderViewState>(application) {

    private fun getMessage(caption: String?, pictureFile: File): Message.Picture {
        // The sender is a User.Default with id 0, empty strings and the current date. The same
        // object is also passed to the replied message.
        val sender = User.Default(0, "", "", null, Date(), false, null)
        return Message.Picture(
            id = 0,
            sender = sender,
            chatId = chatId,
            date = Date(),
            seen = false,
            repliedMessage = repliedMessageId?.let {
                // A reply reference is built only when repliedMessageId is non-null. It holds just
                // the id and sender, with the last two fields null.
                RepliedMessage(
                    it,
                    sender,
                    null,
                    null
                )
            },
            caption = caption,
            pictureData = FileData(null, pictureFile.absolutePath)
        )
    }

    /**
     * On failure the state becomes FAILED_TO_SEND_MESSAGE before handleFailure reports the error
     * with the picture-send error text.
     */
    private fun handleSendMessageResult(either: Either<Failure, Unit>) {
        return either.either(
            fnL = {
                updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                handleFailure(it, R.string.err_failed_to_send_picture_message)
            },
            fnR = {
                updateViewState(PictureMessageSenderViewState.MESSAGE_SENT)
            }
        )
    }

    fun createTempPictureFile(): LiveData<File> {
        // Each call creates its own LiveData, so an observer only gets the file from its own
        // request.
        return MutableLiveData<File>().apply {
            createTempFileUseCase.execute(
                scope = viewModelScope,
                params = CreateTempFileUseCase.Params(".jpg"),
                fn = {
                    it.either(
                        fnL = {},
                        fnR = {
                            it?.let { value = it }
                                ?: run {
                                    // A null file from the use case counts as a send failure: the
                                    // state becomes failed and the error text is posted.
                                    updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                                    postMessage(R.string.err_failed_to_send_picture_message)
                                }
                        }
                    )
                }
            )
        }
    }

    fun sendMessage(caption: String?, pictureFile: File) {
        // The state changes before the coroutine launches, so the screen shows sending at once.
        updateViewState(PictureMessageSenderViewState.SENDING_MESSAGE)
        viewModelScope.launch {
            sendMessageUseCase(NewSendMessageUseCase.Params(getMessage(caption, pictureFile)))
                .catch {
                    System.out.println("xxxxxxxxxxxxxxxxxxx picture")
                    updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                    postMessage(R.string.err_failed_to_send_picture_message)
                }

                .collect {
                    // Loading emissions change nothing. Only Error, ResponseError and Success move
                    // the state on from sending.
                    when(it){
                        is DataState.Error -> {
                            // The exception is reported before the state turns failed.
                            // ResponseError below only posts the generic error text.
                            newHandleFailure(it.exception, R.string.err_failed_to_send_picture_message)
                            updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                        }
                        is DataState.Loading -> {

                        }
                        is DataState.Success -> {
                            updateViewState(PictureMessageSenderViewState.MESSAGE_SENT)
                        }
                        is DataState.ResponseError -> {
                            updateViewState(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE)
                            postMessage(R.string.err_failed_to_send_picture_message)
                        }
                    }
                }
        }
    }
}
