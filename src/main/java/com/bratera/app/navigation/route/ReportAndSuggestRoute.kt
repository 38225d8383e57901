package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/** The report-a-problem and suggest-a-feature screen, opened on one of its steps. */
@Serializable
class ReportAndSuggestRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val type: Type,
    ) : Route.Params() {
        enum class Type {
            SINGLE_REPORT_PROBLEM,
        }
    }
}
