/*
 * Converts chat and user payloads from the network into database entities grouped in a
 * SaveChatsInput, and converts stored chat rows back into domain chats. The three public builders
 * differ in where each chat's contact comes from: a full User list, UserEntity rows already
 * cached, or ChatListUserModel records that are first turned into fresh UserEntity and
 * VendorEntity rows. Each builder fills four local lists (chats, contacts, private chat data,
 * vendors) and returns them together, so no state survives between calls. The companion holds
 * stateless helpers that turn core API product, vendor and user payloads into API model objects,
 * and one of them also saves the users through UserRepository.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.chat.Avatar
import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatListUserModel
import com.bratera.chat.data.api.model.chat.MarkedType
import com.bratera.chat.data.api.model.chat.Product
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.api.model.chat.Vendor
import com.bratera.chat.data.api.model.message.core.ProductCoreApiModel
import com.bratera.chat.data.api.model.message.core.VendorCoreApiModel
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.data.model.UserType
import com.bratera.chat.data.model.VendorStatus
import com.bratera.chat.domain.repository.UserRepository
import com.bratera.chat.presentation.util.DateTimeUtils
import java.util.Date
import com.bratera.chat.domain.model.Chat as ChatDomain

/**
 * The injected userMapper and messageMapper are used only on the database-to-domain path in
 * getChatDbToDomain.
 */
class ChatMapper(
    private val userMapper: UserMapper,
    private val messageMapper: MessageMapper,
    private val vendorMapper: VendorMapper
) {

    /**
     * Builds a chat row whose title and picture come from the contact rather than the chat. chat,
     * its id, contact and contact.name must all be non-null, or `!!` throws a
     * NullPointerException. Missing count, date and type fall back to 0, the current time and
     * PRIVATE. A chat with no last message gets a default LastMessage(). When a last message
     * exists, its id and sender id must also be non-null.
     */
    private fun getChatApiToDb(chat: Chat?, contact: User?): ChatEntity = ChatEntity(
        id = chat?.id!!.toInt(),
        title = contact?.name!!,
        profilePicture = contact.avatar?.url ?: "",
        unseenMessageCount = chat.unseenMessageCount ?: 0,
        updatedAt = chat.updatedAt ?: Date(),
        type = chat.chatType ?: ChatType.PRIVATE,
        lastMessage = chat.lastMessage?.let { message ->
            LastMessage(
                id = message.id!!,
                text = getLastMessageString(chat),
                date = message.createdAt ?: Date(),
                seen = !message.seenAt.isNullOrEmpty(),
                senderId = message.sender?.id!!,
                type = message.messageType ?: MessageType.TEXT
            )
        } ?: LastMessage(),
    )
    /**
     * Same row layout as getChatApiToDb, but it tolerates nulls. A null chat gives id 0, and a
     * null contact gives an empty title and picture. Only a present last message still requires
     * its id and sender id.
     */
    private fun getChatApiToDbForCacheUser(chat: Chat?, contact: UserEntity?): ChatEntity = ChatEntity(
        id = chat?.id ?: 0,
        title = contact?.name ?: "",
        profilePicture = contact?.profilePicture ?: "",
        unseenMessageCount = chat?.unseenMessageCount ?: 0,
        updatedAt = chat?.updatedAt ?: Date(),
        type = chat?.chatType ?: ChatType.PRIVATE,
        lastMessage = chat?.lastMessage?.let { message ->
            LastMessage(
                id = message.id!!,
                text = getLastMessageString(chat),
                date = message.createdAt ?: Date(),
                seen = !message.seenAt.isNullOrEmpty(),
                senderId = message.sender?.id!!,
                type = message.messageType ?: MessageType.TEXT
            )
        } ?: LastMessage(),
    )

    /**
     * Links a chat to its contact. The chat id is required. A missing contact gives contactId -1,
     * so the row is still written rather than failing.
     */
    private fun getDataApiToDb(
        chat: Chat?,
        contact: User?
    ): ChatDataEntity.Private =
        ChatDataEntity.Private(chatId = chat?.id!!, contactId = contact?.id ?: -1)

    /**
     * Overload for a contact taken from UserEntity rows; the cache and core builders use it, with
     * the same -1 fallback.
     */
    private fun getDataApiToDb(
        chat: Chat?,
        contact: UserEntity?
    ): ChatDataEntity.Private =
        ChatDataEntity.Private(chatId = chat?.id!!, contactId = contact?.id ?: -1)


    /**
     * Produces the preview text for a last message. Text messages show their body, or an empty
     * string if the body is null. Every other known type shows a fixed label instead of its
     * content, and a null or UNKNOWN type gives an empty string.
     */
    private fun getLastMessageString(chat: Chat?): String = when (chat?.lastMessage?.messageType) {
        MessageType.TEXT -> chat.lastMessage?.message?.text ?: ""
        MessageType.VIDEO -> "ویدئو"
        MessageType.PRODUCT -> "محصول"
        MessageType.PICTURE -> "تصویر"
        MessageType.ORDER_PROCESS -> "سفارش"
        MessageType.LOCATION -> "موقعیت"
        MessageType.VOICE -> "صوت"
        MessageType.NOTIFICATION -> "یاد آور"
        MessageType.VENDOR -> "غرفه"
        null, MessageType.UNKNOWN -> ""
    }

    /**
     * The contact, its id and its hashId are required. The blocked flag is read from the chat, not
     * from the user. syncTime is stamped with the current date, so each save records when the user
     * was fetched.
     */
    private fun getUserApiToDb(
        chat: Chat?,
        contact: User?
    ) = UserEntity(
        id = contact!!.id!!,
        hashId = contact.hashId!!,
        name = contact.name ?: "",
        profilePicture = contact.avatar?.url ?: "",
        type = contact.userType ?: UserType.DEFAULT,
        lastActivity = contact.lastActivity ?: Date(),
        isBlockedByCurrentUser = chat?.contactIsBlocked ?: false,
        syncTime = DateTimeUtils.getCurrentDate()
    )

    /**
     * Core user records carry no activity time or block state, so lastActivity is null and
     * isBlockedByCurrentUser is false. The type comes from the marked type, and the picture uses
     * the medium avatar size.
     */
    private fun getUserFromCoreApiToDb(
        chat: Chat?,
        contact: ChatListUserModel?
    ) = UserEntity(
        id = contact!!.id!!,
        hashId = contact.hashId!!,
        name = contact.name ?: "",
        profilePicture = contact.avatar?.medium ?: "",
        type = handleUserTypeFromMarkType(contact.markedType),
        lastActivity = null,
        isBlockedByCurrentUser = false,
        syncTime = DateTimeUtils.getCurrentDate()
    )

    /**
     * Any other id, or a null marked type, gives DEFAULT. This table matches
     * convertUserTypeToMarkedType in the companion, so changing one without the other makes the
     * two paths disagree.
     */
    private fun handleUserTypeFromMarkType(markType: MarkedType?) =
        when (markType?.id) {
            3363 -> UserType.BRATERA_COLLEAGUES
            3706 -> UserType.BRATERA_OFFICIAL_ACCOUNT
            3926 -> UserType.BRATERA_SALAM_YAR
            else -> UserType.DEFAULT
        }


    /**
     * The vendor row is tied to the saved user's id. The vendor and its id are required, which is
     * why the caller checks vendor != null first. The logo is always stored as an empty string.
     */
    private fun getVendorApiToDb(
        chat: Chat?,
        contact: User?,
        contactEntity: UserEntity
    ) = VendorEntity(
        id = contact?.vendor?.id!!,
        userId = contactEntity.id,
        identifier = contact.vendor!!.identifier ?: "",
        title = contact.vendor!!.title ?: "",
        logo = "",
        status = contact.vendor!!.status ?: VendorStatus.UNKNOWN
    )

    /**
     * A null status maps to UNKNOWN.
     */
    private fun getVendorFromCoreApiToDb(
        contact: ChatListUserModel?,
        contactEntity: UserEntity
    ) = VendorEntity(
        id = contact?.vendor?.id!!,
        userId = contactEntity.id,
        identifier = contact.vendor!!.identifier ?: "",
        title = contact.vendor!!.title ?: "",
        logo = "",
        status = contact.vendor!!.status ?: VendorStatus.UNKNOWN
    )

    /**
     * Builds the input for a single chat. The contact is the first entry in contacts whose id
     * equals chat.contact's id. If none matches, getChatApiToDb throws at contact.name. User,
     * vendor and chat-data rows are added only for PRIVATE chats, and the vendor row only when the
     * contact has a vendor. A null chat returns four empty lists.
     */
    fun getNewSaveChatsInput(chat: Chat?, contacts: List<User>?): SaveChatsInput {
        val chats = mutableListOf<ChatEntity>()
        val contactsList = mutableListOf<UserEntity>()
        val chatData = mutableListOf<ChatDataEntity.Private>()
        val vendors = mutableListOf<VendorEntity>()
        chat?.let {
            val contactForChat = contacts?.find { it?.id == chat.contact?.id }
            chats.add(getChatApiToDb(chat, contactForChat))
            if (chat.chatType == ChatType.PRIVATE) {
                val contactEntity = getUserApiToDb(chat, contactForChat)
                contactsList.add(contactEntity)
                if (contactForChat?.vendor != null) {
                    vendors.add(getVendorApiToDb(chat, contactForChat, contactEntity))
                }
                chatData.add(getDataApiToDb(chat, contactForChat))
            }
        }
        return SaveChatsInput(
            chatList = chats,
            contactList = contactsList,
            privateChatData = chatData,
            vendors = vendors
        )
    }

    /**
     * Builds chat rows for many chats, resolving each contact from users already cached. The
     * contact and vendor lists are always returned empty, so no user rows are rewritten. A null
     * list gives an empty input, and a null entry still adds a chat row with id 0.
     */
    fun getNewSaveChatsInputFromCacheUsers(newChatList: List<Chat?>?,userEntity: List<UserEntity>): SaveChatsInput {
        val chats = mutableListOf<ChatEntity>()
        val contactsList = mutableListOf<UserEntity>()
        val chatData = mutableListOf<ChatDataEntity.Private>()
        val vendors = mutableListOf<VendorEntity>()
        newChatList?.let {
            for (chat in it){
                // A chat with no contact matches no cached user. The chat is then saved with an
                // empty title, and as a private chat with contactId -1.
                val contactForChatFromCache = userEntity.find { chat?.contact?.let { contact-> it.id == contact.id } ?: false }
                chats.add(getChatApiToDbForCacheUser(chat,contactForChatFromCache))
                if (chat?.chatType == ChatType.PRIVATE) {
                    val entity = getDataApiToDb(chat, contactForChatFromCache)
                    chatData.add(entity)
                }
            }
        }
        return SaveChatsInput(
            chatList = chats,
            contactList = contactsList,
            privateChatData = chatData,
            vendors = vendors
        )
    }
    /**
     * Works in two passes. First, every core user record becomes a UserEntity, plus a VendorEntity
     * when it has a vendor. Then every chat is matched by contact id against those new entities.
     * The order matters: the second pass reads contactsList, which the first pass fills. A chat
     * whose contact is not among res gets an empty title and contactId -1.
     */
    fun mapDataOFCoreForSaveUserAndVendor(
        res: List<ChatListUserModel>,
        chats: List<Chat?>,
    ): SaveChatsInput {
        val mChats = mutableListOf<ChatEntity>()
        val contactsList = mutableListOf<UserEntity>()
        val chatData = mutableListOf<ChatDataEntity.Private>()
        val vendors = mutableListOf<VendorEntity>()
        res.forEach { model ->
            val chat = chats.find { model.id == it?.id }
            val contactEntity = getUserFromCoreApiToDb(chat, model).also {
                contactsList.add(it)
            }
            // The vendor row is created only when the record carries a vendor. The vendor's id
            // must still be non-null, or getVendorFromCoreApiToDb throws.
            model.vendor?.let { vendors.add(getVendorFromCoreApiToDb(model, contactEntity)) }
        }
        chats.forEach { chat ->
            val contactForChat = contactsList.find { chat?.contact?.let { contact -> it.id == contact.id } ?: false }
            mChats.add(getChatApiToDbForCacheUser(chat,contactForChat))
            if (chat?.chatType == ChatType.PRIVATE) {
                val entity = getDataApiToDb(chat, contactForChat)
                chatData.add(entity)
            }
        }
        return SaveChatsInput(
            chatList = mChats,
            contactList = contactsList,
            privateChatData = chatData,
            vendors = vendors
        )
    }

    /**
     * Matches the exact status text against fixed strings. Any other text gives UNKNOWN. This is
     * the same table as convertVendorStatus.
     */
    private fun setVendorStatus(status: String): VendorStatus =
        when (status) {
            "فعال" -> VendorStatus.ACTIVE
            "درخواست" -> VendorStatus.NEWBIE
            "نیمه فعال" -> VendorStatus.SEMI_ACTIVE
            "غیرفعال" -> VendorStatus.DISABLE
            "تعطیل" -> VendorStatus.CLOSED
            "زیر نظر مربی" -> VendorStatus.UNDER_THE_MENTORSHIP
            else -> VendorStatus.UNKNOWN
        }

    /**
     * The last message is mapped before the branch is chosen, but only the Private result keeps
     * it. The Unknown fallback always sets lastMessageDomain to null, so group chats, or private
     * chats whose user row is missing, show no preview.
     */
    fun getChatDbToDomain(chat: ChatDbModel): ChatDomain = chat.run {
        val lastMessage = messageMapper.lastMessageFromDBToDomain(this.chat.lastMessage)
        // Only private chats with a resolvable contact map to a private chat
        val contact = if (this.chat.type == ChatType.PRIVATE) {
            privateChatData?.userDbModel?.let { userMapper.getUserDbToDomain(it) }
        } else null
        contact?.let {
            ChatDomain.Private(
                id = this.chat.id,
                title = this.chat.title,
                profilePicture = this.chat.profilePicture,
                unseenMessageCount = this.chat.unseenMessageCount,
                lastMessageDomain = lastMessage,
                user = it
            )
        } ?: ChatDomain.Unknown(
            id = this.chat.id,
            title = this.chat.title,
            profilePicture = this.chat.profilePicture,
            lastMessageDomain = null,
            unseenMessageCount = this.chat.unseenMessageCount
        )
    }

    /**
     * Returns one domain chat per stored row, in the same order as the input.
     */
    fun getChatsDbToDomain(chats: List<ChatDbModel>) = buildList {
        chats.forEach { add(getChatDbToDomain(it)) }
    }

    companion object {
         /**
          * Appends one Product per core product to the caller's mutable list and returns nothing.
          * A null model, a null product list or an empty list leaves mProducts unchanged. Photos,
          * covers and logos take the small image URL. Null items still add a Product whose fields
          * are all null.
          */
         fun mapProductOfCore(
            mCoreChat: ProductCoreApiModel?,
            mProducts: MutableList<Product>
        ) {
            mCoreChat?.products?.let { products ->
                if (products.isNotEmpty()) {
                    products.forEach { item ->
                        mProducts.add(
                            Product(
                                id = item?.id,
                                name = item?.title,
                                photo = Avatar(
                                    id = item?.photo?.id,
                                    url = item?.photo?.small
                                ),
                                primaryprice = item?.price,
                                price = item?.primaryPrice,
                                reviewCount = item?.reviewCount,
                                reviewStar = item?.rating,
                                status = item?.status?.title,
                                canAddToCart = item?.canAddToCart,
                                vendor = Vendor(
                                    cover = Avatar(
                                        id = item?.vendor?.cover?.id,
                                        url = item?.vendor?.cover?.small
                                    ),
                                    coverId = item?.vendor?.cover?.id,
                                    createdAt = item?.vendor?.createdAt,
                                    freeShippingToIran = item?.vendor?.freeShippingToIran,
                                    freeShippingToSameCity = item?.vendor?.freeShippingToSameCity,
                                    id = item?.vendor?.id,
                                    identifier = item?.vendor?.identifier,
                                    logo = Avatar(
                                        id = item?.vendor?.logo?.id,
                                        url = item?.vendor?.logo?.small
                                    ),
                                    logoId = item?.vendor?.logo?.id,
                                    status = convertVendorStatus(item?.status?.title),
                                    title = item?.vendor?.title,
                                    updatedAt = item?.vendor?.createdAt
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Returns one User per record, in the same order. lastActivity is always null, and
         * userType comes from the marked-type table; an unmatched id becomes DEFAULT.
         */
        fun mapUsersFromCoreToUserModel(chatListUsers: List<ChatListUserModel>): List<User> {
            val listUser = mutableListOf<User>()
            chatListUsers.forEach {
                listUser.add(
                    User(
                        avatar = Avatar(it.avatar?.id, it.avatar?.small),
                        bio = it.bio,
                        hashId = it.hashId,
                        id = it.id,
                        lastActivity = null,
                        name = it.name,
                        userFollowerCount = it.userFollowerCount,
                        userFollowingCount = it.userFollowingCount,
                        userType = convertUserTypeToMarkedType(it.markedType),
                        username = it.username,
                        vendor = it.vendor
                    )
                )
            }
            return listUser
        }

        fun convertUserTypeToMarkedType(markType: MarkedType?) =
            when (markType?.id) {
                3363 -> UserType.BRATERA_COLLEAGUES
                3706 -> UserType.BRATERA_OFFICIAL_ACCOUNT
                3926 -> UserType.BRATERA_SALAM_YAR
                else -> UserType.DEFAULT
            }

        /**
         * Matches the exact status title against fixed strings. A null title or any other text
         * gives UNKNOWN.
         */
        fun convertVendorStatus(status: String?): VendorStatus =
            when (status) {
                "فعال" -> VendorStatus.ACTIVE
                "درخواست" -> VendorStatus.NEWBIE
                "نیمه فعال" -> VendorStatus.SEMI_ACTIVE
                "غیرفعال" -> VendorStatus.DISABLE
                "تعطیل" -> VendorStatus.CLOSED
                "زیر نظر مربی" -> VendorStatus.UNDER_THE_MENTORSHIP
                else -> VendorStatus.UNKNOWN
            }

        /**
         * Suspends while the repository saves. A null or empty input returns an empty list without
         * calling the repository. Otherwise the same mapped list that was saved is returned to the
         * caller.
         */
        suspend fun mapUsersOfCoreAndSaveToDb(
            userRepository: UserRepository,
            chatListUsers: List<ChatListUserModel>?,
        ): List<User> {
            val listUser = mutableListOf<User>()
            if (chatListUsers?.isNotEmpty() == true) {
                listUser.addAll(mapUsersFromCoreToUserModel(chatListUsers))
                userRepository.saveUserInDb(listUser)
            }
            return listUser
        }

        /**
         * Appends one Vendor per core vendor to the caller's list. A null model or an empty vendor
         * list adds nothing. Cover and logo use the small image URL, and the status comes from the
         * vendor's status title through convertVendorStatus.
         */
        fun mapVendorOfCore(
            vendorFromCore: VendorCoreApiModel?,
            mVendors: MutableList<Vendor>
        ) {
            vendorFromCore?.vendors?.let { vendors ->
                if (vendors.isNotEmpty()){
                    vendors.forEach { item ->
                        mVendors.add(Vendor(
                            cover = Avatar(
                                id = item?.cover?.id,
                                url = item?.cover?.small
                            ),
                            coverId = item?.cover?.id,
                            createdAt = item?.createdAt,
                            freeShippingToIran = item?.freeShippingToIran,
                            freeShippingToSameCity = item?.freeShippingToSameCity,
                            id = item?.id,
                            identifier = item?.identifier,
                            logo = Avatar(
                                id = item?.logo?.id,
                                url = item?.logo?.small
                            ),
                            logoId = item?.logo?.id,
                            status = convertVendorStatus(item?.status?.title),
                            title = item?.title,
                            updatedAt = item?.createdAt
                        ))
                    }
                }
            }
        }

    }

}
