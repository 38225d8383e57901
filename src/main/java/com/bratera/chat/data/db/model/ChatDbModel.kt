package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity

data class ChatDbModel(
    @Embedded val chat: ChatEntity,
    @Relation(entity = ChatDataEntity.Private::class, parentColumn = "id", entityColumn = "chatId")
    val privateChatData: PrivateChatDataDbModel?,
) {
    /** A private chat's data with its contact. */
    data class PrivateChatDataDbModel(
        @Embedded val data: ChatDataEntity.Private,
        @Relation(entity = UserEntity::class, parentColumn = "contactId", entityColumn = "id")
        val userDbModel: UserDbModel?,
    )
}
