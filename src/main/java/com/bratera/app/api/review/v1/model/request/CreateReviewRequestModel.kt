/*
 * Request body for reviewing an invoice item, with a star rating, text, public and posted flags,
 * and lists of reason and file ids.
 */
package com.bratera.app.api.review.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable but has no default, so each one must be passed.
 */
data class CreateReviewRequestModel(
    @SerializedName("star")
    val star: Int?,
    @SerializedName("invoice_item_id")
    val invoiceItemId: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("is_public")
    val isPublic: Boolean?,
    @SerializedName("is_posted")
    val isPosted: Boolean?,
    @SerializedName("reason_ids")
    val reasonIds: List<Int>?,
    @SerializedName("file_ids")
    val fileIds: List<Int>?
)
