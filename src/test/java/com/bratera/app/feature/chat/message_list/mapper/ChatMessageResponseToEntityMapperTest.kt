package com.bratera.app.feature.chat.message_list.mapper

import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel.Data.Message
import com.bratera.app.api.chat.v3.model.response.MessageContentResponseModel
import com.bratera.app.common.DateUtils
import com.bratera.app.currentuser.entity.CurrentUser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Open a chat: messages fetched from the server become the rows the message list shows. */
class ChatMessageResponseToEntityMapperTest {
    private val mapper = ChatMessageResponseToEntityMapper(Gson())
    private val me = CurrentUser(currentUserId = 7L, name = "Me", hashId = "me-hash")

    private fun sender(id: Long?) = Message.Sender(id, null, null, null, null, null)

    @Test
    fun storedMessagesAreSentRowsAndIncompleteOnesAreSkipped() {
        val created = "2024-05-01 10:00:00"
        val rows = mapper.listMap(
            from = listOf(
                Message(id = 1L, chatId = 3L, sender = sender(7L), messageType = "text", createdAt = created,
                    content = MessageContentResponseModel(text = "hi")),
                Message(id = null, chatId = 3L, sender = sender(8L), messageType = "text"),
            ),
            currentUser = me, contactName = "Contact", contactHashId = "c-hash", contactAvatar = null
        )

        assertEquals(1, rows.size)
        val row = rows.single()
        assertEquals(1L, row.id)
        assertEquals("Me", row.senderName)
        assertEquals("me-hash", row.senderHashId)
        assertEquals(DateUtils.convertToTimeStamp(created), row.createdAt)
        assertEquals(row.createdAt, row.sendAt)
        assertNull(row.failedAt)
        assertEquals("hi", Gson().fromJson(row.messageContent, Map::class.java)["text"])
    }
}
