/*
 * Shares a product, a vendor or a link into a chat, and loads the chat lists to choose from. Every
 * public method returns a cold Flow of Resource that emits loading first and may then emit
 * success, empty or error. createPrivateChat opens a private chat through the repository, builds a
 * body with getBody and forwards the outcome of sendMessage. getUsers pages through user search
 * results with the shared mutable offset, so each successful call moves the next call to the
 * following page.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data

import com.bratera.chat.chat.domain.model.MessageType
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.common.utils.sharebottomsheet.model.NewGetPrivateChatRequest
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageRequestBody
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageResponse
import ir.bratera.app.common.utils.sharebottomsheet.model.UserAvatar
import ir.bratera.app.common.utils.sharebottomsheet.model.Vendor
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ShareToConversationViewModel2 @Inject constructor(
    private val shareToConversationRepository: ShareToConversationRepository2,
) : ViewModel() {
    /**
     * Start index for the next getUsers request. It begins at OFFSET and grows by
     * SIZE_OF_SEARCH_LIST after each non-empty page, giving 0, 20, 40. It is public, so a caller
     * can set it back to restart paging.
     */
    var offset: Int = OFFSET

    /**
     * PRODUCT sends productID, VENDOR sends vendorID, and any other type sends shareLink as text.
     * The ids that do not match the type are ignored; for example, VENDOR with vendorID 7 gives
     * Vendor(7).
     */
    private fun getBody(chatId: Int, productID: Int, vendorID: Int, msgType: MessageType,shareLink:String): SendMessageRequestBody {

        val messageBody = when (msgType) {
            MessageType.PRODUCT -> SendMessageRequestBody.MessageBody.Product(productID)
            MessageType.VENDOR -> SendMessageRequestBody.MessageBody.Vendor(vendorID)
            else -> SendMessageRequestBody.MessageBody.Text(text = shareLink)
        }
        return SendMessageRequestBody(chatId, msgType, null, "", message = messageBody)
    }

    /**
     * A null searchUser or a null user list gives an empty list. Fields that search results lack
     * are filled with 0, an empty string or null.
     */
    fun mapSearchUserToChatListUser(searchUser: SearchUsers?): List<ChatListUserModel> {
        val users = ArrayList<ChatListUserModel>().apply {
            // The list returned by map is discarded; each element is added to the ArrayList inside
            // the lambda.
            searchUser?.users?.map { user ->
                add(
                    ChatListUserModel(
                        avatar = UserAvatar(
                            extraSmall = user.avatar.extrasmall,
                            0,
                            large = user.avatar.large,
                            medium = user.avatar.medium,
                            small = user.avatar.small
                        ),
                        "",
                        hashId = user.hashId,
                        id = user.id,
                        null,
                        name = user.name,
                        0,
                        0,
                        "",
                        vendor = Vendor(
                            id = user.vendor.id.toInt(),
                            title = user.vendor.name,
                            status = user.vendor.status.title,
                            identifier = user.vendor.identifier
                        ),
                        user.lastActivity
                    )
                )
            }
        }

        return users
    }

    private fun sendMessage(
        sendMessageRequestBody: SendMessageRequestBody
    ): Flow<Resource<SendMessageResponse?>> = flow {
        // Emits empty when the response or its data is null, and success with the whole response
        // otherwise. Any exception becomes an error carrying its message, or the fixed text when
        // the message is null.
        emit(Resource.loading(data = null))
        try {
            val response = shareToConversationRepository.sendMessage(sendMessageRequestBody)
            if (response?.data == null) {
                emit(Resource.empty(null))
                return@flow
            }
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
        }
    }


    fun createPrivateChat(
        newGetPrivateChatRequest: NewGetPrivateChatRequest, productID: Int,vendorID: Int, msgType: MessageType,shareLink:String
    ): Flow<Resource<Int>> = flow {
        emit(Resource.loading(data = null))
        try {
            val response =
                shareToConversationRepository.createPrivateChat(newGetPrivateChatRequest)
            // A null chat id from createPrivateChat throws here and is emitted as an error.
            // SUCCESS, EMPTY and ERROR results from sendMessage are forwarded; its loading
            // result is not.
            sendMessage(getBody(response?.data?.id!!, productID,vendorID, msgType,shareLink)).catch {}
                .collect {
                    if (it.status == Status.SUCCESS) {
                        // The value emitted is the id inside the send response's data, not the
                        // chat id.
                        emit(Resource.success(data = it.data?.data?.id!!))
                    } else if (it.status == Status.EMPTY) {
                        emit(Resource.empty(null))
                    } else if (it.status == Status.ERROR) {
                        // The error message from sendMessage is replaced with the fixed text.
                        emit(Resource.error(data = null, "Error Occurred!"))
                    }
                }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
        }
    }


    /**
     * Always reads from offset 0, so only the first limit chats are used. When chats or the loaded
     * users are null or empty, only the loading result is emitted.
     */
    fun getConversationList(limit: Int): Flow<Resource<List<ChatListUserModel>>> = flow {
        emit(Resource.loading(data = null))
        try {
            val response =
                shareToConversationRepository.getChatList(limit = limit , offset =  0)
            val chats = response?.data?.chats
            if(chats != null){
                // Collect the contact ids of the chats, then load their user models
                val userIds = arrayListOf<Int>().apply {
                    // An id is added only while the list holds 50 or fewer ids, so at most 51 are
                    // collected. A chat with a null contact throws and is emitted as an error.
                    chats.forEach { chat ->
                        if (this.count() <= 50) add(chat?.contact?.id!!)
                    }
                }
                val users = shareToConversationRepository.getUserOfChaList(userIds)
                if (!users.isNullOrEmpty())
                    emit(Resource.success(data = users))
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
        }
    }

    fun getUsers(filter: DefaultFilter): Flow<Resource<List<ChatListUserModel>>> = flow {
        emit(Resource.loading(data = null))
        // Writes paging values into the caller's filter object before the request.
        filter.from = offset
        filter.size = SIZE_OF_SEARCH_LIST
        try {
            val users = shareToConversationRepository.getUsers(filter)
            // An empty page leaves offset unchanged, so the next call asks for the same position
            // again.
            if (users?.users.isNullOrEmpty()) emit(Resource.empty(null))
            else{
                emit(Resource.success(data = mapSearchUserToChatListUser(users)))
                // Advance the paging offset only after a non-empty page
                offset += SIZE_OF_SEARCH_LIST
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
        }
    }
    companion object{
        private const val OFFSET = 0
        private const val SIZE = 10
        private const val SIZE_OF_SEARCH_LIST = 20
    }
}
