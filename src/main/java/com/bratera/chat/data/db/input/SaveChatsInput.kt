package com.bratera.chat.data.db.input

import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity

/** Rows that ChatDao.saveChats writes in one transaction. */
data class SaveChatsInput(
    val chatList: List<ChatEntity>,
    val contactList: List<UserEntity>,
    val privateChatData: List<ChatDataEntity.Private>,
    val vendors: List<VendorEntity>,
)
