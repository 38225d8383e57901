/*
 * Gives the Gson-mapped shape of a list of report reasons. Every property is nullable and defaults
 * to null, so keys missing from the JSON leave nulls. Each reason carries an id, a title and
 * optional metadata. The metadata holds descriptions, buttons and text inputs. Both the metadata
 * and each button can point to a ReportAction. ReportAction and ActionType sit at the outer level,
 * so reasons and buttons share them.
 */
package ir.bratera.app.report.data.entity

import com.google.gson.annotations.SerializedName

data class ReportReasonsModel(
    @SerializedName("data") val data: List<ReportReasonsItem>? = null
) {
    data class ReportReasonsItem(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("metadata") val metadata: ReportReasonMetaData? = null,
        @SerializedName("title") val title: String? = null
    ) {
        data class ReportReasonMetaData(
            @SerializedName("description") val description: String? = null,
            @SerializedName("sub_description") val subDescription: String? = null,
            @SerializedName("action") val action: ReportAction? = null,
            @SerializedName("buttons") val buttons: List<ReportReasonButtonItem>? = null,
            @SerializedName("inputs") val inputs: List<ReportReasonInputItem>? = null
        ) {
            data class ReportReasonButtonItem(
                @SerializedName("title") val title: String? = null,
                @SerializedName("action") val action: ReportAction? = null
            )

            data class ReportReasonInputItem(
                @SerializedName("title") val title: String? = null,
                @SerializedName("hint") val hint: String? = null
            )
        }
    }

    data class ReportAction(
        @SerializedName("type") val type: ActionType? = null,
        @SerializedName("data") val data: String? = null,
        @SerializedName("variant") val variant: String? = null,
    )

    /**
     * Gson matches the lowercase strings given in SerializedName to these constants, rather than
     * the constant names.
     */
    enum class ActionType {
        @SerializedName("api")
        API,

        @SerializedName("button")
        BUTTON,

        @SerializedName("url")
        URL,

        @SerializedName("input")
        INPUT
    }
}
