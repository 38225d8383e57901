/*
 * Drives a screen where the user picks Review or Satisfaction order-processing items for one
 * customer and sends the chosen ones onward. setInitialState stores the customer, fills the titles
 * and buttons for the type and starts the first page load; later pages arrive through onLoadMore,
 * with offset tracking how far paging has gone. onCheckChange and clearSelectedItems keep the
 * items list and selectedItems in step and rebuild both buttons from the selection count.
 * sendSelectedItems hands the selection to the UI as an effect, which clearEffect resets.
 * setInitialState should run before any other call, because every request reads the customerId and
 * type it sets.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.select_order_processing.domain.SelectOrderProcessingRepository
import com.bratera.app.feature.chat.select_order_processing.viewmodel.effect.SelectOrderProcessingEffect
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.changeSelectedItems
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.clearItems
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.endOfList
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.error
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.listIsEmpty
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.loading
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.setItems
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SelectOrderProcessingViewModel @Inject constructor(
    private val selectOrderProcessingRepository: SelectOrderProcessingRepository,
    private val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    val viewErrorMapper: ViewErrorMapper,
) :
    BaseViewModelMVIWithEffect<SelectOrderProcessingState, SelectOrderProcessingEffect>(
        currentUserManager,
        viewEventManager,
        viewErrorMapper
    ) {


    companion object {
        /**
         * Page size sent as the request limit on every load.
         */
        private const val ITEM_LIMIT: Long = 20
    }

    /**
     * Number of items loaded so far, used as the next request's offset. It grows by each non-empty
     * page and returns to 0 only in onRetryClick after a RequestError; after two full pages it is
     * 40.
     */
    private var offset = 0L
    /**
     * Stays 0 until setInitialState supplies the real customer.
     */
    private var customerId = 0L


    private fun toolbarTitle(type: SelectOrderProcessingState.Type): String {
        return if (type == SelectOrderProcessingState.Type.Review)
            stringUtils.getStringResource(R.string.review_request)
        else
            stringUtils.getStringResource(R.string.satisfaction_request)
    }

    private fun getHeaderTitle(type: SelectOrderProcessingState.Type): String {
        return if (type == SelectOrderProcessingState.Type.Review)
            stringUtils.getStringResource(R.string.review_header_message)
        else
            stringUtils.getStringResource(R.string.satisfaction_header_message)
    }

    /**
     * The second Button argument is true exactly when nothing is selected. getClearButton builds
     * its Button the same way, so both buttons always follow the same count.
     */
    private fun getSendButton(
        type: SelectOrderProcessingState.Type,
        selectedItemsSize: Int
    ): SelectOrderProcessingState.Button {
        return if (type == SelectOrderProcessingState.Type.Review)
            SelectOrderProcessingState.Button(
                stringUtils.getStringResource(R.string.review_send_button_title),
                selectedItemsSize == 0
            )
        else
            SelectOrderProcessingState.Button(
                stringUtils.getStringResource(R.string.satisfaction_send_button_title),
                selectedItemsSize == 0
            )
    }

    private fun getClearButton(
        type: SelectOrderProcessingState.Type,
        selectedItemsSize: Int
    ): SelectOrderProcessingState.Button {
        return if (type == SelectOrderProcessingState.Type.Review)
            SelectOrderProcessingState.Button(
                stringUtils.getStringResource(R.string.review_clear_button_title),
                selectedItemsSize == 0
            )
        else
            SelectOrderProcessingState.Button(
                stringUtils.getStringResource(R.string.satisfaction_clear_button_title),
                selectedItemsSize == 0
            )
    }

    private fun getOrderProcessingItems() {
        setState { currentState.loading() }
        // Falls back to vendor id 0 when there is no current user or that user has no vendor.
        val vendorId = currentUserManager.getCurrentUser()?.vendor?.id ?: 0L
        // The request reads currentState.type and offset when it runs, so both must already hold
        // their values for this page.
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    selectOrderProcessingRepository.getItems(
                        type = currentState.type,
                        vendorId = vendorId,
                        customerId = customerId,
                        limit = ITEM_LIMIT,
                        offset = offset
                    )
                },
                onSuccess = { items ->
                    if (items.isNotEmpty()) {
                        // Later pages are appended after the items already shown instead of
                        // replacing them.
                        val newItems =
                            if (currentState.items.isNotEmpty())
                                currentState.items.plus(items)
                            else
                                items
                        setState { currentState.setItems(newItems) }
                        // Offset grows by the real page size, so a short page of 7 after a full
                        // page of 20 leaves it at 27.
                        offset += items.size
                    } else {
                        // An empty first page means the customer has no items at all, while an
                        // empty later page marks the end of paging.
                        if (offset == 0L)
                            setState { currentState.listIsEmpty() }
                        else setState { currentState.endOfList() }
                    }
                },
                onError = { viewError ->
                    setState { currentState.error(offset) }
                })
        }
    }

    fun onLoadMore() {
        // Paging only continues once something is loaded. An empty list, whether before the first
        // page, after an empty result or after clearItems, starts no request.
        if (currentState.items.isNotEmpty()) {
            getOrderProcessingItems()
        }
    }


    fun onRetryClick() {
        // A RequestError restarts from the first page with the list cleared, while any other error
        // repeats the request at the current offset.
        if (currentState.errorType == SelectOrderProcessingState.ErrorType.RequestError) {
            offset = 0
            setState { currentState.clearItems() }
            getOrderProcessingItems()
        } else
            getOrderProcessingItems()
    }

    //items are Review OR Satisfaction but Select Order Processing does not know
    fun onCheckChange(item: SelectOrderProcessingState.Item) {
        val items = currentState.items.toMutableList()
        val selectedItems = currentState.selectedItems.toMutableList()
        // Items are matched by id, and a tapped item missing from the loaded list is ignored.
        val index = items.indexOfFirst { it.id == item.id }
        if (index == -1)
            return
        // The branches are split by subtype only because each subtype has its own copy method;
        // both just flip selected.
        val selectedItem = when (item) {
            is SelectOrderProcessingState.Item.Review ->
                item.copy(selected = !item.selected)
            is SelectOrderProcessingState.Item.Satisfaction ->
                item.copy(selected = !item.selected)
        }
        items[index] = selectedItem
        // Removing by id before adding keeps one entry per item, and the stored copy holds the new
        // selected flag.
        if (items[index].selected) {
            selectedItems.removeAll { it.id == item.id }
            selectedItems.add(selectedItem)
        } else {
            selectedItems.removeAll { it.id == item.id }
        }

        // Both buttons are rebuilt from the new selection count, so they change when the count
        // goes between 0 and 1.
        setState {
            currentState.changeSelectedItems(
                items,
                selectedItems,
                getSendButton(currentState.type, selectedItems.size),
                getClearButton(currentState.type, selectedItems.size)
            )
        }
    }

    fun setInitialState(type: SelectOrderProcessingState.Type, customerId: Long) {
        this.customerId = customerId
        setState {
            currentState.copy(
                type = type,
                toolbarTitle = toolbarTitle(type),
                sendButton = getSendButton(type, 0),
                headerStickyItemTitle = getHeaderTitle(type),
                clearButton = getClearButton(type, 0)
            )
        }
        getOrderProcessingItems()
    }

    fun clearEffect() {
        setUiEffect { null }
    }

    fun clearSelectedItems() {
        // Unticks every loaded item and empties the selection, leaving the list and offset
        // unchanged.
        val clearedItems = currentState.items.map {
            when (it) {
                is SelectOrderProcessingState.Item.Review ->
                    it.copy(selected = false)
                is SelectOrderProcessingState.Item.Satisfaction ->
                    it.copy(selected = false)
            }
        }
        setState {
            currentState.changeSelectedItems(
                clearedItems,
                emptyList(),
                getSendButton(currentState.type, 0),
                getClearButton(currentState.type, 0)
            )
        }
    }

    fun sendSelectedItems() {
        // The effect carries the current selection, while the state itself is left unchanged and
        // the selection stays visible.
        setUiEffect { SelectOrderProcessingEffect.SendSelectedItems(currentState.selectedItems) }
    }

    /**
     * Type, titles and buttons stay at these defaults until setInitialState replaces them.
     */
    override fun createInitialState(): SelectOrderProcessingState {
        return SelectOrderProcessingState.default
    }
}
