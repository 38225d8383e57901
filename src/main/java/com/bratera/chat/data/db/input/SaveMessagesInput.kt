package com.bratera.chat.data.db.input

import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

/** Rows that MessageDao.saveMessages writes in one transaction. */
data class SaveMessagesInput(
    val messages: List<MessageEntity?>,
    val senders: List<UserEntity?>,
    val sendersVendors: List<VendorEntity?>,
    val repliedMessages: List<RepliedMessageEntity?>,
)
