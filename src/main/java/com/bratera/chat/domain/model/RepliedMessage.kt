/*
 * Describes a replied-to message; its sender, text and thumbnail may each be null.
 */
package com.bratera.chat.domain.model

data class RepliedMessage(val id: Int , val sender: User?, val text: String? , val thumbnail: String?)
