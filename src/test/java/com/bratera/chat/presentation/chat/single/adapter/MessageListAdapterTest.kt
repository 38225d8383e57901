package com.bratera.chat.presentation.chat.single.adapter

import android.app.Application
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One chat's message list while its loading row sits above the messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageListAdapterTest {

    private object NoListener : MessageListListener {
        override fun onMessageClick(message: Message) = Unit
        override fun onPictureMessageThumbnailClick(message: Message.Picture, pictureView: ImageView) = Unit
        override fun onRepliedMessageClick(repliedMessage: RepliedMessage) = Unit
        override fun onSelectedMessageCountChanged(selectedMessageCount: Int) = Unit
        override fun onSelectionModeChanged(isInSelectionMode: Boolean) = Unit
        override fun onUserChatMessageClick(userHashId: String, chatId: Int?, productId: Int?, messageSource: String?, productTitle: String?, vendorId: Int?) = Unit
        override fun onVendorMessageClick(vendorId: Int) = Unit
        override fun onLocationMessageClick(longitude: Double, latitude: Double) = Unit
        override fun onProductMessageClick(productID: Int) = Unit
        override fun onProductMessageAddToCartClick(productID: Int) = Unit
    }

    @Test
    fun aMessageIsFoundAndSwipedAtItsAdapterPositionBelowTheLoadingRow() {
        val replies = mutableListOf<Int>()
        val adapter = MessageListAdapter(ApplicationProvider.getApplicationContext(), { _, _, _ -> }, { replies += it.id }, 1, NoListener)
        val date = Date()
        adapter.update(listOf(11, 12).map { Message.Text(it, null, 5, date, false, null, null, "text $it", MessageStatus.SENT) })
        adapter.showProgressBar()

        // Rows: loading, date header, message 11, message 12.
        assertEquals(listOf(2, 3), listOf(adapter.getMessagePosition(11), adapter.getMessagePosition(12)))
        adapter.replyMessage(2)
        // A swiped loading row or date header starts no reply.
        adapter.replyMessage(0)
        adapter.replyMessage(1)
        assertEquals(listOf(11), replies)
    }
}
