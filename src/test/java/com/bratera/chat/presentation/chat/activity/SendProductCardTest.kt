package com.bratera.chat.presentation.chat.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bratera.chat.data.api.model.message.VendorsProductModel
import com.bratera.chat.data.api.res.message.IsTypingResponse
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.domain.usecase.message.VendorProductUseCase
import ir.bratera.app.common.base.DataState
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vendor's products to send as a card are fetched page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendProductCardTest {

    private class PagedRepository(vararg results: DataState<VendorsProductModel>) : MessageRepository {
        private val results = ArrayDeque(results.toList())
        val requestedPages = mutableListOf<Int>()

        override fun vendorProduct(type: String, chatId: Int, userId: Int, vendorId: Int): Flow<DataState<VendorsProductModel>> {
            requestedPages += vendorId
            return flowOf(results.removeFirst())
        }

        override fun getMessagesDataSource(chatId: Int): Flow<List<Message>> = throw UnsupportedOperationException()
        override fun newGetMessage(chatId: Int, messageId: Int?, direction: Direction, type: ChatType): Flow<DataState<NewGetMessageUseCase.Result>> = throw UnsupportedOperationException()
        override fun isTyping(chatId: Int, userId: Int): Flow<DataState<IsTypingResponse>> = throw UnsupportedOperationException()
        override fun newDeleteMessage(chatId: Int, messageIds: List<Int>): Flow<DataState<Boolean>> = throw UnsupportedOperationException()
        override fun getLastActivity(userId: Int): Flow<DataState<Date>> = throw UnsupportedOperationException()
        override fun newSendMessage(message: Message): Flow<DataState<Int>> = throw UnsupportedOperationException()
        override fun deleteFailedMessage(status: MessageStatus): Either<Failure, Int> = throw UnsupportedOperationException()
    }

    @Test
    fun aFailedPageIsAskedForAgainAndOnlyASuccessfulOneAdvances() {
        val page = VendorsProductModel(emptyList(), 0, 0)
        val repository = PagedRepository(DataState.Success(page), DataState.Error(Exception()), DataState.Success(page))
        val viewModel = VendorProductViewModel(ApplicationProvider.getApplicationContext(), VendorProductUseCase(repository))

        val products = viewModel.getProduct()
        viewModel.getProduct()
        viewModel.getProduct()

        assertEquals(listOf(1, 2, 2), repository.requestedPages)
        assertSame(page, products.value)
        assertFalse(viewModel.progressBarLiveData.value!!)
    }
}
