/*
 * Gson model of a feature-flag response that carries an app update configuration, nested as data,
 * then features, then update_config. Every property is nullable with a null default, so keys
 * missing from the JSON stay null and each level must be null-checked.
 */
package com.bratera.app.api.featureflag.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * The outer status and the status inside Data are separate fields and may hold different values.
 */
data class UpdateConfigResponseModel(
    @SerializedName("data")
    val data : Data? = null,
    @SerializedName("status")
    val status : Int? = null,
    ) {
    data class Data(
        @SerializedName("dateUpdated")
        val dateUpdated : String? = null,
        @SerializedName("features")
        val features : Features? = null,
        @SerializedName("status")
        val status : Int? = null,
        ) {
        data class Features(
            @SerializedName("update_config")
            val updateConfig : UpdateConfig? = null,
            ){
            /**
             * Holds a default Config plus a list of rules, and each rule pairs a Condition with
             * the Config it forces.
             */
            data class UpdateConfig(
                @SerializedName("defaultValue")
                val defaultValue : Config? = null,
                @SerializedName("rules")
                val rules : List<Rule>? = null,
                ){
                /**
                 * Version codes arrive as strings, but forceVersionCodes is a list of possibly
                 * null integers, so comparing them requires parsing.
                 */
                data class Config(
                    @SerializedName("latest_description")
                    val latestDescription : String? = null,
                    @SerializedName("latest_force_description")
                    val latestForceDescription : String? = null,
                    @SerializedName("latest_force_version_code")
                    val latestForceVersionCode : String? = null,
                    @SerializedName("latest_version_code")
                    val latestVersionCode : String? = null,
                    @SerializedName("latest_version_name")
                    val latestVersionName : String? = null,
                    @SerializedName("force_version_codes")
                    val forceVersionCodes : List<Int?>? = null,
                )

                data class Rule(
                    @SerializedName("condition")
                    val condition : Condition? = null,
                    @SerializedName("force")
                    val force : Config? = null,
                    ) {
                    /**
                     * Both fields are optional strings, so a condition may name a deviceId, an id,
                     * both or neither.
                     */
                    data class Condition(
                        @SerializedName("deviceId")
                        val deviceId : String? = null,
                        @SerializedName("id")
                        val id : String? = null,
                    )
                }
            }
        }
    }
}
