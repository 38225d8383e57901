/*
 * Maps an explore-components JSON response through Gson's @SerializedName keys into a tab map, a
 * list of items and a meta block. Every field is nullable and defaults to null, so a missing key
 * leaves null.
 */
package com.bratera.app.api.explore.v1.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GetNewExploreComponentsResponseModel(
    @SerializedName("tabs")
    val tabsJson: Map<String, String>? = null,
    @SerializedName("items")
    val items: List<NewExploreItem>? = null,
    @SerializedName("meta")
    val meta: NewExploreMeta? = null
){
    /**
     * Each result entry stays a raw JsonObject, so this model does not fix the shape of an item's
     * results.
     */
    data class NewExploreItem(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val desc: String? = null,
        @SerializedName("tab_name")
        val tabName: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("ui")
        val ui: String? = null,
        @SerializedName("result")
        val contentJson: List<JsonObject>? = null,
        @SerializedName("more_link")
        val moreLink: String? = null,
        @SerializedName("meta_data")
        val metaData: NewMetaData?=null
    ){
        data class NewMetaData(
            @SerializedName("size")
            val  sizeMobile: SizeMobile?=null
        ){
            /**
             * The grid size comes from meta_data.size.mobile.column and row, and any level of that
             * path may be null.
             */
            data class SizeMobile(
                @SerializedName("mobile")
                val size: Size? = null
            ){
                data class Size(
                    @SerializedName("column")
                    val column: Int? = null,
                    @SerializedName("row")
                    val row: Int? = null
                )
            }
        }
    }
    /**
     * last_rank is kept as a String just as it is received.
     */
    data class NewExploreMeta(
        @SerializedName("last_rank")
        val lastRank: String? = null
    )
}
