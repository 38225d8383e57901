package com.bratera.chat.presentation.picture.sender

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratera.chat.data.api.model.message.VendorsProductModel
import com.bratera.chat.data.api.res.message.IsTypingResponse
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.FileRepository
import com.bratera.chat.domain.repository.MessageRepository
import com.bratera.chat.domain.usecase.file.CreateTempFileUseCase
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase
import ir.bratera.app.common.base.DataState
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A picture picked in a chat is sent as a picture message that answers the replied one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendPictureMessageTest {

    private class SendingRepository(private val result: DataState<Int>) : MessageRepository {
        val sent = mutableListOf<Message>()

        override fun newSendMessage(message: Message): Flow<DataState<Int>> {
            sent += message
            return flowOf(result)
        }

        override fun getMessagesDataSource(chatId: Int): Flow<List<Message>> = throw UnsupportedOperationException()
        override fun newGetMessage(chatId: Int, messageId: Int?, direction: Direction, type: ChatType): Flow<DataState<NewGetMessageUseCase.Result>> = throw UnsupportedOperationException()
        override fun isTyping(chatId: Int, userId: Int): Flow<DataState<IsTypingResponse>> = throw UnsupportedOperationException()
        override fun newDeleteMessage(chatId: Int, messageIds: List<Int>): Flow<DataState<Boolean>> = throw UnsupportedOperationException()
        override fun vendorProduct(type: String, chatId: Int, userId: Int, vendorId: Int): Flow<DataState<VendorsProductModel>> = throw UnsupportedOperationException()
        override fun getLastActivity(userId: Int): Flow<DataState<Date>> = throw UnsupportedOperationException()
        override fun deleteFailedMessage(status: MessageStatus): Either<Failure, Int> = throw UnsupportedOperationException()
    }

    private object NoFiles : FileRepository {
        override suspend fun uploadFile(file: File, fileType: com.bratera.chat.domain.model.FileType) = throw UnsupportedOperationException()
        override fun createTempFile(prefix: String): Either<Failure, File> = throw UnsupportedOperationException()
    }

    private fun send(result: DataState<Int>): Pair<SendingRepository, PictureMessageSenderViewState?> {
        val repository = SendingRepository(result)
        val viewModel = PictureMessageSenderViewModel(
            ApplicationProvider.getApplicationContext(), 7, 3,
            NewSendMessageUseCase(repository), CreateTempFileUseCase(NoFiles)
        )
        viewModel.sendMessage("caption", File("/tmp/picked.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        return repository to viewModel.viewStateLiveData.value?.getContentIfNotHandled()
    }

    @Test
    fun thePictureGoesOutInItsChatAsAReplyAndIsMarkedSent() {
        val (repository, state) = send(DataState.Success(1))
        val message = repository.sent.single() as Message.Picture
        assertEquals(7, message.chatId)
        assertEquals(3, message.repliedMessage?.id)
        assertEquals("caption", message.caption)
        assertEquals("/tmp/picked.jpg", message.pictureData.path)
        assertEquals(PictureMessageSenderViewState.MESSAGE_SENT, state)
    }

    @Test
    fun aFailedSendIsShownAsFailed() {
        assertEquals(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE, send(DataState.Error(Exception())).second)
        assertEquals(PictureMessageSenderViewState.FAILED_TO_SEND_MESSAGE, send(DataState.ResponseError(null)).second)
    }
}
