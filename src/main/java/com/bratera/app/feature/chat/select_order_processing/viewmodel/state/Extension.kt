/*
 * Copy-based transitions on SelectOrderProcessingState, each returning a new state and leaving the
 * receiver unchanged, plus filters that pick items out by subtype. Transitions that finish a load
 * set loading false, while loading() sets it true and clears errorType and listIsEmpty so a stale
 * error or empty flag does not outlive a new request.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel.state

fun SelectOrderProcessingState.listIsEmpty() =
    copy(loading = false, listIsEmpty = true, items = listOf())

fun SelectOrderProcessingState.error(offset: Long) = copy(
    loading = false,
    errorType = if (offset == 0L) {
        SelectOrderProcessingState.ErrorType.RequestError
    } else {
        SelectOrderProcessingState.ErrorType.PaginateError
    }
)

fun SelectOrderProcessingState.setItems(items: List<SelectOrderProcessingState.Item>) =
    copy(loading = false, errorType = null, listIsEmpty = false, items = items)

/**
 * Leaves loading, errorType and listIsEmpty as they were.
 */
fun SelectOrderProcessingState.clearItems() = copy(items = listOf())

fun SelectOrderProcessingState.loading() =
    copy(loading = true, errorType = null, listIsEmpty = false)

/**
 * Keeps items and errorType as they were.
 */
fun SelectOrderProcessingState.endOfList() = copy(
    loading = false,
    listIsEmpty = false,
)

fun SelectOrderProcessingState.changeSelectedItems(
    items: List<SelectOrderProcessingState.Item>,
    selectedItems: List<SelectOrderProcessingState.Item>,
    sendButton: SelectOrderProcessingState.Button,
    clearButton: SelectOrderProcessingState.Button
) =
    copy(
        sendButton = sendButton,
        clearButton = clearButton,
        selectedItems = selectedItems,
        items = items
    )

fun List<SelectOrderProcessingState.Item>.getReviewItems(): List<SelectOrderProcessingState.Item.Review> {
    return this.filterIsInstance<SelectOrderProcessingState.Item.Review>()
}
fun List<SelectOrderProcessingState.Item>.getSatisfactionItems(): List<SelectOrderProcessingState.Item.Satisfaction> {
    return this.filterIsInstance<SelectOrderProcessingState.Item.Satisfaction>()
}
