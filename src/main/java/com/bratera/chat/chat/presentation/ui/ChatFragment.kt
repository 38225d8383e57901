package com.bratera.chat.chat.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.vm.ChatViewModel
import com.bratera.chat.databinding.FragmentChatBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.presentation.chat.single.view.RepliedMessagePreviewView
import com.bratera.chat.presentation.util.Utils
import com.bratera.chat.util.EventKeys
import com.bumptech.glide.Glide
import org.koin.core.component.inject

/**
 * The chat screen of one conversation. Its host builds it with one of the factories below and
 * receives its callbacks through [ChatFragmentListener]. Every setting travels in the arguments,
 * under the keys that the providers beside this class read.
 */
class ChatFragment : Fragment(), CustomKoinComponent {

    lateinit var binding: FragmentChatBinding
        private set

    var listener: ChatFragmentListener? = null
        private set

    /** The other side's user id handed in, 0 when only the chat was given. */
    val userId: Long
        get() = requireArguments().getLong("userId")

    val messageSourceScreen: MessageSourceScreen by lazy(MessageSourceScreenProvider(this))
    val vendorId: Long? by lazy(ChatFragmentVendorId(this))
    private val outSourceText: String by lazy(OutSourceTextProvider(this))
    private val productId: Long? by lazy(ProductIdProvider(this))
    private val productPrice: Long? by lazy(ProductPriceProvider(this))
    private val productTitle: String? by lazy(ProductTitleProvider(this))
    private val productPicture: String? by lazy(ProductPictureProvider(this))

    /** Resolved from the chat module's container with this screen's arguments, on first use. */
    val viewModel: ChatViewModel by inject(
        mode = LazyThreadSafetyMode.NONE,
        parameters = ChatFragmentViewModelParams(this)
    )

    /** The message that the next sent message answers, while its preview shows above the input. */
    var replyMessage: Message? = null
        private set

    /** Set while a message's delete dialog is open; cancelling the dialog resets it to 0. */
    var showDelIcon: Int = 0

    /** Voice recording needs the microphone. */
    internal val permissionList = listOf(Manifest.permission.RECORD_AUDIO)

    /** A refusal is explained; after a grant the user holds the recorder again. */
    internal val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { !it })
                Toast.makeText(
                    activity ?: return@registerForActivityResult,
                    R.string.user_voice_permission_explanation,
                    Toast.LENGTH_LONG
                ).show()
        }

    fun setListener(listener: ChatFragmentListener) {
        this.listener = listener
    }

    /** The view model reports the new blocked state through its view state. */
    internal fun blockOrUnblockUser() {
        viewModel.blockOrUnblockUser()
    }

    internal fun showRepliedMessagePreview(message: Message) {
        replyMessage = message
        val preview = binding.messageInputView
            .findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview)
        preview.show(message)
        preview.setCancelReplyButtonListener(HideRepliedMessagePreviewAction(this))
    }

    internal fun hideRepliedMessagePreview() {
        binding.messageInputView
            .findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview).hide()
        replyMessage = null
    }

    /** The toolbar leaves its selection view for the chat's own. */
    internal fun cancelSelectionMode() {
        binding.chatToolbarView.showDefaultView()
    }

    internal fun handleEventClick(key: EventKeys) {
        listener?.eventClick(key)
    }

    internal fun handleEventsHappened(key: EventKeys, eventModel: ChatEventModel) {
        listener?.eventHappened(key, eventModel)
    }

    internal fun createClickToReplyEventModel(message: Message): ChatEventModel =
        ChatEventModel.ClickToReply(
            receiverIsVendor(), viewModel.user?.vendorIdentifier, vendorId, receiverId(),
            message::class.simpleName, message.id
        )

    internal fun handleDeleteMessageEvent(messageId: Long) {
        handleEventsHappened(
            EventKeys.DELETE_MESSAGE_CLICK,
            ChatEventModel.MessageDeleted(
                receiverIsVendor(), viewModel.user?.vendorIdentifier, vendorId, receiverId(), messageId
            )
        )
    }

    internal fun handleVoiceIconHoldEvent() {
        handleEventsHappened(
            EventKeys.VOICE_ICON_HOLD,
            ChatEventModel.VoiceIconHold(
                receiverIsVendor(), viewModel.user?.vendorIdentifier, vendorId, receiverId()
            )
        )
    }

    internal fun handleVoiceDeleteBeforeSendClickEvent() {
        handleEventsHappened(
            EventKeys.VOICE_DELETE_BEFORE_SEND_CLICK,
            ChatEventModel.VoiceDeletedBeforeSend(
                receiverIsVendor(), viewModel.user?.vendorIdentifier, vendorId, receiverId()
            )
        )
    }

    /** The other side is a vendor when a vendor id was handed in or its user names a vendor. */
    private fun receiverIsVendor(): Boolean =
        (vendorId ?: 0L) != 0L || viewModel.user?.vendorIdentifier != null

    private fun receiverId(): Long? = viewModel.user?.id ?: userId.takeIf { it != 0L }

    /** The product list opened over the chat closes and the chat shows again. */
    internal fun removeProductListAndShowChat() = removeChildListAndShowChat()

    /** The list of products to review closes and the chat shows again. */
    internal fun removeReviewListAndShowChat() = removeChildListAndShowChat()

    /** The list of orders to ask consent for closes and the chat shows again. */
    internal fun removeConsentListAndShowChat() = removeChildListAndShowChat()

    private fun removeChildListAndShowChat() {
        childFragmentManager.findFragmentById(binding.frmlytChildFragmentContainer.id)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.frmlytChildFragmentContainer.visibility = View.GONE
        binding.messageListView.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatToolbarView.setBackButtonListener(BackButtonAction(this))
        binding.messageInputView.recordListener = RecordActionsListener(this)
        binding.messageInputView.setSendListener(SendMessageListener(this))
        productAttachment()
        // Text handed in by another screen waits in the input, ready to be sent.
        if (outSourceText.isNotBlank())
            binding.messageInputView.findViewById<EditText>(R.id.etMessage).setText(outSourceText)
    }

    /**
     * The pinned product shows only when a product with a title was handed in; cancelling it
     * hides it and is reported to the host.
     */
    private fun productAttachment() {
        val attachment = binding.productAttachment
        if (productId == null || productId == 0L || productTitle == null) {
            attachment.root.visibility = View.GONE
            return
        }
        attachment.root.visibility = View.VISIBLE
        Glide.with(requireContext())
            .load(productPicture)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .error(R.drawable.drawable_picture_placeholder)
            .into(attachment.imgProductNotificationMessage)
        attachment.tvProductTitleNotificationMessage.text = productTitle
        attachment.tvProductPriceNotificationMessage.isSelected = true
        attachment.tvProductPriceNotificationMessage.text =
            productPrice?.let { Utils.getCorrectPriceString(it.toInt()) }
        attachment.imageViewCancelProductAttach.setOnClickListener {
            attachment.root.visibility = View.GONE
            listener?.eventClick(EventKeys.PRODUCT_PIN_CANCEL_CLICK)
        }
    }

    companion object {
        /**
         * Ids that are null are left out of the arguments, so the providers read them as 0.
         */
        fun newInstance(
            chatId: Long?,
            userId: Long?,
            hashId: String,
            productId: Long?,
            messageSourceScreen: MessageSourceScreen,
            primaryPrice: Long?,
            price: Long?,
            name: String?,
            photoUrl: String?,
            reviewProductInvoiceItemId: Long,
            vendorId: Long?,
            messageID: Long
        ) = ChatFragment().apply {
            arguments = baseArguments(userId, hashId, messageSourceScreen, vendorId).apply {
                chatId?.let { putLong("chatId", it) }
                productId?.let { putLong("productId", it) }
                primaryPrice?.let { putLong("productPrimaryPrice", it) }
                price?.let { putLong("productPrice", it) }
                putString("productTitle", name)
                putString("productPicture", photoUrl)
                putLong("reviewProductInvoiceItemId", reviewProductInvoiceItemId)
                putLong("messageId", messageID)
            }
        }

        fun newInstanceWithOutSourceText(
            userId: Long?,
            hashId: String,
            messageSourceScreen: MessageSourceScreen,
            vendorId: Long?,
            outSourceText: String
        ) = ChatFragment().apply {
            arguments = baseArguments(userId, hashId, messageSourceScreen, vendorId).apply {
                putString("outsource_text", outSourceText)
            }
        }

        fun newInstanceWithOutSourceTextAndProduct(
            userId: Long?,
            hashId: String,
            messageSourceScreen: MessageSourceScreen,
            vendorId: Long?,
            outSourceText: String,
            productId: Long,
            productPrice: Long,
            productName: String,
            productPictureUrl: String
        ) = ChatFragment().apply {
            arguments = baseArguments(userId, hashId, messageSourceScreen, vendorId).apply {
                putString("outsource_text", outSourceText)
                putLong("productId", productId)
                putLong("productPrice", productPrice)
                putString("productTitle", productName)
                putString("productPicture", productPictureUrl)
            }
        }

        private fun baseArguments(
            userId: Long?,
            hashId: String,
            messageSourceScreen: MessageSourceScreen,
            vendorId: Long?
        ) = bundleOf(
            "user_hashId" to hashId,
            "messageSource" to messageSourceScreen.stringValue
        ).apply {
            userId?.let { putLong("userId", it) }
            vendorId?.let { putLong("user_vendor_id", it) }
        }
    }
}
