/*
 * Models the JSON list of paid orders, read by Gson through the SerializedName keys and passed
 * between Android components as Parcelable. Data nests from the root's orders to each order's
 * items, each item's product and that product's photos.
 */
package ir.bratera.app.purchase.invoice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetPaidInvoicesModel(

	@SerializedName("total_count")
	val totalCount: Int,

	@SerializedName("orders")
	val orders: List<OrdersItem>?,

	@SerializedName("result_count")
	val resultCount: Int
): Parcelable {

	/**
	 * Every field has a default, so Kotlin generates a no-arg constructor, and keys missing from
	 * the JSON stay empty strings.
	 */
	@Parcelize
	data class Resized(

		@SerializedName("xs")
		val xs: String="",

		@SerializedName("sm")
		val sm: String="",

		@SerializedName("md")
		val md: String="",

		@SerializedName("lg")
		val lg: String=""
	): Parcelable

	/**
	 * Both image fields are nullable, so a photo may lack either.
	 */
	@Parcelize
	data class PhotosItem(

		@SerializedName("original")
		val original: String?,

		@SerializedName("resized")
		val resized: Resized?,

		@SerializedName("id")
		val id: Int
	): Parcelable

	/**
	 * Unlike the root's nullable orders list, this items list is non-null.
	 */
	@Parcelize
	data class OrdersItem(

		@SerializedName("paid_at")
		val paidAt: String,

		@SerializedName("amount")
		val amount: Int,

		@SerializedName("credit_amount")
		val creditAmount: Int,

		@SerializedName("created_at")
		val createdAt: String,

		@SerializedName("id")
		val id: Int,

		@SerializedName("items")
		val items: List<ItemsItem>,

		@SerializedName("hash_id")
		val hashId: String
	): Parcelable

	@Parcelize
	data class Product(

		@SerializedName("price")
		val price: Int,

		@SerializedName("id")
		val id: Int,

		@SerializedName("title")
		val title: String,

		@SerializedName("stock")
		val stock: Int,

		@SerializedName("photos")
		val photos: List<PhotosItem>?,

		@SerializedName("primary_price")
		val primaryPrice: Int
	): Parcelable

	/**
	 * Holds its own title next to the product's title.
	 */
	@Parcelize
	data class ItemsItem(

		@SerializedName("product")
		val product: Product,

		@SerializedName("id")
		val id: Int,

		@SerializedName("title")
		val title: String
	): Parcelable
}
