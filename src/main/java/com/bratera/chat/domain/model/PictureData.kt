/*
 * Picture with local path; id is var, filled after upload succeeds.
 */
package com.bratera.chat.domain.model

data class PictureData(
    var id: Int?,
    val path: String
)
