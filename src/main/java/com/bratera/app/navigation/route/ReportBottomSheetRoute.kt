package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The report sheet for one entity: a product, a review, a user… */
@Serializable
class ReportBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val reportEntity: ReportEntity,
        val entityId: Long,
    ) : Route.Params() {
        /** The kind of entity being reported; the sheet maps it to its own type by name. */
        enum class ReportEntity {
            PRODUCT,
            REVIEW,
            VENDOR,
            CHAT_USER,
            QUESTION,
            STORY,
            USER,
            PGP,
        }
    }
}
