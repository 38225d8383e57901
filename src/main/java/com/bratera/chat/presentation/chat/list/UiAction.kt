/*
 * User actions on the chat list; Scroll carries the visible, last visible and total item counts.
 */
package com.bratera.chat.presentation.chat.list

sealed class UiAction {
    data class Scroll(val visibleItemCount: Int, val lastVisibleItemPosition: Int, val totalItemCount: Int) : UiAction()
}
