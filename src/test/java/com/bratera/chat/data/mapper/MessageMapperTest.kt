package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.UserApiModel
import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.data.model.UserType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** An API message that answers another user's message, mapped to the domain model. */
class MessageMapperTest {

    private fun user(id: Int, name: String) =
        UserApiModel(id, "h$id", name, null, null, null, UserType.DEFAULT, false)

    private fun text(id: Int, sender: UserApiModel, repliedMessage: MessageApiModel?) =
        MessageApiModel(id, 1, MessageType.TEXT, sender, Date(), false, MessageDataApiModel.Text("text $id"), repliedMessage)

    @Test
    fun aReplyKeepsTheAuthorOfTheMessageItAnswers() {
        val userMapper = UserMapper(VendorMapper())
        val mapper = MessageMapper(userMapper, VendorMapper(), RepliedMessageMapper(userMapper))

        val message = mapper.getMessageApiToDomain(text(2, user(1, "Mina"), text(1, user(7, "Sara"), null)))

        assertEquals(listOf(1, "Mina"), listOf(message.sender!!.id, message.sender!!.name))
        val repliedSender = message.repliedMessage!!.sender!!
        assertEquals(listOf(7, "Sara"), listOf(repliedSender.id, repliedSender.name))
    }
}
