/*
 * Gson maps snake_case JSON keys such as hash_id and items_count onto camelCase Kotlin properties,
 * and the class is java.io.Serializable.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The photos list is a java.util.ArrayList of strings, which is itself Serializable; listId is a
 * Long while itemsCount is an Int.
 */
data class WishListExploreMeta(
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("list_id")
    val listId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("username")
    val userName: String,
    @SerializedName("photos")
    val photos: ArrayList<String>
) : Serializable
