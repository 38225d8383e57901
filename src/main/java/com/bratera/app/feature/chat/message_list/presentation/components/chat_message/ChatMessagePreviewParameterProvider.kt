/*
 * Supplies Compose preview tooling with sample chat message UI models, one for each entry in a
 * fixed list of message contents. When the provider is constructed it builds its fixtures: a
 * sender, a replied-to message, the content list and a base model. The values sequence then walks
 * the content list in order. For each entry it copies the base model, puts that content in place
 * and randomizes the id, status, reply and read indicator. Because of that randomness, two
 * enumerations of values can give different models for the same content.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageStoryModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageVendorModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.R as UiKitR
import java.util.Date
import kotlin.random.Random
import kotlin.time.Duration

/**
 * Implements PreviewParameterProvider, which reads only the values property; all the other members
 * are private fixtures that values combines. A preview using this provider gets one model for each
 * messageTypes entry, so it produces fifteen models. That count is the list's size and changes
 * whenever entries are added to or removed from messageTypes.
 */
class ChatMessagePreviewParameterProvider : PreviewParameterProvider<ChatMessageUIModel> {
    /**
     * The only sender fixture defined here. Its avatar and badge are null and its avatar status is
     * Hide, so previews show the no-avatar, no-badge layout. Its id is 2, which differs from the
     * replied message's id 6 and from the base model's vendorId of 1.
     */
    private val senderOther = ChatMessageUIModel.Sender(
        id = 2,
        avatar = null,
        name = "حاج اضغر",
        badge = null,
        avatarStatus = ChatMessageUIModel.Sender.AvatarStatus.Hide,
    )
    /**
     * Refers to the very same Sender instance as senderOther rather than a separate object. The
     * base model uses it as its sender, but values replaces sender on every copy, so this
     * reference only shows up if baseModel is read directly.
     */
    private val senderMe = senderOther
    /**
     * Holds a single element, so senders.random(random) in values always returns senderOther
     * whatever the random state. Adding more Sender entries here is enough to vary the sender
     * across previews. An empty list would make random() throw.
     */
    private val senders = listOf(senderOther)
    /**
     * A reply target with both an icon resource and an image URL set, so the reply header renders
     * text together with a picture. Its sender is senderOther. values passes it as replyTo about
     * half the time, chosen at random from a two-element array that also contains null.
     */
    private val repliedMessage = ChatMessageUIModel.RepliedMessage(
        id = 6,
        sender = senderOther,
        imageIcon = UiKitR.drawable.icon_photo_line_16dp,
        text = "این مسیج رو تو ریپلای کردی",
        imageUrl = "https://www.partbargain.com/wp-content/uploads/demo/placeholder.svg",
    )
    /**
     * One content per message kind, in the order the previews are produced: text, voice, story,
     * photo, video, vendor, sticker, product, four reviews, agreement, factor and unknown. The
     * four reviews cover the Buyer and Seller states, each with rate null and with rate 4, so both
     * the unrated and rated layouts appear. The agreement has eight items and one primary button.
     * The factor has three order items, two buttons, a hidden-items title and a status with colour
     * and icon, so most optional parts of that bubble are filled. Selection mode is off in every
     * entry that has it.
     */
    private val messageTypes = listOf<ChatMessageUIModel.MessageContent>(
        // Text
        ChatMessageUIModel.MessageContent.Text(
            text = "سلام خوبی؟",
            links = null,
            mentions = null,
            highlightedText = null,
        ),
        // Voice
        ChatMessageUIModel.MessageContent.Voice(
            file = ChatMessageMediaFileModel(
                fileId = 5L,
                url = "https://media.example/uploads/9-9.webp",
                duration = Duration.ZERO,
                width = null,
                height = null,
                size = null,
                previewSource = ChatMessageMediaFileModel.State.Remote,
            ),
        ),

        // Story
        ChatMessageUIModel.MessageContent.Story(
            text = "عنوان استوری",
            urls = listOf(""),
            isSelectionMode = false,
            isSelected = false,
            story = ChatMessageStoryModel(
                id = 0,
                vendorId = null,
                thumbnailUrl = "",
                videoUrl = null,
                expireAt = null,
                title = "",
                text = "نام کاربر خیلی خیلی خیلی خیلی طولانی",
                isExpired = false,
                isDeleted = false,
            )
        ),
        // Photo
        ChatMessageUIModel.MessageContent.Photo(
            text = "یک تصویر زیبا",
            file = ChatMessageMediaFileModel(
                fileId = 5L,
                url = "https://media.example/uploads/9-9.webp",
                duration = null,
                width = null,
                height = null,
                size = null,
                previewSource = ChatMessageMediaFileModel.State.Remote,
            ),
            urls = listOf("https://media.example/uploads/9-9.webp"),
        ),
        // Video
        ChatMessageUIModel.MessageContent.Video(
            text = "یک ویدیو زیبا",
            file = ChatMessageMediaFileModel(
                fileId = 5L,
                url = "https://media.example/uploads/9-9.webp",
                duration = null,
                width = null,
                height = null,
                size = null,
                previewSource = ChatMessageMediaFileModel.State.Remote,
            ),
            urls = listOf("https://media.example/uploads/9-9.webp"),
        ),

        // Vendor
        ChatMessageUIModel.MessageContent.Vendor(
            isSelectionMode = false,
            isSelected = false,
            vendor = ChatMessageVendorModel(
                id = 1,
                name = "حاج اصغر رکن آبادی",
                avatar = "https://example.com/avatar.jpg",
                followersCount = 16587,
                star = 4.8f,
                reviewerCount = 342,
                city = null,
            )
        ),
        // Sticker
        ChatMessageUIModel.MessageContent.Sticker(
            file = ChatMessageFileModel(
                fileId = 0,
                mimeType = "",
                size = 0,
                url = null,
                name = null,
                width = null,
                height = null,
            )
        ),
        // Product
        ChatMessageUIModel.MessageContent.Product(
            text = null,
            isSelectionMode = false,
            isSelected = false,
            product = ChatMessageProductModel(
                id = 1,
                city = "City",
                inventory = 100,
                isAvailable = true,
                price = 20000,
                title = "Product",
                vendorIdentifier = "vendorIdentifier",
                vendorTitle = "Vendor",
                originPrice = 100000,
                status = ChatMessageProductModel.ProductStatus.ACITVE,
                photo = "",
                rating = 4.5f,
                ratingCount = 2,
                isFreeShipping = false,
                vendorId = 1,
                isSaved = false,
                isVendorOnline = false,
                isDeleted = false,
            ),
            urls = emptyList(),
        ),
        // Reviews
        ChatMessageUIModel.MessageContent.Review(
            isSelectionMode = false,
            isSelected = false,
            review = ChatMessageReviewModel(
                id = 0,
                productId = 0,
                orderId = 0,
                title = "عنوان محصول",
                price = 10000,
                photo = "",
                state = ChatMessageReviewModel.State.Buyer(
                    rate = null,
                ),
                variations = listOf(
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                )
            )
        ),
        ChatMessageUIModel.MessageContent.Review(
            isSelectionMode = false,
            isSelected = false,
            review = ChatMessageReviewModel(
                id = 0,
                productId = 0,
                orderId = 0,
                title = "عنوان محصول",
                price = 10000,
                photo = "",
                state = ChatMessageReviewModel.State.Seller(
                    rate = null,
                ),
                variations = listOf(
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                ),
            )
        ),
        ChatMessageUIModel.MessageContent.Review(
            isSelectionMode = false,
            isSelected = false,
            review = ChatMessageReviewModel(
                id = 0,
                productId = 0,
                orderId = 0,
                title = "عنوان محصول",
                price = 10000,
                photo = "",
                state = ChatMessageReviewModel.State.Buyer(
                    rate = 4,
                ),
                variations = listOf(
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                ),
            )
        ),
        ChatMessageUIModel.MessageContent.Review(
            isSelectionMode = false,
            isSelected = false,
            review = ChatMessageReviewModel(
                id = 0,
                productId = 0,
                orderId = 0,
                title = "عنوان محصول",
                price = 10000,
                photo = "",
                state = ChatMessageReviewModel.State.Seller(
                    rate = 4,
                ),
                variations = listOf(
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                    ChatMessageReviewModel.Variation("رنگ", "قرمز"),
                ),
            )
        ),
        // Agreement
        ChatMessageUIModel.MessageContent.Agreement(
            isSelectionMode = false,
            isSelected = false,
            agreement = ChatMessageAgreementModel(
                id = 0,
                chatId = 0,
                messageId = 0,
                title = "",
                text = ChatMessageAgreementModel.Text("", ChatMessageAgreementModel.Text.Variant.Accept),
                items = listOf(
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                    ChatMessageAgreementModel.Item(0, ""),
                ),
                buttons = listOf(
                    ChatMessageAgreementModel.Button(
                        title = "",
                        priority = ChatMessageAgreementModel.Button.Priority.Primary,
                        type = ChatMessageAgreementModel.Button.Type.AcceptRequest,
                        icon = null,
                    )
                ),
                isDisabled = false,
            )
        ),


        // Factor
        ChatMessageUIModel.MessageContent.Factor(
            isSelectionMode = false,
            isSelected = false,
            factor = ChatMessageFactorModel(
                id = 2,
                side = ChatMessageFactorModel.Side.Seller(
                    originUserId = 1,
                    receiverUserId = 1,
                ),
                title = "جمع فاکتور",
                identifier = "۶۵۰۰۰۰",
                status = ChatMessageFactorModel.Status(
                    title = "پرداخت شده",
                    color = BrateraColor.green_500,
                    icon = UiKitR.drawable.icon_check_fill_24_dp,
                    tooltip = null,
                ),
                shouldBlurBubble = false,
                buttons = listOf(
                    ChatMessageFactorModel.Button(
                        text = R.string.pay_factor,
                        leadingIcon = null,
                        type = ChatMessageFactorModel.Button.Type.PrimaryFill,
                        actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(""),
                        isDisabled = false,
                        isLoading = false,
                    ),
                    ChatMessageFactorModel.Button(
                        text = R.string.factor_details,
                        leadingIcon = UiKitR.drawable.icon_arrow_left_line_16dp,
                        type = ChatMessageFactorModel.Button.Type.SecondaryBorder,
                        actionType = ChatMessageFactorModel.Button.ActionType.NavigateToWebView(""),
                        isDisabled = false,
                        isLoading = false,
                    ),
                ),
                hiddenItemsTitle = "و ۲ محصول دیگر",
                footerText = null,
                items = listOf(
                    ChatMessageFactorModel.OrderItem(
                        id = 1,
                        image = "",
                        title = "product-1",
                        price = 100000,
                        identifier = "۲۰۰،۰۰۰",
                        quantity = 1,
                        variations = listOf(ChatMessageFactorModel.OrderItem.Variation("رنگ", "آبی"))
                    ),
                    ChatMessageFactorModel.OrderItem(
                        id = 2,
                        image = "",
                        title = "product-2",
                        price = 200000,
                        identifier = "۴۰۰،۰۰۰",
                        quantity = 1,
                        variations = listOf(ChatMessageFactorModel.OrderItem.Variation("سایز", "M"))
                    ),
                    ChatMessageFactorModel.OrderItem(
                        id = 3,
                        image = "",
                        title = "product-3",
                        price = 150000,
                        identifier = "۱،۵۰۰،۰۰۰",
                        quantity = 2,
                        variations = emptyList()
                    )
                ),
            )
        ),
        ChatMessageUIModel.MessageContent.Unknown(
            supportInClient = ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android,
            supportedClients = emptyList(),
            title = null
        )
    )
    /**
     * The template that every preview model is copied from. values overrides id, sender, message,
     * status, replyTo and shouldShowReadIndicator. Every other field therefore comes from here
     * unchanged in every preview, including timestamp, vendorId, shouldShowTail, messageType,
     * localId, reactions and editedAt. The empty Text message and id 0 are always replaced. Date()
     * is evaluated once, when the provider is constructed, so all models from one provider share a
     * single timestamp.
     */
    private val baseModel = ChatMessageUIModel(
        timestamp = Date(),
        vendorId = 1,
        shouldShowReadIndicator = true,
        id = 0,
        message = ChatMessageUIModel.MessageContent.Text(
            text = "",
            links = null,
            mentions = null,
            highlightedText = null,
        ),
        sender = senderMe,
        shouldShowTail = false,
        messageType = MessageType.TEXT,
        status = SendMessageStatus.SEEN,
        replyTo = repliedMessage,
        localId = null,
        reactions = null,
        editedAt = null,
    )
    /**
     * A lazy sequence builder, so nothing is computed until preview tooling iterates values. Each
     * new iteration reruns the block from the start and draws fresh random values. As a result,
     * the same content can show a different status or reply each time the sequence is enumerated.
     */
    override val values = sequence {
        // Yields exactly one model per content entry, in list order. The content entry itself is
        // passed as the message of the copy without being changed. With the current fifteen
        // entries, iterating fully yields fifteen models.
        messageTypes.forEach {
            // Random.Default is a shared singleton, so fetching it inside the loop returns the
            // same generator on every pass. The id, sender, status and replyTo choices below all
            // draw from it.
            val random = Random.Default
            // The id is a random Long, so ids are distinct across yields only with high
            // probability, not by guarantee. status is picked uniformly from every
            // SendMessageStatus entry, so any send state can appear on any content. replyTo picks
            // between the reply fixture and null with equal odds. shouldShowReadIndicator comes
            // from a new java.util.Random created on each pass, not from the shared generator.
            yield(
                baseModel.copy(
                    id = random.nextLong(),
                    sender = senders.random(random),
                    message = it,
                    status = SendMessageStatus.entries.toTypedArray().random(random),
                    replyTo = arrayOf(repliedMessage, null).random(random),
                    shouldShowReadIndicator = java.util.Random().nextBoolean()
                )
            )
        }
    }
}
