/*
 * Shows one chat conversation. Data comes from a view model injected with the chat arguments and
 * is shown through the toolbar, message list, input view, customer-status banner and
 * pinned-product strip. onViewCreated posts a setup block that registers the LiveData observers
 * and click listeners. The view model then pushes ChatViewState values into onViewStateChanged,
 * which toggles the progress bar, the input and the blocked layout. User actions from the views,
 * dialogs and returning activities come back here: reply, select, copy, delete, attach, record and
 * pick a picture. The fragment either calls the view model or forwards navigation and analytics
 * events to ChatFragmentListener, and its shared mutable state is the adapter, the pending reply
 * and two typing flags.
 */
package com.bratera.chat.presentation.chat.single

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.MessageListListener
import com.bratera.chat.presentation.chat.single.adapter.SwipeToReplyCallback
import com.bratera.chat.presentation.chat.single.view.ChatToolbarView
import com.bratera.chat.presentation.chat.single.view.CustomerStatusView
import com.bratera.chat.presentation.chat.single.view.MessageInputView
import com.bratera.chat.presentation.chat.single.view.MessageListView
import com.bratera.chat.presentation.chat.single.view.UnblockUserButtonView
import com.bratera.chat.presentation.chat.single.view.ChatOptionsMenu
import com.bratera.chat.presentation.chat.single.view.DeleteCustomDialog
import com.bratera.chat.presentation.chat.single.view.RecordListenerInterface
import com.bratera.chat.presentation.chat.single.view.RepliedMessagePreviewView
import com.bratera.chat.presentation.chat.single.view.SendListenerInterface
import com.bratera.chat.presentation.common.BaseFragment
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.picture.sender.PictureMessageSenderActivity
import com.bratera.chat.presentation.picture.sender.PictureMessageSenderData
import com.bratera.chat.presentation.picture.viewer.PictureMessageViewerActivity
import com.bratera.chat.presentation.picture.viewer.PictureMessageViewerData
import com.bratera.chat.presentation.util.Utils
import com.bratera.chat.presentation.util.VoicePlayer
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import com.bumptech.glide.Glide
import java.io.File
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import com.esafirm.imagepicker.features.ImagePicker

/**
 * Implements MessageListListener so the adapter and list can report clicks and selection changes
 * back here, and CustomKoinComponent so inject() can build the view model.
 */
class ChatFragment : BaseFragment<ChatViewState, ChatViewModel>(), MessageListListener,
    CustomKoinComponent {
    // Views of fragment_chat, looked up in the fragment's view.
    private val chatToolbarView: ChatToolbarView? get() = view?.findViewById(R.id.chatToolbarView)
    /**
     * Each getter searches the view tree on every access and yields null once the view is
     * destroyed. Most call sites force-unwrap with !!, so they must run only while the view
     * exists.
     */
    private val customerStatusView: CustomerStatusView? get() = view?.findViewById(R.id.customerStatusView)
    private val messageInputView: MessageInputView? get() = view?.findViewById(R.id.messageInputView)
    private val messageListView: MessageListView? get() = view?.findViewById(R.id.messageListView)
    private val productAttachment: View? get() = view?.findViewById(R.id.productAttachment)
    private val unblockUserButtonView: UnblockUserButtonView? get() = view?.findViewById(R.id.unblockUserButtonView)
    private val voiceTooltipView: ImageView? get() = view?.findViewById(R.id.voiceTooltipView)


    /**
     * Built lazily on first access from four argument values. A chat or product id of 0, which is
     * what getInt returns when the key was never put, is passed as null, so 0 cannot stand for a
     * real id. NONE skips lazy synchronization, so first access has to happen on a single thread.
     */
    override val viewModel: ChatViewModel by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(
            arguments?.getInt(KEY_CHAT_ID, 0)?.takeIf { it != 0 },
            arguments?.getString(KEY_HASH_ID),
            arguments?.getInt(KEY_PRODUCT_ID, 0)?.takeIf { it != 0 },
            arguments?.getString(KEY_MESSAGE_SOURCE),
        )
    }
    /**
     * Unlike the ids handed to the view model, these Int values read 0 rather than null when the
     * key is absent, because getInt defaults to 0. They are null only when the fragment has no
     * arguments at all.
     */
    private val productPrimaryPrice: Int? by lazy { arguments?.getInt(KEY_PRODUCT_PRIMARY_PRICE) }
    private val productPrice: Int? by lazy { arguments?.getInt(KEY_PRODUCT_PRICE) }
    private val productTitle: String? by lazy { arguments?.getString(KEY_PRODUCT_TITLE) }
    private val productPicture: String? by lazy { arguments?.getString(KEY_PRODUCT_PICTURE) }
    private val productId: String? by lazy { arguments?.getString(KEY_PRODUCT_ID) }
    private val notificationProductId: Int? by lazy { arguments?.getInt(KEY_NOTIFICATION_PRODUCT_ID) }


    /**
     * Raw argument value, 0 when no vendor was passed; forwarded unchanged to the message-type
     * options sheet.
     */
    val vendorId: Int? by lazy {
        arguments?.getInt(
            KEY_VENDOR_ID,
            0
        )
    }
    /**
     * Raw chat id where 0 means none, unlike the null-mapped value given to the view model.
     */
    internal val chatID: Int? by lazy {
        arguments?.getInt(
            KEY_CHAT_ID,
            0
        )
    }

    override val layoutRes: Int = R.layout.fragment_chat

    /**
     * Host callbacks for navigation and analytics; every call is null-safe, so events are dropped
     * while no listener is set.
     */
    var listener: ChatFragmentListener? = null

    /**
     * Summary of the message currently quoted in the input preview. showRepliedMessagePreview sets
     * it, hideRepliedMessagePreview clears it, and text, voice and picture sends attach it.
     */
    private var replyMessage: RepliedMessage? = null

    /**
     * Created once, on the first current-user-id emission in setupMessageList, and reused
     * afterwards; it is null until then, so calls on it are null-safe.
     */
    internal var adapter: MessageListAdapter? = null

    // Reflects the adapter's selection state.
    var inSelectionMode: Boolean = false
        get() = adapter?.selectionMode ?: false
        private set

    private var runnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * True for 2.5 s after a typing event. While it is set, setLastActivity leaves the subtitle
     * alone so the typing text is not overwritten.
     */
    private var isTypeEnable: Boolean = false
    /**
     * Gate for isTypingRequest, cleared on each request and restored 2 s later by
     * checkIsTypingEnable.
     */
    private var isTypingRequestEnable = true
    var showDelIcon: Int = 0

    /**
     * Maps each view-model state to UI changes. SendingMessage deliberately leaves the UI as it
     * is.
     */
    override fun onViewStateChanged(newState: ChatViewState) {
        when (newState) {
            is ChatViewState.FailedToLoadChat -> {
                // A chat that cannot be loaded is closed through the host's back handling.
                listener?.onBackButtonClick()
            }
            is ChatViewState.LoadingMessages -> {
                adapter?.showProgressBar()
            }
            is ChatViewState.FailedToLoadMessages -> {
                adapter?.hideProgressBar()
                // Both end-of-fetch outcomes re-check, after a delay, whether the terms card
                // should replace an empty list.
                fireVisibleTermOfUse()
            }
            is ChatViewState.FetchedAllMessages -> {
                adapter?.hideProgressBar()
                fireVisibleTermOfUse()
            }
            is ChatViewState.FetchedNewMessages -> {
                adapter?.hideProgressBar()
                // Uses a 500 ms delayed scroll, the same helper and delay as after a successful
                // send.
                scrollToBottomOfMessageList(500)
            }

            is ChatViewState.SendingMessage -> {

            }
            is ChatViewState.FailedToSendMessage -> {
                // false tells the input view the send failed. The reply preview is not cleared
                // here, so the quoted message stays attached for the next attempt.
                messageInputView!!.setStateAfterSend(false)
            }
            is ChatViewState.MessageSent -> {
                // On success the input is reset, the list scrolls to the end after 500 ms, and the
                // pending reply is dropped.
                messageInputView!!.setStateAfterSend(true)

                scrollToBottomOfMessageList(500)
                hideRepliedMessagePreview()
            }
            is ChatViewState.UserBlocked -> {
                // Blocking swaps the input for the unblock button. INVISIBLE rather than GONE
                // keeps the input's space in the layout, so the button takes that space.
                unblockUserButtonView!!.visibility = View.VISIBLE
                messageInputView!!.visibility = View.INVISIBLE
            }
            is ChatViewState.UserUnblocked -> {
                unblockUserButtonView!!.visibility = View.INVISIBLE
                messageInputView!!.visibility = View.VISIBLE
            }
            is ChatViewState.ChatDeleted -> {
                listener?.onChatDeleted()
            }
            is ChatViewState.FailedToFetchChats -> {
                // Expects the error to carry at least one message and shows only the first one's
                // text.
                Toast.makeText(
                    context,
                    newState.error.error.messages[0].text,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Toggles the block state through the view model and refreshes the toolbar with the chat it
     * emits; the unblock button calls this.
     */
    internal fun blockOrUnblockUser() {
        viewModel.blockOrUnblockUser().observe(viewLifecycleOwner) {
            chatToolbarView!!.setData(it)
        }
    }

    /**
     * Reopens the typing-request gate 2 s after it was closed, so isTypingRequest acts at most
     * once per 2 s window.
     */
    private fun checkIsTypingEnable() {
        Handler(Looper.getMainLooper()).postDelayed({
            isTypingRequestEnable = true
        }, 2000)
    }

    /**
     * Waits 700 ms, then observes the message list and shows the terms card only when the list is
     * null or empty. The try swallows failures such as viewLifecycleOwner throwing because the
     * view is already gone when the delayed block runs.
     */
    private fun fireVisibleTermOfUse() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    viewModel.getMessagesDataSourceLiveData()
                        .observe(viewLifecycleOwner) {
                            if (it.isNullOrEmpty()) {
                                visibleTermOfUseCart(it)
                            }
                        }
                } catch (e: Exception) {
                }
            }, 700
        )
    }

    /**
     * Observes the chat and refreshes the toolbar with it. Only private chats get the options
     * menu, the official-account input check, the user-info click on the toolbar and the initial
     * blocked layout.
     */
    private fun getChat() {
        viewModel.getChatLiveData().observe(
            try {
                viewLifecycleOwner
            } catch (e: Exception) {
                this
            }
        ) { chat ->
            chatToolbarView!!.setData(chat)

            if (chat is Chat.Private) {
                setupChatOptionsMenu(chat)

                hideInputViewForOfficialAccount(chat)
                chatToolbarView!!.setClickListener(ChatFragmentGetChatUserInfoAction(this, chat))
                // Only the blocked case is applied here. Otherwise the input and button keep
                // whatever visibility the layout or a later UserBlocked or UserUnblocked state
                // gives them.
                if (chat.user.isBlockedByCurrentUser) {
                    unblockUserButtonView!!.visibility = View.VISIBLE
                    messageInputView!!.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Each emission replaces the adapter's items and updates the terms card. It also scrolls to
     * the end after 400 ms unless the user has scrolled up through older messages, so reading
     * history is not interrupted.
     */
    private fun getMessages() {
        viewModel.getMessagesDataSourceLiveData().observe(
            viewLifecycleOwner
        ) {
            adapter?.update(it)
            if (!messageListView!!.isScrollingUp())
                scrollToBottomOfMessageList(400)
            visibleTermOfUseCart(it)
        }
    }

    /**
     * Each typing event from the push channel puts the typing text into the toolbar subtitle and
     * posts a 2.5 s reset that clears isTypeEnable and redraws last activity. Each event posts its
     * own reset, so with events at 0 s and 2 s the first reset fires at 2.5 s.
     */
    private fun handleIsTypingFromPusher() {
        viewModel.isTypingFromPusherLiveData().observe(viewLifecycleOwner) {
            isTypeEnable = true

            chatToolbarView!!.findViewById<BaseTextView>(R.id.tvChatSubtitle)
                .setText(resources.getString(R.string.isTyping))
            Handler(Looper.getMainLooper()).postDelayed({
                isTypeEnable = false
                setLastActivity()
            }, 2500)
        }
    }

    /**
     * Builds the quoted-message summary used by the reply preview and sent with the reply. The
     * text is the message text, caption, title, product title or a fixed label, depending on the
     * type, and the thumbnail is an image or video path where one exists.
     */
    private fun handleReplyMessage(message: Message): RepliedMessage {
        // Most branches force-unwrap sender, so those message types need a non-null sender; Voice,
        // Video and Location pass it through as is. Location packs longitude first into thumbnail,
        // e.g. longitude 13.4 and latitude 52.5 give "13.4,52.5".
        return when (message) {
            is Message.Text -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.text,
                thumbnail = null,
            )
            is Message.Product -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.text,
                thumbnail = message.picture,
            )
            is Message.Picture -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.caption,
                thumbnail = message.pictureData.path,
            )
            is Message.Vendor -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.title,
                thumbnail = message.cover,
            )

            is Message.Notification -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.productTitle,
                thumbnail = message.productPicture,
            )

            is Message.OrderProcess -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = message.text,
                thumbnail = message.linkTitle,
            )
            is Message.Voice -> RepliedMessage(
                id = message.id,
                sender = message.sender,
                text = getString(R.string.voice_replied_message_text),
                thumbnail = null,
            )
            is Message.Video -> RepliedMessage(
                id = message.id,
                sender = message.sender,
                text = null,
                thumbnail = message.videoData.path
            )
            is Message.Location -> RepliedMessage(
                id = message.id,
                sender = message.sender,
                text = null,
                thumbnail = "${message.longitude},${message.latitude}"
            )
            is Message.Unknown -> RepliedMessage(
                id = message.id,
                sender = message.sender!!,
                text = null,
                thumbnail = null,
            )
        }
    }

    /**
     * Removes the input (GONE) when the chat partner's id equals any entry of the view model's
     * contact-id list after toInt. Several matches just set GONE again.
     */
    private fun hideInputViewForOfficialAccount(it: Chat.Private) {
        for (blackList in viewModel.blackListContactIds()) {
            if (blackList.toInt() == it.user.id) {
                messageInputView!!.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the input when the send-message feature flag is on and removes it (GONE) otherwise.
     */
    private fun hideMessageInputView() {
        if (viewModel.sendMessageFeatureFlag()) {
            messageInputView!!.visibility = View.VISIBLE
        } else {
            messageInputView!!.visibility = View.GONE
        }
    }

    /**
     * Clearing replyMessage together with hiding the preview keeps the next send from carrying a
     * quote the user can no longer see.
     */
    private fun hideRepliedMessagePreview() {
        messageInputView!!.findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview).hide()
        replyMessage = null
    }

    /**
     * Throttled through isTypingRequestEnable: a call inside the 2 s window after a previous one
     * does nothing.
     */
    private fun isTypingRequest() {
        if (isTypingRequestEnable == true) {
            viewModel.checkIsTypingFeaturesFlag().observe(viewLifecycleOwner) { isTypingEnable ->
                if (isTypingEnable == true) {
                }
            }
            isTypingRequestEnable = false
            checkIsTypingEnable()
        }
    }

    /**
     * Fetches the current user id to decide whether this single message may be deleted, then opens
     * the options dialog with that answer.
     */
    override fun onMessageClick(message: Message) {
        viewModel.getCurrentUserId().observe(viewLifecycleOwner) { userId ->
            showMessageOptionsDialog(message, viewModel.canDeleteMessages(userId, listOf(message)))
        }
    }

    /**
     * The status banner appears only once a status arrives; until then it keeps the visibility
     * given by the layout.
     */
    private fun observeCustomerStatus() {
        viewModel.getCustomerStatusLiveData().observe(viewLifecycleOwner) {
            customerStatusView!!.visibility = View.VISIBLE
            customerStatusView!!.status = it
            customerStatusView!!.setClickListener(ChatFragmentCustomerStatusAction(this))
        }
    }

    /**
     * Opens the full-screen viewer with a shared-element transition from the tapped thumbnail. The
     * transition name must be set on pictureView, because both uses force-unwrap it. A missing
     * sender name becomes an empty string.
     */
    override fun onPictureMessageThumbnailClick(
        message: Message.Picture,
        pictureView: ImageView
    ) {
        // Returns without doing anything when the fragment is no longer attached to an activity.
        val activity = activity ?: return

        val pictureMessageViewerData = PictureMessageViewerData(
            senderName = message.sender?.name ?: "",
            date = message.date,
            caption = message.caption,
            pictureUrl = message.pictureData.path
        )

        val startActivityIntent = PictureMessageViewerActivity.createIntent(
            activity,
            pictureMessageViewerData,
            pictureTransitionName = ViewCompat.getTransitionName(pictureView)!!
        )

        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            pictureView,
            ViewCompat.getTransitionName(pictureView)!!
        )

        startActivity(
            startActivityIntent,
            activityOptions.toBundle()
        )
    }

    /**
     * Jumps the list to the quoted original message. Nothing happens when the adapter or the
     * returned position is null.
     */
    override fun onRepliedMessageClick(repliedMessage: RepliedMessage) {
        val position = adapter?.getMessagePosition(repliedMessage.id) ?: return
        messageListView!!.scrollToPosition(position = position)
    }

    /**
     * view.post delays setup until after the view is attached and laid out, and the activity check
     * skips setup if the fragment was detached in between. The try only guards the post call
     * itself; exceptions thrown later inside the posted block are not caught by it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            view.post {
                if (activity != null) {
                    getChat()
                    setupMessageList()
                    getMessages()
                    observeCustomerStatus()
                    setupToolbar()
                    setupCopyMessagesButton()
                    setupSendMessageButton()
                    voiceFeatureFlag()
                    setupShowMessageTypeOptionsButton()
                    setupRecordActions(view)
                    setupUnblockUserButton()
                    setupDeleteMessageButton()
                    setLastActivity()
                    setListenerOfMessageInputView()
                    updateLastActivity()
                    productAttachment()
                    updateMessagesFromPusher()
                    hideMessageInputView()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setListenerOfMessageInputView() {
    }


    /**
     * Stores the emitted value scaled by 1000 on the view model, e.g. 30 becomes 30000.
     */
    private fun updateLastActivity() {
        viewModel.lastActivityTimeRequestLiveData().observe(viewLifecycleOwner) {
            viewModel.timeOfLastActivityRequest = it * 1000
        }
    }

    /**
     * Runs only when the pin-product flag is on. It shows the pinned-product strip only if a
     * product title was passed, and fills its image, title and price. With the flag off the strip
     * is removed. The close icon hides the strip and logs an event, and sending a text also hides
     * it.
     */
    private fun productAttachment() {
        if (viewModel.pinProductFeaturesFlag()) {
            if (productTitle != null) {
                productAttachment!!.visibility = View.VISIBLE
            } else {
                productAttachment!!.visibility = View.GONE
            }

            // The same placeholder covers both the loading state and a failed or missing picture.
            val defaultPlaceholder =
                R.drawable.drawable_picture_placeholder

            Glide.with(requireContext())
                .load(productPicture)
                .placeholder(defaultPlaceholder)
                .error(defaultPlaceholder)
                .into(requireView().findViewById<ImageView>(R.id.imgProductNotificationMessage))

            requireView().findViewById<android.widget.TextView>(R.id.tvProductTitleNotificationMessage).text = productTitle
            requireView().findViewById<BaseTextView>(R.id.tvProductPriceNotificationMessage).isSelected = true
            // productPrice is null only when there are no arguments. An absent price key reads 0
            // and is formatted like any other price.
            requireView().findViewById<BaseTextView>(R.id.tvProductPriceNotificationMessage).text =
                productPrice?.let { Utils.getCorrectPriceString(it) }

            requireView().findViewById<View>(R.id.imageView_cancel_product_attach).setOnClickListener {
                productAttachment!!.visibility = View.GONE
                listener?.eventClick("product_pin-cancel_click")
            }

            setupSendMessageButton()
        }
        else {
            productAttachment!!.visibility = View.GONE
        }
    }


    /**
     * Any event from subscribe() makes the view model reload messages with updateMessages(true).
     */
    private fun updateMessagesFromPusher() {
        viewModel.subscribe().observe(viewLifecycleOwner) {
            viewModel.updateMessages(true)
        }
    }

    /**
     * Posts the scroll to run delay ms later and reads itemCount only at that moment, so items
     * added during the wait are counted. It passes itemCount itself as the target position, e.g.
     * 20 for a list of 20 items.
     */
    private fun scrollToBottomOfMessageList(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            val count = adapter?.itemCount
            if (count != null)
                messageListView?.scrollToPosition(
                    count
                )
        }, delay)
    }

    /**
     * Runs only when the last-activity flag is on. currentTime is taken once when this method
     * runs, not per emission. A gap between 0 and the online window shows the online subtitle and
     * icons, and any other gap shows the last-activity time. Example: now 1000000, activity
     * 940000, window 120000 gives a gap of 60000, so the user is shown online. Both branches leave
     * the toolbar alone while the typing text is showing.
     */
    private fun setLastActivity() {
        if (viewModel.lastActivityFeatureFlag()) {
            try {
                val currentTime = System.currentTimeMillis()

                viewModel.lastActivity().observe(viewLifecycleOwner) {
                    val activityTime = getTimeToMillis(it.toString())
                    // A negative gap, e.g. an activity time ahead of the device clock, falls
                    // outside the range and counts as offline.
                    viewModel.userOnlineLiveData().observe(viewLifecycleOwner) { online ->
                        if (currentTime - activityTime in 0L..online) {
                            if (!isTypeEnable) {
                                chatToolbarView!!.findViewById<BaseTextView>(R.id.tvChatSubtitle)
                                    .setText(resources.getString(R.string.lastActivity_online))
                                chatToolbarView!!.showUserOnlineIcons(true)
                            }
                        } else {
                            if (!isTypeEnable) {
                                chatToolbarView!!.showUserOnlineIcons(false)
                                chatToolbarView!!.setLastActivity(it)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a new options sheet on every tap, passing the chat and the block-contact and
     * delete-chat flags. Setting the listener right after show still takes effect because show
     * only commits a fragment transaction.
     */
    private fun setupChatOptionsMenu(chat: Chat.Private) {
        chatToolbarView!!.findViewById<ImageButton>(R.id.ibChatOptionsMenu)
            .setOnClickListener {
                val chatOptionsMenu = ChatOptionsMenu.newInstance(
                    chat,
                    viewModel.blockContactFeaturesFlag(),
                    viewModel.deleteChatFeaturesFlag()
                )
                chatOptionsMenu.show(childFragmentManager, "")
                chatOptionsMenu.listener = ChatFragmentChatOptionsListener(this@ChatFragment)
            }
    }

    /**
     * Joins the selected items' text in the adapter's selection order, with a newline after each
     * item, copies the result, then leaves selection mode. Pictures contribute their caption,
     * products their text or their name when the text is empty, and other types only the newline.
     * Example: text "Hi" plus a picture captioned "Look" gives "Hi\nLook\n". Without an adapter
     * the click does nothing.
     */
    private fun setupCopyMessagesButton() {
        chatToolbarView!!.setCopySelectedMessagesButtonListener {
            val text = adapter?.let {
                var text = ""
                it.selectedItems.forEach { messageListItem ->
                    when (messageListItem) {
                        is MessageListItem.BaseMessage.Text -> {
                            text += messageListItem.message.text
                        }
                        is MessageListItem.BaseMessage.Picture -> {
                            text += messageListItem.message.caption
                        }
                        is MessageListItem.BaseMessage.Product -> {
                            text += messageListItem.message.text?.takeIf { productText -> productText.isNotEmpty() }
                                ?: messageListItem.message.name
                        }
                        else -> {}
                    }
                    text += '\n'
                }
                text
            } ?: return@setCopySelectedMessagesButtonListener

            activity?.let {
                Utils.copyToClipboard(it, text)
            }

            adapter?.cancelSelectionMode()
        }
    }

    /**
     * Collects the ids of selected messages that are not yet seen and opens the delete
     * confirmation with them. It then logs the event and leaves selection mode straight away,
     * before the dialog is answered. Seen messages are left out, so a selection of only seen
     * messages opens the dialog with an empty id list. An empty selection does nothing.
     */
    private fun setupDeleteMessageButton() {
        chatToolbarView!!.setDeleteSelectionModeButtonListener {
            adapter?.let { messageListAdapter ->
                if (messageListAdapter.selectedItems.isNotEmpty()) {
                    val messagesId = ArrayList<Int>()
                    for (mess in messageListAdapter.selectedItems) {
                        // The cast requires the selection to hold only message items.
                        val baseMessage: MessageListItem.BaseMessage = mess as MessageListItem.BaseMessage
                        if (!baseMessage.message.seen) {
                            messagesId.add(baseMessage.message.id)
                        }
                    }

                    DeleteCustomDialog(
                        ChatFragmentDeleteMessageDeleteAction(this@ChatFragment, messagesId),
                        ChatFragmentDeleteMessageCancelAction
                    ).show(
                        childFragmentManager, "DeleteMessages"
                    )

                    listener?.eventClick("delete_message_click")
                    cancelSelectionMode()
                }
            }
        }
    }

    /**
     * Runs on every current-user-id emission. The adapter is created only with the first id, but
     * the list's adapter, a swipe-to-reply ItemTouchHelper and the list listener are set again on
     * each emission.
     */
    private fun setupMessageList() {
        viewModel.getCurrentUserId().observe(viewLifecycleOwner) { userId ->
            if (adapter == null) {
                val onMessageDeleteClick = ChatFragmentDeleteClickedAction(this@ChatFragment)

                // Given to the adapter as its reply callback, so the adapter's reply action opens
                // the same preview as the options dialog.
                val onReplyClick = ::showRepliedMessagePreview

                adapter =
                    MessageListAdapter(requireContext(), onMessageDeleteClick, onReplyClick, userId,this@ChatFragment)
            }

            messageListView!!.adapter = adapter

            val swipeController = ChatFragmentMessageSwipeController(this@ChatFragment)
            // The cast holds because the branch above assigns adapter whenever it was null.
            val swipeHelper = SwipeToReplyCallback(adapter as MessageListAdapter, swipeController)
            val itemTouchHelper = ItemTouchHelper(swipeHelper)

            itemTouchHelper.attachToRecyclerView(messageListView!!.findViewById<RecyclerView>(R.id.rvMessageList))

            messageListView!!.listener = ChatFragmentMessageListListener(this@ChatFragment)
        }
    }

    /**
     * Wires the input's recording callbacks. beforeStart gates recording on the microphone
     * permission, onStart and onStop show and hide the ellipse image, and onTap shows the voice
     * tooltip for 2 s.
     */
    private fun setupRecordActions(view: View) {
        val ellipse = view.findViewById<ImageView>(R.id.ivVoiceEllipse)
        messageInputView!!.recordListener = object : RecordListenerInterface {
            // When RECORD_AUDIO is missing it requests the permission and returns false, so that
            // attempt does not record and the user has to start again after granting.
            override fun beforeStart(): Boolean {
                val permissions = listOf(Manifest.permission.RECORD_AUDIO)
                val activity = activity ?: return false
                val deniedPermissions = permissions.filter {
                    ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
                }
                return if (deniedPermissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        activity,
                        deniedPermissions.toTypedArray(),
                        REQUEST_AUDIO_PERMISSION_CODE
                    )
                    false
                } else {
                    true
                }
            }

            override fun onStart() {
                if (ellipse != null)
                    ellipse.show()
            }

            override fun onStop() {
                if (ellipse != null)
                    ellipse.hide()
            }

            override fun onTap() {
                voiceTooltipView?.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    voiceTooltipView?.visibility = View.GONE
                }, 2000)
            }
        }
    }

    /**
     * Text sends read the EditText directly instead of the text argument, attach any pending reply
     * and hide the product strip. Voice sends wrap the recorded file path in a File and also
     * attach the pending reply.
     */
    private fun setupSendMessageButton() {
        messageInputView!!.setSendListener(object : SendListenerInterface {
            override fun sendText(text: String) {
                val mess = messageInputView!!.findViewById<EditText>(R.id.etMessage).text.toString()
                viewModel.sendMessage(mess, replyMessage)
                productAttachment!!.visibility = View.GONE
                listener?.eventClick("send_message_click")
            }

            override fun sendVoice(path: String) {
                viewModel.sendMessage(File(path), replyMessage)
                listener?.eventClick("send_voice_click")
            }
        })
    }

    /**
     * Opens the attachment-type sheet with the raw vendor and chat arguments, which are 0 when
     * absent, plus the send-picture and attach-product flags. Its listener is attached right after
     * show.
     */
    private fun setupShowMessageTypeOptionsButton() {
        messageInputView!!.setAttachButtonListener {
            val messageTypeOptionsFragment = MessageTypeOptionsBottomSheetDialogFragment.newInstance(
                vendorId,
                chatID,
                viewModel.sendPictureFeaturesFlag(),
                viewModel.attachProductFeaturesFlag(),
            )

            messageTypeOptionsFragment.show(childFragmentManager, null)

            messageTypeOptionsFragment.listener =
                ChatFragmentMessageTypeOptionsListener(this@ChatFragment, messageTypeOptionsFragment)
        }
    }

    private fun setupToolbar() {
        chatToolbarView!!.setCancelSelectionModeButtonListener {
            cancelSelectionMode()
        }
        chatToolbarView!!.setBackButtonListener {
            listener?.onBackButtonClick()
        }
    }

    /**
     * Unblocking uses the same toggle call as blocking.
     */
    private fun setupUnblockUserButton() {
        unblockUserButtonView!!.setButtonClickListener {
            blockOrUnblockUser()
        }
    }

    /**
     * Derives the text the dialog shows and copies. Empty picture captions and product texts fall
     * back to a label or the product name, and non-text types use fixed labels. Location gives
     * latitude first, e.g. 52.5 and 13.4 give "52.5,13.4", the reverse of the reply summary's
     * order.
     */
    private fun showMessageOptionsDialog(message: Message, isMessageDeletable: Boolean) {
        val messageText = when (message) {
            is Message.Text -> {
                message.text
            }
            is Message.Picture -> {
                message.caption?.takeIf { it.isNotEmpty() } ?: getString(R.string.picture)
            }
            is Message.Video -> {
                getString(R.string.video)
            }
            is Message.Voice -> {
                getString(R.string.voice)
            }
            is Message.Product -> {
                message.text?.takeIf { it.isNotEmpty() } ?: message.name
            }
            is Message.Location -> {
                "${message.latitude},${message.longitude}"
            }
            is Message.Vendor -> {
                message.title
            }
            is Message.OrderProcess -> {
                getString(R.string.order_process)
            }
            is Message.Notification -> {
                getString(R.string.abandoned_cart)
            }
            is Message.Unknown -> {
                ""
            }
        }

        // The delete option depends both on whether this user may delete the message and on the
        // delete-message feature flag.
        val messageOptionsDialog = MessageOptionsDialogFragment.newInstance(
            messageText,
            isMessageDeletable,
            viewModel.deleteMessageFeaturesFlag()
        )

        messageOptionsDialog.show(childFragmentManager, null)

        messageOptionsDialog.listener = (
            object : MessageOptionsDialogFragment.Listener {
                override fun onReplyMessageButtonClick() {
                    showRepliedMessagePreview(message)
                    listener?.eventClick("reply_message_click")
                }

                override fun onDeleteMessageButtonClick() {
                    DeleteCustomDialog(
                        ChatFragmentMessageOptionsDeleteAction(this@ChatFragment, message),
                        ChatFragmentMessageOptionsCancelAction(this@ChatFragment)
                    ).show(
                        childFragmentManager,
                        "DeleteMessage"
                    )
                    listener?.eventClick("delete_message_click")
                }

                // Copies the same text the dialog shows, so non-text messages copy their label or
                // coordinates.
                override fun onCopyMessageButtonClick() {
                    activity?.let {
                        Utils.copyToClipboard(it, messageText)
                    }
                    listener?.eventClick("copy_message_click")
                }
            }
        )
    }

    /**
     * Stores the summary before showing the preview, so a send made while the preview is up
     * carries the reply. Each call binds the cancel button to clear it again.
     */
    private fun showRepliedMessagePreview(message: Message) {
        replyMessage = handleReplyMessage(message)

        messageInputView!!.findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview)
            .show(message)
        messageInputView!!.findViewById<RepliedMessagePreviewView>(R.id.repliedMessagePreview)
            .setCancelReplyButtonListener {
                hideRepliedMessagePreview()
            }
    }

    // Shows the terms-of-use card instead of the message list while the chat has no messages.
    private fun visibleTermOfUseCart(messages: List<Message>) {
        // Needs both an empty emitted list and an adapter with zero items. A null adapter makes
        // the comparison false, so the list stays visible.
        if (messages.isEmpty() && adapter?.itemCount == 0) {
            requireView().findViewById<View>(R.id.term_of_use_layOut).visibility = View.VISIBLE
            messageListView!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.tvconversationRules).setOnClickListener {
                if (view != null) {
                    // Hands the terms link to the host; the click is ignored once the fragment's
                    // view is gone.
                    listener?.conversationRules(TERM_OF_USE_LINK)
                }
            }
            return
        }
        requireView().findViewById<View>(R.id.term_of_use_layOut).visibility = View.GONE
        messageListView!!.visibility = View.VISIBLE
    }

    /**
     * Only an explicit false hides the voice-recorder button; true or null leave it as inflated.
     */
    private fun voiceFeatureFlag() {
        viewModel.voiceFeatureFlagLiveData().observe(viewLifecycleOwner) {
            if (it == false) {
                messageInputView!!.findViewById<ImageButton>(R.id.ibVoiceRecorder).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Leaving the screen clears the top-chat mark set in onResume, removes the pending handler
     * callback if one exists, and stops voice playback.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearTopChat()
        runnable.let {
            if (it != null) {
                handler.removeCallbacks(it)
            }
        }
        VoicePlayer.stop()
    }

    fun cancelSelectionMode() {
        adapter?.cancelSelectionMode()
    }

    override fun onSelectedMessageCountChanged(selectedMessageCount: Int) {
        chatToolbarView!!.setSelectedMessageCount(selectedMessageCount)
    }

    /**
     * Selection mode swaps the toolbar to its selection view, whose delete control depends on the
     * delete-message flag.
     */
    override fun onSelectionModeChanged(isInSelectionMode: Boolean) {
        if (isInSelectionMode) {
            chatToolbarView!!.showMessageSelectionModeView(viewModel.deleteMessageFeaturesFlag())
        } else {
            chatToolbarView!!.showDefaultView()
        }
    }

    /**
     * Shows a long explanation toast when any requested audio permission was denied. An empty
     * result array, as when the request is interrupted, shows nothing, and a detached fragment
     * returns without a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_AUDIO_PERMISSION_CODE -> {
                if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    Toast.makeText(
                        activity ?: return,
                        R.string.user_voice_permission_explanation,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Marks this chat as the top chat while it is on screen; onPause clears the mark.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setTopChat()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Handles only RESULT_OK results. Product picks send one product message per returned id.
     * Location results are ignored. Any other code goes through the image picker check, whose
     * first image opens the picture sender, and a return from the picture sender scrolls to the
     * end after 100 ms.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK)
            when (requestCode){
                GET_PRODUCTS_FROM_VENDORPRODUCT_ACTIVITY_REQUEST_CODE -> {
                    val vendorProductIds = data?.getIntArrayExtra(KEY_VENDOR_PRODUCT_ID)

                    if (vendorProductIds != null && vendorProductIds.isNotEmpty()) {
                        for (vendorProductId in vendorProductIds) {
                            // Each picked product becomes its own message, sent in array order
                            // with no reply attached.
                            viewModel.sendProductMessage(vendorProductId, null)
                        }
                    }
                }

                REQUEST_SELECT_LOCATION_CODE -> {}

                else -> {
                    if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
                        val resultData = ImagePicker.getFirstImageOrNull(data)
                        val filePath = resultData?.path
                        if (filePath != null) {
                            openPictureMessageSenderActivity(filePath)
                        }
                    }
                    if (requestCode == SEND_PICTURE_MESSAGE_REQUEST_CODE) {
                        scrollToBottomOfMessageList(100)
                    }
                }
            }
    }

    /**
     * Waits for the chat from the view model, then starts the picture sender with the chat id,
     * chat title, pending reply id and picked file path. It is started for result so
     * onActivityResult can scroll when it returns.
     */
    private fun openPictureMessageSenderActivity(picturePath: String) {
        viewModel.getChatLiveData().observe(viewLifecycleOwner) { chat ->
            val activity = activity ?: return@observe
            val data = PictureMessageSenderData(
                chatId = chat.id,
                repliedMessageId = replyMessage?.id,
                originalPictureFilePath = picturePath,
                receiverName = chat.title
            )

            val startActivityIntent = PictureMessageSenderActivity.createIntent(
                activity,
                data
            )

            startActivityForResult(
                startActivityIntent,
                SEND_PICTURE_MESSAGE_REQUEST_CODE,
            )
        }
    }

    /**
     * Closes this chat through a back press before asking the host to open the other chat, then
     * logs the event.
     */
    override fun onUserChatMessageClick(
        userHashId: String,
        chatId: Int?,
        productId: Int?,
        messageSource: String?,
        productTitle: String?,
        vendorId: Int?
    ) {
        activity?.onBackPressed()
        listener?.onUserChatMessageClick(
            userHashId,
            chatId,
            productId,
            messageSource,
            productTitle,
            vendorId
        )
        listener?.eventClick("notification_message_click")
    }

    override fun onVendorMessageClick(vendorId: Int) {
        listener?.onVendorMessageClick(vendorId)
    }

    /**
     * Builds a geo URI centred on and searching for the coordinates, latitude first, e.g.
     * geo:52.5,13.4?q=52.5,13.4, and hands it to any app that handles ACTION_VIEW.
     */
    override fun onLocationMessageClick(longitude: Double, latitude: Double) {
        val gmmIntentUri: Uri =
            Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    override fun onProductMessageClick(productID: Int) {
        listener?.onProductMessageClick(productID)
    }

    override fun onProductMessageAddToCartClick(productID: Int) {
        listener?.onProductMessageAddToCartClick(productID)
    }

    companion object {
        private const val KEY_CHAT_ID = "chatId"
        private const val KEY_HASH_ID = "hashId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_PRODUCT_ID = "productId"
        private const val KEY_VENDOR_PRODUCT_ID = "vendorProductId"
        private const val KEY_NOTIFICATION_PRODUCT_ID = "productNotifId"
        private const val KEY_VENDOR_ID = "user_vendor_id"
        private const val KEY_VENDOR_PRODUCT_CHAT_ID = "vendorProductChatId"
        private const val KEY_MESSAGE_SOURCE = "messageSource"
        private const val KEY_PRODUCT_PRIMARY_PRICE = "productPrimaryPrice"
        private const val KEY_PRODUCT_PRICE = "productPrice"
        private const val KEY_PRODUCT_TITLE = "productTitle"
        private const val KEY_PRODUCT_PICTURE = "productPicture"
        /**
         * Request codes compared in onActivityResult; any other code there falls through to the
         * image picker check.
         */
        private const val SEND_PICTURE_MESSAGE_REQUEST_CODE = 1
        private const val GET_PRODUCTS_FROM_VENDORPRODUCT_ACTIVITY_REQUEST_CODE = 2
        private const val REQUEST_AUDIO_PERMISSION_CODE = 254302
        private const val REQUEST_SELECT_LOCATION_CODE = 254301
        private const val TERM_OF_USE_LINK = "https://marketplace.example/about/messaging-terms"

        /**
         * Stores only non-null values, so absent ids read back as the getInt default 0 and absent
         * strings as null. messageSource has a default value, so callers may omit it.
         */
        fun newInstance(
            chatId: Int?,
            hashId: String?,
            productIdMsg: Int?,
            messageSource:String? = null,
            productPrimaryPrice: Int?,
            productPrice: Int?,
            productTitle: String?,
            productPicture:String?,
            productNotificationId:Int?,
            vendorId:Int?
        ) = ChatFragment().apply {
            arguments = Bundle().apply {
                chatId?.let { putInt(KEY_CHAT_ID, it) }
                hashId?.let { putString(KEY_HASH_ID, it) }
                productIdMsg?.let { putInt(KEY_PRODUCT_ID, it) }
                vendorId?.let { putInt(KEY_VENDOR_ID, it) }
                messageSource?.let { putString(KEY_MESSAGE_SOURCE, it) }
                productPrimaryPrice?.let { putInt(KEY_PRODUCT_PRIMARY_PRICE, it) }
                productPrice?.let { putInt(KEY_PRODUCT_PRICE, it) }
                productTitle?.let { putString(KEY_PRODUCT_TITLE, it) }
                productPicture?.let { putString(KEY_PRODUCT_PICTURE, it) }
                productNotificationId?.let { putInt(KEY_NOTIFICATION_PRODUCT_ID, it) }
            }
        }
    }
}
