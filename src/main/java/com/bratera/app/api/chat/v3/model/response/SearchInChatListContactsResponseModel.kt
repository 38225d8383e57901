/*
 * Holds the JSON body returned by a chat-list contact search, which Gson maps into these nested
 * classes using the SerializedName keys. A top-level data wrapper holds the chats array, and each
 * chat may carry one contact. Each contact may in turn carry an avatar and a vendor.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class SearchInChatListContactsResponseModel(
	@SerializedName("data")
	val data: Data
) {
	data class Data(
		@SerializedName("chats")
		val chats: List<ChatsItem>
	) {
		/**
		 * Represents one search hit. Its id is the only field without a default, and because it is
		 * a non-null Long, a key missing from the JSON reads as 0.
		 */
		data class ChatsItem(
			@SerializedName("chat_type")
			val chatType: String? = null,
			@SerializedName("archive_state")
			val archiveState: String? = null,
			@SerializedName("updated_at")
			val updatedAt: String? = null,
			@SerializedName("contact")
			val contact: Contact? = null,
			@SerializedName("id")
			val id: Long
		) {
			/**
			 * Every field here is nullable, so callers must handle any key the server omits.
			 */
			data class Contact(
				@SerializedName("snippet")
				val snippet: String? = null,
				@SerializedName("is_banned_in_social")
				val isBannedInSocial: Boolean? = null,
				@SerializedName("vendor")
				val vendor: Vendor? = null,
				@SerializedName("name")
				val name: String? = null,
				@SerializedName("bio")
				val bio: String? = null,
				@SerializedName("id")
				val id: Long? = null,
				@SerializedName("marked_type")
				val markedType: String? = null,
				@SerializedName("avatar")
				val avatar: Avatar? = null,
				@SerializedName("hash_id")
				val hashId: String? = null
			) {
				/**
				 * Holds the avatar's image strings in four sizes, along with the avatar's own id.
				 */
				data class Avatar(
					@SerializedName("small")
					val small: String? = null,
					@SerializedName("large")
					val large: String? = null,
					@SerializedName("extra_small")
					val extraSmall: String? = null,
					@SerializedName("id")
					val id: Long? = null,
					@SerializedName("medium")
					val medium: String? = null
				)

				/**
				 * Vendor record attached to the contact, with its name, id and identifier kept
				 * exactly as sent.
				 */
				data class Vendor(
					@SerializedName("name")
					val name: String? = null,
					@SerializedName("id")
					val id: Long? = null,
					@SerializedName("identifier")
					val identifier: String? = null
				)
			}
		}
	}
}
