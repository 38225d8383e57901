/*
 * Gson model of a quick-access item: a numeric id with its metadata, Java-Serializable like
 * QuickAccessMeta.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QuickAccess(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val metaData: QuickAccessMeta
) : Serializable
