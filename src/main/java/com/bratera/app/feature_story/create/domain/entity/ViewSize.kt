/*
 * Holds a title, url, size, rotation and position, each nullable and null by default, and is
 * Java-serializable.
 */
package com.bratera.app.feature_story.create.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps x and y to the JSON keys xpos and ypos.
 */
data class ViewSize(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("height")
    var height: Float? = null,
    @SerializedName("width")
    var width: Float? = null,
    @SerializedName("rotation")
    var rotation: Float? = null,
    @SerializedName("xpos")
    var x: Float? = null,
    @SerializedName("ypos")
    var y: Float? = null,
) : Serializable
