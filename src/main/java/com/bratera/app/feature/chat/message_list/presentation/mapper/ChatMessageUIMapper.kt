/*
 * Builds the chat screen's message models from stored message rows and later fills in their rich
 * content from server responses. listMap and mapFrom run first. They parse each row's JSON content
 * through EntityParser, work out direction and delivery state, and pick a content variant. For
 * product, vendor, agreement, review, story, order and factor messages that variant is only a
 * placeholder. After fetching the item named by entityId, the caller passes the response to the
 * matching updateMessageBy… or updateOld… method. Each of those returns a copy of the message with
 * the filled content, or with loadContentError set and the content left as it was.
 */
package com.bratera.app.feature.chat.message_list.presentation.mapper

import android.graphics.Color as CoreColor
import androidx.compose.ui.graphics.Color
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.api.orderprocessing.model.response.AgreementItem
import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetSellerOrdersByIdResponseModel
import com.bratera.app.api.review.v2.model.response.GetReviewsByIdResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesByIdResponseModel
import com.bratera.app.common.DateUtils
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.ChatModule
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.feature.chat.message_list.domain.model.FactorStatus
import com.bratera.app.feature.chat.message_list.mapper.EntityParser
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageOrderModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageStoryModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageVendorModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.uikit.compose.theme.BrateraColor
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Holds no mutable state of its own. The current user is read from CurrentUserManager on each
 * listMap, review and unreviewed-item call, so a login change shows up on the next mapping. String
 * resources come from StringUtils, and EntityParser decodes the JSON fields of a message row.
 */
internal class ChatMessageUIMapper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val stringUtils: StringUtils,
    private val entityParser: EntityParser
) {

    /**
     * Sorts the eight factor statuses into four icons. Unknown gets an info icon. Canceled and
     * Expired share a close icon, and Paid gets a check icon. Every other pending or problem state
     * shares one error icon. The when is exhaustive, so adding a FactorStatus value will not
     * compile until it is placed in a group here.
     */
    private fun mapFactorStatusIcon(statusType: FactorStatus): Int {
        return when (statusType) {
            FactorStatus.Unknown -> com.bratera.app.uikit.R.drawable.icon_information_line
            FactorStatus.Canceled, FactorStatus.Expired -> com.bratera.app.uikit.R.drawable.icon_close_fill_16dp
            FactorStatus.Paid -> com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp
            FactorStatus.UnderPayment, FactorStatus.UnderBankConfirmed, FactorStatus.Invalid, FactorStatus.UnPaid -> com.bratera.app.uikit.R.drawable.icon_error_line_24dp
        }
    }

    /**
     * Gives the small icon shown beside a replied-to message preview. TEXT, LABEL and UNKNOWN
     * return null, so no icon is drawn for them. PRODUCT, AGREEMENT and ORDER share the same box
     * icon, so the icon alone cannot tell those three apart.
     */
    fun getIconResIdByMessageType(messageType: MessageType): Int? {
        return when (messageType) {
            MessageType.TEXT -> null
            MessageType.LABEL -> null
            MessageType.PICTURE -> com.bratera.app.uikit.R.drawable.icon_photo_line_16dp
            MessageType.VOICE -> com.bratera.app.uikit.R.drawable.icon_voice_line_16dp
            MessageType.VIDEO -> com.bratera.app.uikit.R.drawable.icon_video_line_16dp
            MessageType.STICKER -> com.bratera.app.uikit.R.drawable.icon_sticker_line_16dp
            MessageType.PRODUCT -> com.bratera.app.uikit.R.drawable.icon_box_line_16dp
            MessageType.VENDOR -> com.bratera.app.uikit.R.drawable.icon_vendor_line_16dp
            MessageType.AGREEMENT -> com.bratera.app.uikit.R.drawable.icon_box_line_16dp
            MessageType.REVIEW -> com.bratera.app.uikit.R.drawable.icon_star_line_16dp
            MessageType.STORY -> com.bratera.app.uikit.R.drawable.icon_label_line_16dp
            MessageType.ORDER -> com.bratera.app.uikit.R.drawable.icon_box_line_16dp
            MessageType.FACTOR -> com.bratera.app.uikit.R.drawable.icon_factor_line_24dp
            MessageType.USER -> com.bratera.app.uikit.R.drawable.icon_person_line_16dp
            MessageType.UNKNOWN -> null
        }
    }

    /**
     * Gives the preview text for a message. Any non-null contentText wins, even an empty one. For
     * media and entity types a null text falls back to a localized label for the type, so a
     * picture without a caption reads as the picture label. TEXT, LABEL and UNKNOWN never fall
     * back and turn null into an empty string.
     */
    fun getTextByMessageType(messageType: MessageType, contentText: String?): String {
        return when (messageType) {
            MessageType.TEXT -> contentText.orEmpty()
            MessageType.PICTURE -> contentText ?: stringUtils.getStringResource(R.string.message_type_picture)
            MessageType.VOICE -> contentText ?: stringUtils.getStringResource(R.string.message_type_voice)
            MessageType.VIDEO -> contentText ?: stringUtils.getStringResource(R.string.message_type_video)
            MessageType.STICKER -> contentText ?: stringUtils.getStringResource(R.string.message_type_sticker)
            MessageType.PRODUCT -> contentText ?: stringUtils.getStringResource(R.string.message_type_product)
            MessageType.VENDOR -> contentText ?: stringUtils.getStringResource(R.string.message_type_vendor)
            MessageType.AGREEMENT -> contentText ?: stringUtils.getStringResource(R.string.message_type_agreement)
            MessageType.REVIEW -> contentText ?: stringUtils.getStringResource(R.string.message_type_review)
            MessageType.STORY -> contentText ?: stringUtils.getStringResource(R.string.message_type_story)
            MessageType.ORDER -> contentText ?: stringUtils.getStringResource(R.string.message_type_order)
            MessageType.FACTOR -> contentText ?: stringUtils.getStringResource(R.string.message_type_factor)
            MessageType.USER -> contentText ?: stringUtils.getStringResource(R.string.message_type_user)
            MessageType.LABEL -> contentText.orEmpty()
            MessageType.UNKNOWN -> contentText.orEmpty()
        }
    }

    /**
     * Maps a page of stored rows in their given order. Every row goes through mapFrom with
     * sendMessageModel set to null, so all of them come out as already-uploaded messages: media in
     * the Remote state and entity content flagged isLoading until an update method fills it. The
     * flags and the two last-seen ids apply alike to every row.
     */
    fun listMap(
        chatMessageModelItems: List<ChatMessageEntity>,
        supportedMessageTypes: List<ChatRemoteConfig.SupportedMessageType>,
        isSavedMessagesChat: Boolean,
        lastSeenId: Long?,
        contactLastSeenId: Long?,
        shouldLinkCommands: Boolean,
        showAvatar: Boolean
    ): List<ChatMessageUIModel> {
        val mutableList = mutableListOf<ChatMessageUIModel>()
        // The current user is read once for the whole list rather than once per row. This keeps
        // every row in a batch measured against the same sender id, even if the user changes while
        // mapping.
        val currentUser = currentUserManager.getCurrentUser()
        chatMessageModelItems.forEach {
            mutableList.add(
                mapFrom(
                    messageEntity = it,
                    sendMessageModel = null,
                    currentUser = currentUser,
                    supportedMessageTypes = supportedMessageTypes,
                    isSavedMessagesChat = isSavedMessagesChat,
                    lastSeenId = lastSeenId,
                    contactLastSeenId = contactLastSeenId,
                    shouldLinkCommands = shouldLinkCommands,
                    showAvatar = showAvatar
                )
            )
        }
        // Copies the mutable buffer into a read-only list, so the caller cannot add to the buffer.
        // An empty input gives an empty list.
        return mutableList.toList()
    }

    /**
     * Maps one stored row to a UI model. sendMessageModel is non-null only for a message the user
     * is sending right now. In that case media get the UploadTaskCreated state and entity content
     * takes the model carried by the send request instead of waiting for a fetch. All properties
     * are read from the entity through with.
     */
    fun mapFrom(
        messageEntity: ChatMessageEntity,
        sendMessageModel: SendMessageModel?,
        currentUser: CurrentUser?,
        supportedMessageTypes: List<ChatRemoteConfig.SupportedMessageType>,
        isSavedMessagesChat: Boolean,
        lastSeenId: Long?,
        contactLastSeenId: Long?,
        shouldLinkCommands: Boolean,
        showAvatar: Boolean
    ) = with(messageEntity) {
        val currentUserId = currentUser?.currentUserId
        // This local shadows the entity's raw messageType string inside the with block. Later
        // lookups that need the raw server string, such as the remote-config match, must read
        // messageEntity.messageType explicitly.
        val messageType = MessageType.getTypeSafe(messageType)
        val content = entityParser.parseMessageContent(messageContent)
        // A message counts as sent by me only when a user is logged in and the sender ids match.
        // With no current user, every message is treated as received.
        val isSend = currentUserId != null && senderId == currentUserId
        // Seen state depends on direction. My own message is seen once the contact's last-seen id
        // reaches it: id 10 with contactLastSeenId 12 is seen, id 15 is not. A null
        // contactLastSeenId or a null id always means not seen.
        val isSeen = if (isSend) {
            id != null && contactLastSeenId != null && id <= contactLastSeenId
        } else {
            // For incoming messages, a null lastSeenId counts every message with an id as seen.
            // Otherwise ids up to and including lastSeenId are seen. A row with no id yet is never
            // seen.
            id != null && (lastSeenId == null || id <= lastSeenId)
        }

        ChatMessageUIModel(
            id = id,
            tempId = tempId,
            chatId = chatId,
            sender = ChatMessageUIModel.Sender(
                userId = senderId,
                hashId = senderHashId,
                name = senderName,
                avatarUrl = senderAvatarUrl,
                avatarStatus = if (showAvatar) ChatMessageUIModel.Sender.AvatarStatus.Show else ChatMessageUIModel.Sender.AvatarStatus.Hide
            ),
            messageType = messageType,
            sendOrSeenStatus = when {
                // The branches are checked in order. A saved-messages chat always shows SENT, even
                // for a failed row. SEEN outranks a send time. FAILED is reached only when sendAt
                // is null, and CREATED only when both timestamps are missing.
                isSavedMessagesChat -> SendMessageStatus.SENT
                isSeen -> SendMessageStatus.SEEN
                sendAt != null -> SendMessageStatus.SENT
                failedAt != null -> SendMessageStatus.FAILED
                else -> SendMessageStatus.CREATED
            },
            createdAt = createdAt?.let { Date(it.toLong()) },
            repliedMessage = repliedMessageId?.let { repliedMessageId ->
                val repliedMessageType = repliedMessageType?.let { MessageType.getTypeSafe(it) }
                // A reply preview is built only when both the replied id and the replied type are
                // present. A missing type gives a null repliedMessage even when an id exists. The
                // replied sender is likewise left null when its id is missing.
                repliedMessageType?.let {
                    val parsedRepliedMessage = entityParser.parseMessageContent(contentJson = repliedMessageContent)
                    // Only picture and video replies use the parsed files. The thumbnail is the
                    // first file's url, and it is null when the file list is null or empty.
                    val files = entityParser.parseFiles(filesJson = parsedRepliedMessage?.files)

                    ChatMessageUIModel.RepliedMessage(
                        id = repliedMessageId.toLong(),
                        sender = repliedMessageSenderId?.toLong()?.let {
                            ChatMessageUIModel.Sender(
                                userId = it,
                                hashId = repliedMessageSenderHashId,
                                name = repliedMessageSenderName,
                                avatarUrl = repliedMessageSenderAvatarUrl,
                                avatarStatus = if (showAvatar) ChatMessageUIModel.Sender.AvatarStatus.Show else ChatMessageUIModel.Sender.AvatarStatus.Hide
                            )
                        },
                        iconResId = getIconResIdByMessageType(messageType = repliedMessageType),
                        text = getTextByMessageType(
                            messageType = repliedMessageType,
                            contentText = parsedRepliedMessage?.text
                        ),
                        thumbnail = when (repliedMessageType) {
                            MessageType.PICTURE, MessageType.VIDEO -> {
                                files?.firstOrNull()?.url
                            }

                            else -> null
                        }
                    )
                }
            },
            messageContent = if (content != null) {
                // Files, links and reply-markup buttons are parsed once, before the type switch,
                // and shared by every branch. Links are reduced to their url strings. Any of the
                // three can be null when the JSON field is missing.
                val files = entityParser.parseFiles(filesJson = content.files)
                val links = entityParser.parseLinks(linksJson = content.links)?.map { it.url }
                val replyMarkup = entityParser.parseReplyMarkup(replyMarkupJson = content.replyMarkup)
                // The when is an expression whose value can be null. The picture, voice, video and
                // sticker branches return null when the message has no first file. The trailing
                // elvis then turns that null into an Unknown content with no caption and
                // SupportInClient.None.
                when (messageType) {
                    MessageType.TEXT -> {
                        // Commands are collected only when shouldLinkCommands is set, and
                        // otherwise stay null. The pattern takes a slash followed by word
                        // characters anywhere in the text. For "try /start or /help!" it gives
                        // ["/start", "/help"], and inside "a/b" it matches "/b".
                        ChatMessageUIModel.MessageContent.Text(
                            text = content.text.orEmpty(),
                            links = links,
                            replyMarkupButtons = replyMarkup,
                            commands = if (shouldLinkCommands) {
                                // Regex to match words starting with "/"
                                val commandRegex = Regex("/\\w+")

                                // Find all matches of words starting with "/"
                                val matches = commandRegex.findAll(
                                    content.text.orEmpty()
                                ).map { it.value }.toList()

                                matches
                            } else null,
                            quickMessageId = content.quickMessageId
                        )
                    }

                    MessageType.LABEL -> {
                        ChatMessageUIModel.MessageContent.Label(
                            text = content.text.orEmpty(),
                            links = links,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    MessageType.PICTURE -> {
                        // Only the first file of a picture message is shown. Width and height come
                        // from the file, while the duration is always null. The caption is the
                        // message text and may be null.
                        files?.firstOrNull()?.let { file ->
                            ChatMessageUIModel.MessageContent.Photo(
                                caption = content.text,
                                photoData = file.run {
                                    ChatMessageMediaFileModel(
                                        fileId = id,
                                        fileUri = url,
                                        durationSeconds = null,
                                        size = size,
                                        width = width,
                                        height = height,
                                        state =
                                            if (sendMessageModel == null) ChatMessageMediaFileModel.State.Remote
                                            else ChatMessageMediaFileModel.State.UploadTaskCreated,
                                    )
                                },
                                links = links,
                                replyMarkupButtons = replyMarkup,
                            )
                        }
                    }

                    MessageType.VOICE -> {

                        files?.firstOrNull()?.let { file ->
                            ChatMessageUIModel.MessageContent.Voice(
                                voiceData = file.run {
                                    ChatMessageMediaFileModel(
                                        fileId = id,
                                        fileUri = url,
                                        durationSeconds = durationSeconds,
                                        size = size,
                                        width = null,
                                        height = null,
                                        state =
                                            if (sendMessageModel == null) ChatMessageMediaFileModel.State.Remote
                                            else ChatMessageMediaFileModel.State.UploadTaskCreated,
                                    )
                                },
                                replyMarkupButtons = replyMarkup,
                            )
                        }
                    }

                    MessageType.VIDEO -> {

                        files?.firstOrNull()?.let { file ->
                            ChatMessageUIModel.MessageContent.Video(
                                caption = content.text,
                                videoData = file.run {
                                    ChatMessageMediaFileModel(
                                        fileId = id,
                                        fileUri = url,
                                        durationSeconds = durationSeconds,
                                        size = size,
                                        width = null,
                                        height = null,
                                        state =
                                            if (sendMessageModel == null) ChatMessageMediaFileModel.State.Remote
                                            else ChatMessageMediaFileModel.State.UploadTaskCreated,
                                    )
                                },
                                links = links,
                                replyMarkupButtons = replyMarkup,
                            )
                        }
                    }

                    MessageType.STICKER -> {
                        // A sticker passes the parsed file object through unchanged, unlike photo,
                        // voice and video, which copy fields into ChatMessageMediaFileModel. A
                        // sticker has no upload state.
                        files?.firstOrNull()?.let { file ->
                            ChatMessageUIModel.MessageContent.Sticker(
                                stickerData = file,
                                replyMarkupButtons = replyMarkup
                            )
                        }
                    }

                    MessageType.PRODUCT -> {
                        // Entity messages follow one pattern. A stored message (no send model)
                        // starts with isLoading true and no product, waiting for
                        // updateMessageByProduct. A message being sent takes its product from the
                        // send model. If the send model is a different subtype, the safe cast
                        // gives a null product with isLoading false.
                        ChatMessageUIModel.MessageContent.Product(
                            caption = content.text,
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageProduct = (sendMessageModel as? SendMessageModel.Product)?.productModel,
                            links = links,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    // USER messages have no dedicated view and are shown with the Unknown content,
                    // the same as UNKNOWN. The remote config can still tell the view that another
                    // client supports them.
                    MessageType.USER -> {
                        ChatMessageUIModel.MessageContent.Unknown(
                            caption = content.text,
                            links = links,
                            replyMarkupButtons = replyMarkup,
                            supportInClient =
                                supportedMessageTypes.firstOrNull {
                                    // The config entry is matched against the raw type string from
                                    // the row, ignoring case, and the first match wins. No match,
                                    // or a match with null clients, gives SupportInClient.None.
                                    it.type.equals(
                                        other = messageEntity.messageType,
                                        ignoreCase = true
                                    )
                                }?.clients?.let { supportIn ->
                                    when {
                                        // Android is checked before web. A type whose clients
                                        // include both is reported as Android. Clients naming
                                        // neither give None.
                                        supportIn.contains("android") -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android
                                        supportIn.contains("web") -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Web
                                        else -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None
                                    }
                                } ?: ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None,
                        )
                    }

                    // Vendor, agreement and review content are mapped without a caption or links,
                    // even when the message text and links were parsed. Only reply-markup buttons
                    // are carried over.
                    MessageType.VENDOR -> {
                        ChatMessageUIModel.MessageContent.Vendor(
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageVendor = (sendMessageModel as? SendMessageModel.Vendor)?.vendorModel,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    MessageType.AGREEMENT -> {
                        ChatMessageUIModel.MessageContent.Agreement(
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageAgreement = (sendMessageModel as? SendMessageModel.Agreement)?.agreementModel,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    MessageType.REVIEW -> {
                        ChatMessageUIModel.MessageContent.Review(
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageReview = (sendMessageModel as? SendMessageModel.Review)?.reviewModel,
                            replyMarkupButtons = replyMarkup,
                        )
                    }


                    MessageType.STORY -> {
                        ChatMessageUIModel.MessageContent.Story(
                            caption = content.text,
                            links = links,
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageStory = (sendMessageModel as? SendMessageModel.Story)?.storyModel,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    // Order content never takes data from the send model. chatMessageOrder always
                    // starts as null, and only updateOldSellerOrder or updateOldBuyerOrder fills
                    // it.
                    MessageType.ORDER -> {
                        ChatMessageUIModel.MessageContent.Order(
                            isLoading = sendMessageModel == null,
                            isError = false,
                            chatMessageOrder = null,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    MessageType.FACTOR -> {
                        ChatMessageUIModel.MessageContent.Factor(
                            isLoading = sendMessageModel == null,
                            isError = false,
                            factor = (sendMessageModel as? SendMessageModel.Factor)?.factorModel,
                            replyMarkupButtons = replyMarkup,
                        )
                    }

                    // Same lookup as the USER branch. Keep the two in step when changing how
                    // client support is chosen.
                    MessageType.UNKNOWN -> {
                        ChatMessageUIModel.MessageContent.Unknown(
                            caption = content.text,
                            links = links,
                            replyMarkupButtons = replyMarkup,
                            supportInClient =
                                supportedMessageTypes.firstOrNull {
                                    it.type.equals(
                                        other = messageEntity.messageType,
                                        ignoreCase = true
                                    )
                                }?.clients?.let { supportIn ->
                                    when {
                                        supportIn.contains("android") -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android
                                        supportIn.contains("web") -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Web
                                        else -> ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None
                                    }
                                } ?: ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None,
                        )
                    }

                } ?: ChatMessageUIModel.MessageContent.Unknown(
                    caption = null,
                    links = null,
                    replyMarkupButtons = null,
                    supportInClient = ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None
                )
            } else {
                // When the row's content JSON cannot be parsed, the message still appears with
                // empty Unknown content. entityId below is then null too, so no later fetch
                // applies to this message.
                ChatMessageUIModel.MessageContent.Unknown(
                    caption = null,
                    links = null,
                    replyMarkupButtons = null,
                    supportInClient = ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None
                )
            },
            entityId = content?.entityId,
            loadContentError = null,
            isSelected = false,
            isCreatedByMe = isSend
        )
    }

    /**
     * Fills a factor message from the factor response. The result depends on which side of the
     * deal the current user is on and on the factor status. A null response, missing buyer or
     * seller, missing order, or an order with no vendors leaves the content as it was and sets
     * only loadContentError.
     */
    fun updateMessageByFactor(
        currentUserId: Long,
        factor: GetFactorResponseModel?,
        message: ChatMessageUIModel,
        contactUserHashId: String?,
    ): ChatMessageUIModel {
        if (factor == null) {
            return message.copy(loadContentError = "factor is null")
        }

        val factorId = factor.id
        val buyerId = factor.buyerUserId
        val sellerId = factor.sellerUserId
        val order = factor.order
        val vendorLists = order?.vendors.orEmpty()

        // All four checks must pass. Each can fail separately, and each failure takes the same
        // else branch with one fixed error text.
        if (sellerId != null && buyerId != null && order != null && vendorLists.isNotEmpty()) {
            // Only the first vendor in the order is used. Items under any other vendor are neither
            // shown nor counted in the "more products" text.
            val orderItemList = vendorLists[0].items.orEmpty()
            val orderItemSize = orderItemList.size

            // Show only 3 items in factor in chat
            val displayedItems = orderItemList.subList(0, min(3, orderItemSize))

            // The user is the Seller only when their id equals the factor's seller id. Any other
            // user, including one who is neither buyer nor seller, is treated as the Buyer. The
            // seller side also records the first vendor's id.
            val side = when {
                sellerId == currentUserId -> ChatMessageFactorModel.Side.Seller(
                    userId = sellerId,
                    vendorId = vendorLists[0].id
                )

                else -> ChatMessageFactorModel.Side.Buyer(userId = buyerId)
            }

            // Address selection is offered only to a buyer whose order has no address yet. It
            // changes both the total text and the pay button's loading flag below.
            val showAddressSelectionPayment = when (side) {
                is ChatMessageFactorModel.Side.Buyer -> {
                    order.address == null
                }

                is ChatMessageFactorModel.Side.Seller -> false
            }

            // A missing status code is passed to getStatusTypeSafe as 0.
            val statusType = FactorStatus.getStatusTypeSafe(factor.status?.code ?: 0)

            val statusText = factor.status?.text.orEmpty()
            // The colour hex may come with or without a leading "#". "FF5722" is turned into
            // "#FF5722" before parsing, and "#FF5722" is kept as it is. With no colour at all, the
            // theme's gray_600 is used.
            val statusTextColor =
                factor.status?.colorInHex?.let {
                    Color(
                        CoreColor.parseColor(
                            it.takeIf { it.startsWith("#") }
                                ?: "#$it"
                        )
                    )
                } ?: BrateraColor.gray_600

            val statusIconResId = mapFactorStatusIcon(statusType)

            // displayedItems holds at most three items, and mapFactorOrderItems then drops any of
            // them that have no product.
            val displayOrders = mapFactorOrderItems(displayedItems)

            // The extra count is taken from every item of the first vendor. With 5 items the
            // resource gets 2. With 3 or fewer there is no text.
            val moreProducts = if (orderItemSize > 3)
                stringUtils.getStringResource(R.string.factor_more_products, orderItemSize - 3)
            else null

            val totalPriceTitle = when (side) {
                is ChatMessageFactorModel.Side.Buyer -> stringUtils.getStringResource(R.string.factor_total_price_buyer)
                is ChatMessageFactorModel.Side.Seller -> stringUtils.getStringResource(R.string.factor_total_price_seller)
            }
            // The total text depends on the side, on whether address selection is pending, and on
            // the status. See calculateFactorTotalPrice for how the amount is chosen.
            val totalPriceValue =
                calculateFactorTotalPrice(side, showAddressSelectionPayment, statusType, order)

            // Buttons are built from the message's chat id and the order id. contactUserHashId is
            // used only in the buyer's pay link.
            val buttons = buildFactorButtons(
                side = side,
                statusType = statusType,
                chatId = message.chatId,
                factorId = factorId,
                orderId = order.id,
                contactUserHashId = contactUserHashId,
                showSelectAddress = showAddressSelectionPayment
            )

            val factor = ChatMessageFactorModel(
                factorId = factorId,
                side = side,
                orderItems = displayOrders,
                moreProductsText = moreProducts,
                totalPriceTitle = totalPriceTitle,
                totalPriceText = totalPriceValue,
                status = ChatMessageFactorModel.Status(
                    text = statusText,
                    color = statusTextColor,
                    iconId = statusIconResId
                ),
                showSelectAddress = showAddressSelectionPayment,
                buttons = buttons,
                hint = factor.hint
            )

            // A successful update replaces the whole content with a new Factor. Reply-markup
            // buttons from the earlier content are not passed on, and loadContentError is left as
            // it was.
            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Factor(
                    isLoading = false,
                    isError = false,
                    factor = factor
                )
            )

        } else {
            return message.copy(
                loadContentError = "vendor Id, title is null"
            )
        }
    }

    /**
     * Turns up to three order items into display rows, keeping their order. Each product price is
     * divided by 10 and multiplied by the quantity. For example, price 450000 and quantity 2 give
     * 45000 × 2 = 90000, which is then formatted by PriceUtils.priceDivider.
     */
    private fun mapFactorOrderItems(orderItemList: List<GetFactorResponseModel.Order.Vendor.OrderVendorItem>): List<ChatMessageFactorModel.OrderItem> {
        val displayOrders = mutableListOf<ChatMessageFactorModel.OrderItem>()
        // Items without a product are dropped. The factor can therefore list fewer than the three
        // items sliced for display, while moreProductsText still counts every item.
        orderItemList.forEach { vendorItem ->
            val product = vendorItem.product
            product?.let {
                val productId = it.id
                // Integer division by 10 drops any remainder, so a price of 125 becomes 12. A null
                // price counts as 0.
                val productPrice = (it.price ?: 0L).div(10)
                val quantity = vendorItem.quantity ?: 0
                val totalPrice = productPrice * quantity
                val imageUrl = it.photos?.firstOrNull()?.resized?.sm
                val title = it.title
                val total = PriceUtils.priceDivider(totalPrice)
                // The row keeps the raw quantity, which may be null. A null quantity is counted as
                // 0 only in the price above, so such an item shows a total of 0.
                val quantityInt = vendorItem.quantity

                // Each variation entry is destructured into a name and a value, and the title of
                // each becomes one Variation. Null variations or properties give an empty list.
                val variations =
                    vendorItem.variation?.properties?.map { (variationName, variationValue) ->
                        ChatMessageFactorModel.OrderItem.Variation(
                            title = variationName.title,
                            value = variationValue.title,
                        )
                    }.orEmpty()


                displayOrders.add(
                    ChatMessageFactorModel.OrderItem(
                        productId = productId,
                        photoUrl = imageUrl,
                        productName = title,
                        itemPrice = totalPrice,
                        itemPriceText = total,
                        quantity = quantityInt,
                        variants = variations
                    )
                )
            }
        }
        return displayOrders
    }

    /**
     * Builds the total-price text for the factor card. A buyer who still has to pick an address
     * sees a "depends on address" string instead of a number. In every other case the amount is
     * divided by 10 and formatted with PriceUtils.priceDivider.
     */
    private fun calculateFactorTotalPrice(
        side: ChatMessageFactorModel.Side,
        showSelectAddress: Boolean,
        statusType: FactorStatus,
        order: GetFactorResponseModel.Order,
    ): String {
        return when (side) {
            is ChatMessageFactorModel.Side.Buyer -> {
                if (showSelectAddress) {
                    stringUtils.getStringResource(
                        R.string.factor_price_depends_on_address
                    )
                } else {
                    // Missing cost or fee values count as 0, so a factor without costs shows a
                    // zero total rather than nothing.
                    val totalPriceRial = order.costs?.totalCost?.grand ?: 0
                    val serviceFeeRial = order.serviceFee?.amount ?: 0
                    // The service fee is added for unsettled or failed statuses but not for Paid
                    // or UnPaid. For example, grand 1200000 and fee 50000 show 125000 for
                    // UnderPayment but 120000 for Paid.
                    val grand = when (statusType) {
                        FactorStatus.Unknown,
                        FactorStatus.Canceled,
                        FactorStatus.Expired,
                        FactorStatus.UnderPayment,
                        FactorStatus.UnderBankConfirmed,
                        FactorStatus.Invalid -> (totalPriceRial + serviceFeeRial)

                        FactorStatus.Paid, FactorStatus.UnPaid -> totalPriceRial

                    }.div(10)
                    PriceUtils.priceDivider(grand)
                }
            }

            is ChatMessageFactorModel.Side.Seller -> {
                // The seller sees only the products' grand cost divided by 10. When that value is
                // missing, the text is empty rather than zero.
                order.costs?.products?.grand?.let {
                    PriceUtils.priceDivider(it.toLong().div(10))
                }.orEmpty()
            }
        }
    }

    /**
     * Every list ends with the factor-details web-view button, and sellers get only that button. A
     * Paid buyer also gets an order-details button. An UnderPayment or UnPaid buyer gets a pay
     * button that shows its loading state while address selection is pending.
     */
    private fun buildFactorButtons(
        side: ChatMessageFactorModel.Side,
        statusType: FactorStatus,
        chatId: Long,
        factorId: Long,
        orderId: Long,
        contactUserHashId: String?,
        showSelectAddress: Boolean,
    ): List<ChatMessageFactorModel.Button> {
        // Built once and reused in every branch, so it is always the same button.
        val factorDetailsWebViewButton =
            ChatMessageFactorModel.Button.factorDetails(chatId, factorId)
        return when (side) {
            is ChatMessageFactorModel.Side.Buyer -> {
                when (statusType) {
                    FactorStatus.Unknown,
                    FactorStatus.Canceled,
                    FactorStatus.Expired,
                    FactorStatus.UnderBankConfirmed,
                    FactorStatus.Invalid -> {
                        listOf(factorDetailsWebViewButton)
                    }

                    FactorStatus.Paid -> {
                        listOf(
                            ChatMessageFactorModel.Button(
                                textId = R.string.order_details,
                                leftIconId = null,
                                type = ChatMessageFactorModel.Button.Type.PrimaryFill,
                                actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(
                                    WebViewRoutes.orderUrl(orderId)
                                ),
                                isDisabled = false,
                                showLoading = false
                            ),
                            factorDetailsWebViewButton
                        )
                    }

                    // The pay link carries the chat, factor and contact ids together with the host
                    // app's name from ChatModule.
                    FactorStatus.UnderPayment, FactorStatus.UnPaid -> {
                        listOf(
                            ChatMessageFactorModel.Button(
                                textId = R.string.pay_factor,
                                leftIconId = null,
                                type = ChatMessageFactorModel.Button.Type.PrimaryFill,
                                actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(
                                    WebViewRoutes.payFactorUrl(
                                        chatId = chatId,
                                        factorId = factorId,
                                        contactUserHashId = contactUserHashId,
                                        appName = ChatModule.app.appName
                                    )
                                ),
                                isDisabled = false,
                                showLoading = showSelectAddress
                            ),
                            factorDetailsWebViewButton
                        )
                    }
                }
            }

            is ChatMessageFactorModel.Side.Seller -> {
                listOf(factorDetailsWebViewButton)
            }
        }
    }

    /**
     * Fills a vendor message. Both the id and the title are required. If either is missing, the
     * content is left alone and only loadContentError is set. The avatar uses the owner's large
     * image, and a missing order count shows 0.
     */
    fun updateMessageByVendor(
        vendor: GetVendorsByIdResponseModel.Vendor?,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (vendor == null) {
            return message.copy(loadContentError = "vendor is null")
        }

        val vendorId = vendor.id
        val vendorTitle = vendor.title

        // The identifier is optional and is passed through as it is. Reply-markup buttons from the
        // earlier content are not kept in the new Vendor content.
        if (vendorId != null && vendorTitle != null) {
            val avatar = vendor.owner?.avatar?.large
            val vendorOrderCount = vendor.owner?.vendor?.orderCount ?: 0
            val vendorIdentifier = vendor.identifier

            val vendor = ChatMessageVendorModel(
                vendorId = vendorId,
                title = vendorTitle,
                avatar = avatar,
                orderCount = vendorOrderCount,
                rate = 4.3f,
                reviewCount = 123,
                identifier = vendorIdentifier
            )

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Vendor(
                    isLoading = false,
                    isError = false,
                    chatMessageVendor = vendor
                )
            )
        } else {
            return message.copy(
                loadContentError = "vendor Id, title is null"
            )
        }
    }

    /**
     * Fills a product message from a product response. The id, title and price must all be
     * present. Unlike the other update methods, this one keeps the caption, links and reply-markup
     * buttons that mapFrom already placed on the Product content.
     */
    fun updateMessageByProduct(
        product: GetProductsResponseModel.Product?,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (product == null) {
            return message.copy(loadContentError = "product is null")
        }

        val productId = product.id
        val productTitle = product.title
        val productPrice = product.price
        // Caption, links and reply markup buttons come from the message's existing Product
        // content. If the content is some other kind, all of them become null.
        val productCaption = (message.messageContent as? ChatMessageUIModel.MessageContent.Product)?.caption
        val productLinks = (message.messageContent as? ChatMessageUIModel.MessageContent.Product)?.links
        val productReplyMarkup = (message.messageContent as? ChatMessageUIModel.MessageContent.Product)?.replyMarkupButtons

        // All three of id, title and price are required. A product missing any of them leaves the
        // content unchanged and only sets loadContentError.
        if (productId != null && productTitle != null && productPrice != null) {
            // Optional fields pass through as they are. The vendor id defaults to 0, vendor texts
            // default to empty strings, and hasVariation and isReminderSet default to false.
            val primaryPrice = product.primaryPrice
            val productImageUrl = product.photo?.sm
            val rating = product.rating
            val ratingCount = product.reviewCount
            val canAddToCart = product.canAddToCart
            val inventory = product.inventory
            val hasVariation = product.hasVariation ?: false
            val vendor = product.vendor
            val vendorName = vendor?.title.orEmpty()
            val vendorIdentifier = vendor?.identifier.orEmpty()
            val vendorId = vendor?.id ?: 0
            val vendorCityName = vendor?.city?.name.orEmpty()
            // The status checks run in order of priority. An inactive vendor wins over everything.
            // Next, any product status other than AVAILABLE, including a missing one, is
            // UNAVAILABLE. Then inventory exactly 0 is SOLD_OUT. An unknown, null inventory stays
            // active.
            val productStatus = when {
                vendor?.status?.value == GetProductsResponseModel.Product.Vendor.VendorStatus.Value.INACTIVE -> ChatMessageProductModel.ProductStatus.VENDOR_INACTIVE
                product.status?.value != GetProductsResponseModel.Product.Status.Value.AVAILABLE -> ChatMessageProductModel.ProductStatus.UNAVAILABLE
                product.inventory?.let { it == 0 } ?: false -> ChatMessageProductModel.ProductStatus.SOLD_OUT
                else -> ChatMessageProductModel.ProductStatus.ACITVE
            }
            val isReminderSet = product.isSetForReminder ?: false

            val productModel = ChatMessageProductModel(
                productId = productId,
                name = productTitle,
                price = productPrice,
                primaryPrice = primaryPrice,
                photoUrl = productImageUrl,
                rating = rating,
                ratingCount = ratingCount,
                canAddToCart = canAddToCart,
                inventory = inventory,
                hasVariation = hasVariation,
                vendorId = vendorId,
                vendorName = vendorName,
                vendorIdentifier = vendorIdentifier,
                status = productStatus,
                cityName = vendorCityName,
                reminderButtonLoading = false,
                addToCartLoading = false,
                isReminderActive = isReminderSet
            )

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Product(
                    caption = productCaption,
                    isLoading = false,
                    isError = false,
                    chatMessageProduct = productModel,
                    links = productLinks,
                    replyMarkupButtons = productReplyMarkup

                )
            )
        } else {
            return message.copy(
                loadContentError = "product Id, title or price is null"
            )
        }
    }

    /**
     * Fills an agreement message from an agreement item, despite the method's name. Only the item
     * id is required. Other missing ids become 0, missing item texts become empty strings, and
     * missing item prices become 0.
     */
    fun updateMessageByOrder(
        order: AgreementItem?,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (order == null) {
            return message.copy(loadContentError = "seller order is null")
        }

        if (order.id != null) {
            val description = order.description
            val id = order.id ?: 0
            val orderId = order.orderId ?: 0
            val vendorId = order.vendorId ?: 0
            val items =
                order.items?.map { item ->
                    val itemId = item.id ?: 0
                    val title = item.title.orEmpty()
                    val price = item.price ?: 0L
                    val imageUrl = item.photo?.firstOrNull()?.resized?.sm.orEmpty()

                    ChatMessageAgreementModel.Item(
                        invoiceItemId = itemId,
                        photoUrl = imageUrl,
                        title = title,
                        price = price
                    )
                } ?: listOf()
            // The details text is built only when the details object exists. Within it, a missing
            // variant falls back to Info and a missing text to an empty string.
            val details = if (order.details != null) {
                val text = order.details?.text.orEmpty()
                val variant = when (order.details?.variant) {
                    AgreementItem.Details.Variant.INFO,
                    null ->
                        ChatMessageAgreementModel.Text.Variant.Info

                    AgreementItem.Details.Variant.ACCEPT -> ChatMessageAgreementModel.Text.Variant.Accept
                    AgreementItem.Details.Variant.REJECT -> ChatMessageAgreementModel.Text.Variant.Reject
                    AgreementItem.Details.Variant.REVIEW -> ChatMessageAgreementModel.Text.Variant.Review
                }
                ChatMessageAgreementModel.Text(
                    text = text,
                    variant = variant
                )
            } else null
            // Null and empty button lists both give null rather than an empty list. Inside the
            // branch the earlier check guarantees the list is present for the non-null assertion.
            val buttons = if (order.buttons.isNullOrEmpty().not()) {
                order.buttons!!.map {
                    val buttonTitle = it.label.orEmpty()
                    // A button with no priority is treated as Primary.
                    val priority = when (it.priority) {
                        AgreementItem.Button.Priority.SECONDARY -> ChatMessageAgreementModel.Button.Priority.Secondary
                        AgreementItem.Button.Priority.PRIMARY,
                        null ->
                            ChatMessageAgreementModel.Button.Priority.Primary
                    }
                    // A button with no action is treated as AcceptRequest, and its link is passed
                    // through even when it is null.
                    val actionType = when (it.action) {
                        AgreementItem.Button.Action.REJECT_REQUEST -> ChatMessageAgreementModel.Button.Type.RejectRequest
                        AgreementItem.Button.Action.LINK -> ChatMessageAgreementModel.Button.Type.Link
                        AgreementItem.Button.Action.REVIEW -> ChatMessageAgreementModel.Button.Type.Review
                        AgreementItem.Button.Action.ACCEPT_REQUEST,
                        null ->
                            ChatMessageAgreementModel.Button.Type.AcceptRequest
                    }

                    ChatMessageAgreementModel.Button(
                        text = buttonTitle,
                        priority = priority,
                        type = actionType,
                        link = it.link
                    )
                }
            } else null

            val orderModel = ChatMessageAgreementModel(
                agreementId = id,
                vendorId = vendorId,
                orderId = orderId,
                description = description,
                items = items,
                text = details,
                buttons = buttons,
                requestButtonLoading = false
            )

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Agreement(
                    isLoading = false,
                    isError = false,
                    chatMessageAgreement = orderModel
                )
            )
        } else {
            return message.copy(
                loadContentError = "order Id is null"
            )
        }
    }

    /**
     * Fills an order message for the vendor side from a seller order. Only the order id is
     * required. Each item contributes just its first product photo's small resized url, or an
     * empty string, so null items still take up a slot.
     */
    fun updateOldSellerOrder(
        order: GetSellerOrdersByIdResponseModel.Order?,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (order == null) {
            return message.copy(loadContentError = "vendor is null")
        }

        val orderId = order.id

        if (orderId != null) {
            val items =
                order.items?.map { item ->
                    val imageUrl = item?.product?.photos?.firstOrNull()?.resized?.sm.orEmpty()

                    ChatMessageOrderModel.Item(
                        photoUrl = imageUrl,
                    )
                } ?: listOf()

            val type = ChatMessageOrderModel.Type.Vendor
            // The review button shows only when the exact status id equals this fixed value. A
            // missing status hides it.
            val showSendReviewButton = order.exactStatus?.id == 3195

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Order(
                    isLoading = false,
                    isError = false,
                    chatMessageOrder = ChatMessageOrderModel(
                        orderId = orderId,
                        items = items,
                        type = type,
                        isSatisfaction = showSendReviewButton
                    )
                )
            )
        } else {
            return message.copy(
                loadContentError = "vendor Id, title is null"
            )
        }
    }

    /**
     * The buyer-side counterpart of updateOldSellerOrder. It reads the parcel's orderId, takes
     * photos from the item itself using the small size, and marks the model as Customer type. The
     * review check is the same.
     */
    fun updateOldBuyerOrder(
        order: GetBuyerOrdersByIdResponseModel.Parcel?,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (order == null) {
            return message.copy(loadContentError = "vendor is null")
        }

        val orderId = order.orderId

        if (orderId != null) {
            val items =
                order.items?.map { item ->
                    val imageUrl =
                        item.photos?.firstOrNull()?.resized?.small.orEmpty()

                    ChatMessageOrderModel.Item(
                        photoUrl = imageUrl,
                    )
                } ?: listOf()

            val type = ChatMessageOrderModel.Type.Customer
            val showSendReviewButton = order.exactStatus?.id == 3195

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Order(
                    isLoading = false,
                    isError = false,
                    chatMessageOrder = ChatMessageOrderModel(
                        orderId = orderId,
                        items = items,
                        type = type,
                        isSatisfaction = showSendReviewButton
                    )
                )
            )
        } else {
            return message.copy(
                loadContentError = "vendor Id, title is null"
            )
        }
    }

    /**
     * Fills a review message. The review itself must not be null, and a missing id only sets
     * loadContentError. Missing product fields fall back to 0 or empty strings, and variations are
     * always empty.
     */
    fun updateMessageByReview(
        review: GetReviewsByIdResponseModel.Review,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (review.id == null) {
            return message.copy(loadContentError = "review id is null")
        }

        // The user sees the seller view only when the product's vendor id equals the vendor id of
        // the current user. A missing product vendor id always gives the buyer view.
        val isUserVendor =
            if (review.product?.vendorId != null)
                review.product?.vendorId ==
                    currentUserManager.getCurrentUser()?.vendor?.id
            else
                false


        return message.copy(
            messageContent = ChatMessageUIModel.MessageContent.Review(
                isLoading = false,
                isError = false,
                chatMessageReview = ChatMessageReviewModel(
                    reviewId = review.id!!,
                    productId = review.product?.id ?: 0,
                    invoiceItemId = review.invoiceItemId ?: 0,
                    productName = review.product?.title.orEmpty(),
                    productPhoto = review.product?.photo?.small.orEmpty(),
                    productPrice = review.product?.price ?: 0,
                    variations = emptyList(),
                    state = if (isUserVendor) ChatMessageReviewModel.State.Seller(rating = review.star)
                    else ChatMessageReviewModel.State.Buyer(rating = review.star)
                )
            )
        )
    }

    /**
     * Same as updateMessageByReview, but for an item that has not been reviewed yet. The id of the
     * unreviewed item is used as reviewId, and both the seller and buyer states carry a null
     * rating.
     */
    fun updateMessageByUnReviewItem(
        unReviewItem: GetReviewsByIdResponseModel.UnreviewedItem,
        message: ChatMessageUIModel
    ): ChatMessageUIModel {
        if (unReviewItem.id == null) {
            return message.copy(loadContentError = "review id is null")
        }

        val isUserVendor =
            if (unReviewItem.product?.vendorId != null)
                unReviewItem.product?.vendorId == currentUserManager.getCurrentUser()?.vendor?.id
            else
                false


        return message.copy(
            messageContent = ChatMessageUIModel.MessageContent.Review(
                isLoading = false,
                isError = false,
                chatMessageReview = ChatMessageReviewModel(
                    reviewId = unReviewItem.id!!,
                    productId = unReviewItem.product?.id ?: 0,
                    invoiceItemId = unReviewItem.invoiceItemId ?: 0,
                    productName = unReviewItem.product?.title.orEmpty(),
                    productPhoto = unReviewItem.product?.photo?.small.orEmpty(),
                    productPrice = unReviewItem.product?.price ?: 0,
                    variations = emptyList(),
                    state = if (isUserVendor) ChatMessageReviewModel.State.Seller(rating = null)
                    else ChatMessageReviewModel.State.Buyer(rating = null)
                )
            )
        )
    }

    /**
     * Fills a story message. Unlike the other update methods, a null story still replaces the
     * content: it becomes the default story marked as expired, keeps the earlier caption, drops
     * the links, and also sets loadContentError.
     */
    fun updateMessageByStory(
        story: GetStoriesByIdResponseModel.Story?,
        message: ChatMessageUIModel,
    ): ChatMessageUIModel {
        // The caption is read from the current content only if it is already Story content.
        // Otherwise the caption is null.
        if (story == null) {
            val storyContent = message.messageContent as? ChatMessageUIModel.MessageContent.Story
            val messageCaption = storyContent?.caption
            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Story(
                    chatMessageStory = ChatMessageStoryModel.Default.copy(isExpired = true),
                    isLoading = false,
                    isError = false,
                    caption = messageCaption,
                    links = null
                ),
                loadContentError = "story is null",
            )
        }

        val storyId = story.id
        val storyContent = message.messageContent as? ChatMessageUIModel.MessageContent.Story
        val messageCaption = storyContent?.caption
        val messageLinks = storyContent?.links

        // A story without an id leaves the content unchanged and only sets the error. A story with
        // an id keeps both the caption and the links from the earlier Story content.
        if (storyId != null) {
            // The age is read in minutes and compared with one day, which is 1440 minutes. An age
            // of 1500 is expired and 1439 is not. When the age cannot be computed, Int.MAX_VALUE
            // minutes is used instead, so the story counts as expired.
            val storyModel = run {
                // A story older than one day is expired
                val isExpired =
                    DateUtils.getDiffrenceTimeFromNow(
                        currentTime = story.createdAt,
                        timeType = DateUtils.TimeType.Minute
                    )?.toLong().let { time ->
                        time?.minutes
                            ?: Int.MAX_VALUE.toDuration(unit = DurationUnit.MINUTES)
                    } > 1.toDuration(unit = DurationUnit.DAYS)
                // The picture is the story's photo url, or the video thumbnail when there is no
                // photo url. The user name defaults to an empty string, while the entity fields
                // may stay null.
                ChatMessageStoryModel(
                    storyId = storyId,
                    storyEntityId = story.entity?.id,
                    photoUrl = story.photo?.url ?: story.video?.thumbnail,
                    entityTitle = story.entity?.title,
                    vendorName = story.entity?.vendor?.title,
                    userAvatar = story.user?.avatar?.large,
                    userName = story.user?.name.orEmpty(),
                    isExpired = isExpired,
                    loading = false
                )
            }

            return message.copy(
                messageContent = ChatMessageUIModel.MessageContent.Story(
                    chatMessageStory = storyModel,
                    isLoading = false,
                    isError = false,
                    caption = messageCaption,
                    links = messageLinks
                )
            )
        } else {
            return message.copy(
                loadContentError = "story Id, title is null"
            )
        }
    }
}
