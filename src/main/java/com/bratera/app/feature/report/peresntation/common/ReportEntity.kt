package com.bratera.app.feature.report.peresntation.common

/**
 * The kind of thing a report is about. [entityId] is the server's numeric entity type that the
 * reasons are asked for and the report is sent with (PRODUCT, STORY, REVIEW and ALL as in
 * ir.bratera.app.report.common.ReportEntityType, VENDOR as in the explore item types). The tree
 * names no number for the others: theirs is null and stays out of the request.
 */
enum class ReportEntity(val entityId: Int?) {
    PRODUCT(2971),
    REVIEW(3547),
    VENDOR(2972),
    CHAT_USER(null),
    QUESTION(null),
    STORY(5862),
    USER(null),
    PGP(null),
    ALL(0)
}
