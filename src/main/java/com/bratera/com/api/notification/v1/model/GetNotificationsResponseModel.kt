/*
 * Holds the JSON body of a notifications list, which Gson maps by the SerializedName keys into
 * nested data classes. The response carries a count and a list of items, and each item nests
 * metadata with an icon, message parameters and title parameters. Every property is nullable with
 * a default, so a missing key leaves null rather than failing.
 */
package com.bratera.com.api.notification.v1.model

import com.google.gson.annotations.SerializedName

data class GetNotificationsResponseModel(

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("notifications")
	val notifications: List<NotificationsItem>? = null
) {

	/**
	 * createdAt and readAt stay as raw server strings and nothing here parses them.
	 */
	data class NotificationsItem(

		@field:SerializedName("user_id")
		val userId: Long? = null,

		@field:SerializedName("meta_data")
		val metaData: MetaData? = null,

		@field:SerializedName("created_at")
		val createdAt: String? = null,

		@field:SerializedName("read_at")
		val readAt: String? = null,

		@field:SerializedName("id")
		val id: String? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("message")
		val message: String? = null
	) {

		/**
		 * titleParams is a List<Any?>, so Gson fills it with strings, Doubles for any number, and
		 * maps for objects.
		 */
		data class MetaData(

			@field:SerializedName("actor_type")
			val actorType: String? = null,

			@field:SerializedName("object_type")
			val objectType: String? = null,

			@field:SerializedName("extra_data")
			val extraData: ExtraData? = null,

			@field:SerializedName("message_params")
			val messageParams: MessageParams? = null,

			@field:SerializedName("link")
			val link: String? = null,

			@field:SerializedName("icon")
			val icon: Icon? = null,

			@field:SerializedName("title_params")
			val titleParams: List<Any?>? = null
		) {

			/**
			 * With no SerializedName, Gson binds this property to a JSON key named exactly "any"
			 * and drops other keys in extra_data.
			 */
			data class ExtraData(
				val any: Any? = null
			)

			data class Icon(

				@field:SerializedName("source")
				val source: String? = null,

				@field:SerializedName("url")
				val url: String? = null
			)

			/**
			 * Every value here, days included, is a String, so callers must convert numbers
			 * themselves.
			 */
			data class MessageParams(

				@field:SerializedName("invoice_id")
				val invoiceId: String? = null,

				@field:SerializedName("customer_name")
				val customerName: String? = null,

				@field:SerializedName("name")
				val name: String? = null,

				@field:SerializedName("order_id")
				val orderId: String? = null,

				@field:SerializedName("date")
				val date: String? = null,

				@field:SerializedName("product_title")
				val productTitle: String? = null,

				@field:SerializedName("vendor_title")
				val vendorTitle: String? = null,

				@field:SerializedName("vendor_owner_name")
				val vendorOwnerName: String? = null,

				@field:SerializedName("days")
				val days: String? = null
			)
		}
	}
}
