/*
 * Mutable file reference whose equality follows its current id and path.
 */
package com.bratera.chat.domain.model

data class FileData(
    var id: Int?,
    var path: String,
)
