/*
 * Keeps the chat screen's bottom bar as an ordered list of slots: banners, a block or approval
 * view, the input row or quick-message row, and the emoji or reply-keyboard panels. createSlotList
 * builds the first list from BottomBarInitialData and stores the derived shared fields. Every
 * other public method takes the current list and returns a new one built with buildList, or the
 * same instance when there is nothing to change, so callers must keep and pass back the latest
 * result. removeApproval, removeBlock and showKeyboardPanel read the stored shared fields, so
 * createSlotList should run before them. The quick-message methods take the full item tree each
 * time and recompute the visible items from the row's navigation path and search query.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import textutils.appendEmoji
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import javax.inject.Inject

/**
 * Its one mutable field carries what createSlotList derived into later calls. Every other method
 * depends only on its arguments and that field.
 */
class BottomBarUseCase @Inject constructor(private val bottomBarMapper: BottomBarMapper) {

    /**
     * Written only by createSlotList and null until then. removeApproval, removeBlock and
     * showKeyboardPanel read it; while it is null, text falls back to empty, extensions and
     * keyboard flags to false, and keyboard buttons to an empty list.
     */
    private var sharedFields: BottomBarSharedFields? = null

    // Recursively collects leaves whose text contains the query (case-insensitive).
    private fun collectMatchingLeaves(
        items: List<QuickMessageItem>,
        query: String,
        result: MutableList<QuickMessageItem>
    ) {
        // Traversal is depth-first in list order, and Node entries are never added themselves. The
        // result is a flat list of leaves, for example [Node{Leaf "Hi", Leaf "Bye"}] with query
        // "hi" gives [Leaf "Hi"].
        for (item in items) {
            when (item) {
                is QuickMessageItem.Leaf -> if (item.text.contains(query, ignoreCase = true)) {
                    result.add(item)
                }

                is QuickMessageItem.Node -> collectMatchingLeaves(
                    item.children,
                    query,
                    result
                )
            }
        }
    }

    /**
     * Derives once the values that several slots share. Extension tools need both a non-null
     * vendor id and a Private chat, so a group chat with a vendor id still gets false. The product
     * is mapped only when present.
     */
    private fun createSharedFields(input: BottomBarInitialData): BottomBarSharedFields {
        return BottomBarSharedFields(
            showBlockView = input.isContactBlocked,
            showApprovalView = shouldShowApprovalsView(input),
            showExtensionsTools = input.currentVendorId != null && input.chatType == ChatType.Private,
            inputText = input.inputText,
            keyboardPanel = bottomBarMapper.createMarkupReplyKeyboard(
                keyboard = input.replyMarkupKeyboard,
                chatType = input.chatType,
                messagesIsEmpty = input.messagesIsEmpty
            ),
            product = input.product?.let { bottomBarMapper.mapRouteProductToUIModel(it) }
        )
    }

    /**
     * An empty query returns the tree as given, still nested. Any other query, including one of
     * only spaces, returns the flat list of matching leaves, so search results lose their node
     * structure.
     */
    private fun filterQuickMessages(
        items: List<QuickMessageItem>,
        query: String
    ): List<QuickMessageItem> {
        // Only an empty string skips filtering; " " still filters and matches every leaf whose
        // text contains a space.
        if (query.isEmpty()) return items
        val result = mutableListOf<QuickMessageItem>()
        collectMatchingLeaves(items, query, result)
        return result
    }

    // Follows the node ids in order; a missing node yields an empty list.
    private fun resolveNavigationPath(
        rootItems: List<QuickMessageItem>,
        path: List<Long>
    ): List<QuickMessageItem> {
        var currentItems = rootItems
        for (nodeId in path) {
            // Only Node entries can match, and with duplicate ids the first one wins. Example:
            // path [5, 7] moves from the root to the children of node 5, then to the children of
            // node 7 inside it. Once a step misses, every later step searches an empty list and
            // the result stays empty.
            val node = currentItems.filterIsInstance<QuickMessageItem.Node>()
                .firstOrNull { it.id == nodeId }
            currentItems = node?.children ?: emptyList()
        }
        return currentItems
    }

    private fun shouldShowApprovalsView(input: BottomBarInitialData): Boolean {
        // The elvis operator binds tighter than &&, so this is flag && (showContactApprovals ?:
        // false), and a null contact-approval value counts as false.
        return input.showApprovalsFeatureFlag && input.showContactApprovals ?: false
    }

    /**
     * Ignores any existing slots and returns a list with the Block slot alone.
     */
    fun addBlock(): List<BottomBarSlot> = listOf(BottomBarSlot.Block)

    fun addEditBanner(
        currentSlots: List<BottomBarSlot>,
        message: ChatMessageUIModel
    ): List<BottomBarSlot> {
        // A block or approval view takes the whole bar, so no edit banner is added on top of it.
        if (currentSlots.any { it is BottomBarSlot.Block || it is BottomBarSlot.Approval }) return currentSlots
        return buildList {
            addAll(currentSlots)
            // Edit mode excludes reply and product banners. Both are dropped before the edit
            // banner goes in.
            removeAll { it is BottomBarSlot.ReplyBanner }
            removeAll { it is BottomBarSlot.ProductBanner }

            val editIndex = indexOfFirst { it is BottomBarSlot.EditBanner }
            // An existing edit banner is swapped in place for the new message. Otherwise the
            // banner goes to index 0, above every other slot.
            if (editIndex >= 0) {
                this[editIndex] = BottomBarSlot.EditBanner(message)
            } else {
                add(0, BottomBarSlot.EditBanner(message))
            }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            // Without a MainRow, for example in quick-message mode, only the banners change.
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                // A null caption becomes "", which leaves edit hidden and shows voice only when
                // voice sending is enabled.
                val editText = message.messageContent.contentCaption.orEmpty()
                // Loads the caption into the input and sets editingMessageId, which later text
                // updates use to detect edit mode. Send and attachment stay hidden, and the
                // product is cleared.
                this[mainRowIndex] = old.copy(
                    inputText = editText,
                    showSendButton = false,
                    showEdit = editText.isNotBlank(),
                    editingMessageId = message.id,
                    showVoice = editText.isBlank() && old.sendVoiceEnabled,
                    showAttachment = false,
                    product = null
                )
            }
        }
    }

    fun addEmojiToText(
        currentSlots: List<BottomBarSlot>,
        emoji: String
    ): List<BottomBarSlot> {
        // Without a MainRow the input list is returned unchanged.
        val mainRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.MainRow }
        if (mainRowIndex < 0) return currentSlots
        val old = currentSlots[mainRowIndex] as BottomBarSlot.MainRow
        // Voice record is always hidden after an emoji is appended; send follows the new text,
        // except in edit mode, where send stays hidden and edit follows the text.
        val newText = old.inputText.appendEmoji(emoji)
        // editingMessageId is set by addEditBanner and cleared by removeEditBanner, addReplyBanner
        // (when it drops an edit banner) and clearAfterSendMessage.
        val isEditMode = old.editingMessageId != null
        return buildList {
            addAll(currentSlots)
            this[mainRowIndex] = old.copy(
                inputText = newText,
                showSendButton = if (isEditMode) false else newText.isNotBlank(),
                showEdit = if (isEditMode) newText.isNotBlank() else old.showEdit,
                showVoice = false,
                showAttachment = false
            )
        }
    }

    fun addReplyBanner(
        currentSlots: List<BottomBarSlot>,
        message: ChatMessageUIModel.RepliedMessage
    ): List<BottomBarSlot> {
        // Same guard as addEditBanner: a reply banner never appears over a block or approval view.
        if (currentSlots.any { it is BottomBarSlot.Block || it is BottomBarSlot.Approval }) return currentSlots
        return buildList {
            addAll(currentSlots)
            // removeAll returns true only when something was removed. Switching from edit or
            // product mode to reply therefore resets the input, while plain typed text survives a
            // reply.
            val hadEditBannerOrProductBanner = removeAll { it is BottomBarSlot.EditBanner || it is BottomBarSlot.ProductBanner }
            if (hadEditBannerOrProductBanner) {
                val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
                if (mainRowIndex >= 0) {
                    val old = this[mainRowIndex] as BottomBarSlot.MainRow
                    // Resets to the empty, non-edit state: voice shown only if voice sending is
                    // enabled, attachment shown, and the product cleared.
                    this[mainRowIndex] = old.copy(
                        inputText = "",
                        showSendButton = false,
                        showEdit = false,
                        showVoice = old.sendVoiceEnabled,
                        showAttachment = true,
                        editingMessageId = null,
                        product = null
                    )
                }
            }

            val replyIndex = indexOfFirst { it is BottomBarSlot.ReplyBanner }
            // A new reply target replaces the old banner in place. Otherwise the banner is
            // inserted at index 0.
            if (replyIndex >= 0) {
                this[replyIndex] = BottomBarSlot.ReplyBanner(message)
            } else {
                add(0, BottomBarSlot.ReplyBanner(message))
            }
        }
    }

    /**
     * Returns the bar to its idle state after sending. All three banner kinds are dropped and the
     * MainRow goes back to empty text with edit mode off.
     */
    fun clearAfterSendMessage(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.ReplyBanner }
            removeAll { it is BottomBarSlot.EditBanner }
            removeAll { it is BottomBarSlot.ProductBanner }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(
                    inputText = "",
                    showSendButton = false,
                    showEdit = false,
                    showVoice = old.sendVoiceEnabled,
                    showAttachment = true,
                    editingMessageId = null,
                    product = null
                )
            }
            val qmRowIndex = indexOfFirst { it is BottomBarSlot.QuickMessageRow }
            if (qmRowIndex >= 0) {
                val old = this[qmRowIndex] as BottomBarSlot.QuickMessageRow
                // Only the search query and product are reset. The row's items and navigation path
                // are kept as they were.
                this[qmRowIndex] = old.copy(
                    searchQuery = "",
                    product = null
                )
            }
        }
    }

    /**
     * Block takes priority over Approval, and either one makes it the only slot. Otherwise the
     * order is: product banner, bot start button or MainRow, QuickMessageRow, then the
     * reply-keyboard panel last when it is shown.
     */
    fun createSlotList(input: BottomBarInitialData): List<BottomBarSlot> {
        // Replaced on each call, so later methods that read the shared fields see the most recent
        // input.
        sharedFields = createSharedFields(input)
        return buildList {
            when {
                sharedFields?.showBlockView == true -> add(BottomBarSlot.Block)
                sharedFields?.showApprovalView == true -> add(BottomBarSlot.Approval)
                else -> {
                    sharedFields?.product?.let { add(BottomBarSlot.ProductBanner(it)) }

                    // The bot start button takes the MainRow's place. The QuickMessageRow below is
                    // decided separately, so when quick messages are enabled it can appear
                    // together with the start button.
                    if (sharedFields?.keyboardPanel?.showBotStartButton == true) {
                        add(BottomBarSlot.BotStartButton)
                    } else if (!input.quickMessageEnabled) {
                        // Example: text "Hello" shows send and hides voice and attachment. Text ""
                        // with voice enabled hides send and shows both voice and attachment.
                        val inputText = sharedFields?.inputText.orEmpty()
                        add(
                            BottomBarSlot.MainRow(
                                inputText = inputText,
                                showSendButton = inputText.isNotBlank(),
                                sendVoiceEnabled = input.sendVoiceEnabled,
                                showVoice = inputText.isBlank() && input.sendVoiceEnabled,
                                showAttachment = inputText.isBlank(),
                                showExtensions = sharedFields?.showExtensionsTools ?: false,
                                isEmojiActive = false,
                                isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                                isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                                product = sharedFields?.product
                            )
                        )
                    }

                    if (input.quickMessageEnabled) {
                        add(
                            BottomBarSlot.QuickMessageRow(
                                items = input.quickMessages,
                                searchQuery = input.quickMessageSearchQuery,
                                showExtensions = sharedFields?.showExtensionsTools ?: false,
                                isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                                isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                                product = sharedFields?.product
                            )
                        )
                    }

                    if (sharedFields?.keyboardPanel?.isShowed == true) {
                        add(
                            BottomBarSlot.MarkReplyKeyboardPanel(
                                buttons = sharedFields?.keyboardPanel?.keyboard ?: emptyList()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes the emoji/sticker panel and clears the MainRow's emoji flag. Other slots are
     * untouched.
     */
    fun hideEmojiPanel(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.EmojiStickerPanel }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(isEmojiActive = false)
            }
        }
    }

    /**
     * Both the MainRow and the QuickMessageRow carry the showed flag, so both are updated to stay
     * consistent with the removed panel.
     */
    fun hideKeyboardPanel(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.MarkReplyKeyboardPanel }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(isKeyboardPanelShowed = false)
            }
            val qmRowIndex = indexOfFirst { it is BottomBarSlot.QuickMessageRow }
            if (qmRowIndex >= 0) {
                val old = this[qmRowIndex] as BottomBarSlot.QuickMessageRow
                this[qmRowIndex] = old.copy(isKeyboardPanelShowed = false)
            }
        }
    }

    fun navigateBackQuickMessage(
        currentSlots: List<BottomBarSlot>,
        allItems: List<QuickMessageItem>
    ): List<BottomBarSlot> {
        val qmRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.QuickMessageRow }
        if (qmRowIndex < 0) return currentSlots
        val old = currentSlots[qmRowIndex] as BottomBarSlot.QuickMessageRow
        // dropLast on an empty path returns an empty path, so going back at the root keeps the row
        // at the root.
        val newPath = old.navigationPath.dropLast(1)
        // At the root the stored search query is applied again, so a non-empty query shows the
        // flat search results. Deeper levels are resolved from the tree. Example: path [3, 8]
        // becomes [3] and shows the children of node 3.
        val newItems = if (newPath.isEmpty()) {
            filterQuickMessages(allItems, old.searchQuery)
        } else {
            resolveNavigationPath(allItems, newPath)
        }
        return buildList {
            addAll(currentSlots)
            this[qmRowIndex] = old.copy(
                items = newItems,
                navigationPath = newPath,
                isRootLevel = newPath.isEmpty()
            )
        }
    }

    fun navigateToQuickMessageNode(
        currentSlots: List<BottomBarSlot>,
        allItems: List<QuickMessageItem>,
        nodeId: Long
    ): List<BottomBarSlot> {
        val qmRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.QuickMessageRow }
        if (qmRowIndex < 0) return currentSlots
        val old = currentSlots[qmRowIndex] as BottomBarSlot.QuickMessageRow
        // The path always grows, and items are resolved from the root of allItems, not from the
        // items shown now. An id that is not a Node on that path yields an empty list until
        // navigateBackQuickMessage drops it.
        val newPath = old.navigationPath + nodeId
        val newItems = resolveNavigationPath(allItems, newPath)
        return buildList {
            addAll(currentSlots)
            this[qmRowIndex] = old.copy(
                items = newItems,
                navigationPath = newPath,
                isRootLevel = false
            )
        }
    }

    /**
     * Removes the approval view and adds back the input row that createSlotList would have built,
     * appended after any remaining slots. The none checks keep an already present row from being
     * duplicated.
     */
    fun removeApproval(
        currentSlots: List<BottomBarSlot>,
        input: BottomBarInitialData
    ): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.Approval }
            if (!input.quickMessageEnabled && none { it is BottomBarSlot.MainRow }) {
                // Uses the text stored by createSlotList, not anything typed since, because no row
                // held live text while approval was shown.
                val text = sharedFields?.inputText.orEmpty()
                add(
                    BottomBarSlot.MainRow(
                        inputText = text,
                        showSendButton = text.isNotBlank(),
                        sendVoiceEnabled = input.sendVoiceEnabled,
                        showVoice = text.isBlank() && input.sendVoiceEnabled,
                        showAttachment = text.isBlank(),
                        showExtensions = sharedFields?.showExtensionsTools ?: false,
                        isEmojiActive = false,
                        isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                        isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                        product = sharedFields?.product
                    )
                )
            }
            if (input.quickMessageEnabled && none { it is BottomBarSlot.QuickMessageRow }) {
                add(
                    BottomBarSlot.QuickMessageRow(
                        items = input.quickMessages,
                        searchQuery = input.quickMessageSearchQuery,
                        showExtensions = sharedFields?.showExtensionsTools ?: false,
                        isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                        isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                        product = sharedFields?.product
                    )
                )
            }
        }
    }

    /**
     * Mirrors removeApproval for the Block slot. The rows are rebuilt from the stored shared
     * fields and the given input and appended at the end.
     */
    fun removeBlock(
        currentSlots: List<BottomBarSlot>,
        input: BottomBarInitialData
    ): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.Block }
            if (!input.quickMessageEnabled && none { it is BottomBarSlot.MainRow }) {
                // The restored text is the inputText given to the last createSlotList call.
                val text = sharedFields?.inputText.orEmpty()
                add(
                    BottomBarSlot.MainRow(
                        inputText = text,
                        showSendButton = text.isNotBlank(),
                        sendVoiceEnabled = input.sendVoiceEnabled,
                        showVoice = text.isBlank() && input.sendVoiceEnabled,
                        showAttachment = text.isBlank(),
                        showExtensions = sharedFields?.showExtensionsTools ?: false,
                        isEmojiActive = false,
                        isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                        isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                        product = sharedFields?.product
                    )
                )
            }
            if (input.quickMessageEnabled && none { it is BottomBarSlot.QuickMessageRow }) {
                add(
                    BottomBarSlot.QuickMessageRow(
                        items = input.quickMessages,
                        searchQuery = input.quickMessageSearchQuery,
                        showExtensions = sharedFields?.showExtensionsTools ?: false,
                        isKeyboardPanelActive = sharedFields?.keyboardPanel != null,
                        isKeyboardPanelShowed = sharedFields?.keyboardPanel?.isShowed ?: false,
                        product = sharedFields?.product
                    )
                )
            }
        }
    }

    /**
     * Leaves edit mode: drops the banner, empties the input and clears editingMessageId. Unlike
     * clearAfterSendMessage, the product field is not touched here.
     */
    fun removeEditBanner(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.EditBanner }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(
                    inputText = "",
                    showSendButton = false,
                    showEdit = false,
                    showVoice = old.sendVoiceEnabled,
                    showAttachment = true,
                    editingMessageId = null
                )
            }
        }
    }

    /**
     * Clears the product from the banner and from whichever rows exist, so no slot still refers to
     * it.
     */
    fun removeProductBanner(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.ProductBanner }
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(
                    product = null
                )
            }
            val qmRowIndex = indexOfFirst { it is BottomBarSlot.QuickMessageRow }
            if (qmRowIndex >= 0) {
                val old = this[qmRowIndex] as BottomBarSlot.QuickMessageRow
                this[qmRowIndex] = old.copy(product = null)
            }
        }
    }

    /**
     * Only the banner is removed. The MainRow keeps its text and buttons.
     */
    fun removeReplyBanner(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.ReplyBanner }
        }
    }

    fun showEmojiPanel(
        currentSlots: List<BottomBarSlot>,
        stickers: List<StickerPackModel>
    ): List<BottomBarSlot> {
        // The emoji panel and the reply keyboard share the space below the input, so both panels
        // are removed before one emoji panel is appended at the end.
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.EmojiStickerPanel }
            removeAll { it is BottomBarSlot.MarkReplyKeyboardPanel }
            add(BottomBarSlot.EmojiStickerPanel(stickers))
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(
                    isEmojiActive = true,
                    isKeyboardPanelShowed = false
                )
            }
        }
    }

    /**
     * Opens the reply keyboard in place of the emoji panel. The buttons come from the stored
     * shared fields, so the list is empty if createSlotList has not run or no keyboard was mapped.
     */
    fun showKeyboardPanel(currentSlots: List<BottomBarSlot>): List<BottomBarSlot> {
        return buildList {
            addAll(currentSlots)
            removeAll { it is BottomBarSlot.EmojiStickerPanel }
            removeAll { it is BottomBarSlot.MarkReplyKeyboardPanel }
            add(
                BottomBarSlot.MarkReplyKeyboardPanel(
                    buttons = sharedFields?.keyboardPanel?.keyboard ?: emptyList()
                )
            )
            val mainRowIndex = indexOfFirst { it is BottomBarSlot.MainRow }
            if (mainRowIndex >= 0) {
                val old = this[mainRowIndex] as BottomBarSlot.MainRow
                this[mainRowIndex] = old.copy(
                    isEmojiActive = false,
                    isKeyboardPanelShowed = true
                )
            }
            val qmRowIndex = indexOfFirst { it is BottomBarSlot.QuickMessageRow }
            if (qmRowIndex >= 0) {
                val old = this[qmRowIndex] as BottomBarSlot.QuickMessageRow
                this[qmRowIndex] = old.copy(isKeyboardPanelShowed = true)
            }
        }
    }

    /**
     * Example: in edit mode, text "" hides send and edit, shows voice only if voice sending is
     * enabled, and hides attachment. Outside edit mode, text "a" shows send, keeps showEdit as it
     * was, and hides voice and attachment.
     */
    fun updateMainRowText(
        currentSlots: List<BottomBarSlot>,
        text: String
    ): List<BottomBarSlot> {
        val mainRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.MainRow }
        if (mainRowIndex < 0) return currentSlots
        val old = currentSlots[mainRowIndex] as BottomBarSlot.MainRow
        val isEditMode = old.editingMessageId != null
        return buildList {
            addAll(currentSlots)
            this[mainRowIndex] = old.copy(
                inputText = text,
                showSendButton = if (isEditMode) false else text.isNotBlank(),
                showEdit = if (isEditMode) text.isNotBlank() else old.showEdit,
                showVoice = text.isBlank() && old.sendVoiceEnabled,
                showAttachment = text.isBlank() && !isEditMode
            )
        }
    }

    /**
     * Only an open panel is replaced. The stored shared fields keep the old keyboard, so a later
     * showKeyboardPanel opens with the buttons from createSlotList.
     */
    fun updateMarkReplyKeyboard(
        currentSlots: List<BottomBarSlot>,
        newKeyboard: List<List<KeyboardButtonModel>>
    ): List<BottomBarSlot> {
        val panelIndex = currentSlots.indexOfFirst { it is BottomBarSlot.MarkReplyKeyboardPanel }
        if (panelIndex < 0) return currentSlots
        return buildList {
            addAll(currentSlots)
            this[panelIndex] = BottomBarSlot.MarkReplyKeyboardPanel(
                buttons = newKeyboard
            )
        }
    }

    /**
     * Entering a search saves the current path, and clearing the query restores it. Example:
     * browsing path [4], typing "a" saves [4] and resets to the root with filtered leaves. "ab"
     * keeps [4] saved, because the old query is already non-empty. Clearing the query returns to
     * [4] with the children of node 4.
     */
    fun updateQuickMessageSearchQuery(
        currentSlots: List<BottomBarSlot>,
        allItems: List<QuickMessageItem>,
        searchQuery: String
    ): List<BottomBarSlot> {
        val qmRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.QuickMessageRow }
        if (qmRowIndex < 0) return currentSlots
        val old = currentSlots[qmRowIndex] as BottomBarSlot.QuickMessageRow
        return if (searchQuery.isNotEmpty()) {
            // Saves the path only on the first keystroke. Later keystrokes would otherwise
            // overwrite it with the empty path used during the search.
            val savedPath = if (old.searchQuery.isEmpty()) old.navigationPath else old.preSearchNavigationPath
            val filteredItems = filterQuickMessages(allItems, searchQuery)
            buildList {
                addAll(currentSlots)
                this[qmRowIndex] = old.copy(
                    searchQuery = searchQuery,
                    items = filteredItems,
                    preSearchNavigationPath = savedPath,
                    navigationPath = emptyList(),
                    isRootLevel = true
                )
            }
        } else {
            val restoredPath = old.preSearchNavigationPath
            val restoredItems = resolveNavigationPath(allItems, restoredPath)
            buildList {
                addAll(currentSlots)
                this[qmRowIndex] = old.copy(
                    searchQuery = "",
                    items = restoredItems,
                    navigationPath = restoredPath,
                    preSearchNavigationPath = emptyList(),
                    isRootLevel = restoredPath.isEmpty()
                )
            }
        }
    }

    /**
     * Replaces the items as given. The search query and navigation path are not applied again
     * here.
     */
    fun updateQuickMessages(
        currentSlots: List<BottomBarSlot>,
        items: List<QuickMessageItem>
    ): List<BottomBarSlot> {
        val qmRowIndex = currentSlots.indexOfFirst { it is BottomBarSlot.QuickMessageRow }
        if (qmRowIndex >= 0) {
            val old = currentSlots[qmRowIndex] as BottomBarSlot.QuickMessageRow
            return buildList {
                addAll(currentSlots)
                this[qmRowIndex] = old.copy(items = items)
            }
        }
        return currentSlots
    }

    /**
     * New sticker packs are applied only while the emoji/sticker panel is open. Otherwise the list
     * is returned as it is.
     */
    fun updateStickers(
        currentSlots: List<BottomBarSlot>,
        stickers: List<StickerPackModel>
    ): List<BottomBarSlot> {
        val stickerIndex = currentSlots.indexOfFirst { it is BottomBarSlot.EmojiStickerPanel }
        if (stickerIndex < 0) return currentSlots
        return buildList {
            addAll(currentSlots)
            this[stickerIndex] = BottomBarSlot.EmojiStickerPanel(stickers)
        }
    }
}
